/*
 * Presenter for bookmarked articles: it uploads a sync payload, loads the bookmark list, and sends
 * a single bookmark request for an item id. The first two show the loading bar, hide it in either
 * callback and check handleError before reading the body. bookmarkFeed shows no bar and passes
 * nothing back to the view.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.response.StatusMsgResponse;
import com.talvivik.ui.model.ArticleData;
import com.talvivik.ui.view.IBookmarkView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookmarkPresenter extends BasePresenter<IBookmarkView> {
    /**
     * Sends the caller's sync_data string as given, with the user, key and language. For any 200
     * the server's message goes to onSyncSuccess, without looking at a status field.
     */
    public void syncBookmark(final Context context, String user_id, String auth_key, String sync_data, String lang_id) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.progress_msg));
        Call<StatusMsgResponse> call = Class24App.getInstance().getApiService().syncBookmark(user_id, auth_key, sync_data, lang_id);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {

                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    // An exception thrown while reading the body or inside the view callback is
                    // printed instead of escaping the Retrofit callback.
                    try {
                        getView().onSyncSuccess(response.body().getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                // The bar is hidden before onError(null), so the screen is not left loading when
                // the network call itself fails.
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Loads the bookmarked article feed. The view receives the whole ArticleData plus its
     * current-date value, both read from the same body.
     */
    public void getBookmarkList(final Context context, String userId, String langId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.progress_msg));
        Call<ArticleData> call = Class24App.getInstance().getApiService().getBookmarkHomeFeeds(userId, langId);
        call.enqueue(new Callback<ArticleData>() {
            @Override
            public void onResponse(Call<ArticleData> call, Response<ArticleData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    try {
                        getView().onListSuccess(response.body(), response.body().getDlbCurrentDate());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ArticleData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Queues one bookmark request using Constants.ACCESS_TOKEN and the numeric xmId. No loading
     * bar is shown, and neither callback reports to the view.
     */
    public void bookmarkFeed(Context context, String userId, String langId, int xmId) {
        Call<Object> call = Class24App.getInstance().getApiService().bookmarkHomeFeed(Constants.ACCESS_TOKEN, langId, userId, xmId);
        call.enqueue(new Callback<Object>() {

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

            }

        });

    }
}
