/*
 * Presenter for bookmarked questions: it syncs a bookmark payload, bookmarks one answered
 * question, and loads the bookmarked question feed of a given type. Each response goes through
 * handleError first; then a 200 body is passed to the view, with status 1 marking success where
 * the body carries one. Only the sync call drives the loading bar, while the other two run without
 * it.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.response.StatusMsgResponse;
import com.talvivik.ui.model.BookmarkQuestionData;
import com.talvivik.ui.view.IBookmarkQuestionView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookmarkQuestionPresenter extends BasePresenter<IBookmarkQuestionView> {

    /**
     * Unlike the article sync, a 200 here counts as success only when the body status is 1. Any
     * other status sends the server message to onError.
     */
    public void syncBookmarkQuestions(final Context context, String user_id, String auth_key, String sync_data, String lang_id) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.progress_msg));
        Call<StatusMsgResponse> call = Class24App.getInstance().getApiService().syncBookmarkQuestion(user_id, auth_key, sync_data, lang_id);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    // Reading the body and calling the view sit in one try, so an exception from
                    // either is printed and goes no further.
                    try {
                        if (response.body().getStatus() == 1)
                            getView().onSyncSuccess(response.body().getMsg());
                        else
                            getView().onError(response.body().getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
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
     * Sends the question id and the chosen answer for the user. Status 1 calls
     * onBookmarkQuestionSuccess with no server message, and other statuses pass the message to
     * onError.
     */
    public void bookmarkQuestions(final Context context, String authKey, String langId, String questionId, String answer, String userId) {
        Call<StatusMsgResponse> call = Class24App.getInstance().getApiService().bookmarkQuestions(authKey, langId, questionId, answer, userId);
        call.enqueue(new Callback<StatusMsgResponse>() {

            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1)
                        getView().onBookmarkQuestionSuccess("");
                    else
                        getView().onError(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                // onError(null) is called after the try, outside it, so the view hears of a
                // network failure even if printing the trace throws.
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Loads the question feed. type is passed to the API as its first argument, ahead of user and
     * language, and the whole body goes to onQuestionFeedSuccess.
     */
    public void getBookmarkQuestionList(final Context context, String userId, String langId, int type) {
        Call<BookmarkQuestionData> call = Class24App.getInstance().getApiService().getQuestionBookmarkFeeds(type, userId, langId);
        call.enqueue(new Callback<BookmarkQuestionData>() {

            @Override
            public void onResponse(Call<BookmarkQuestionData> call, Response<BookmarkQuestionData> response) {
                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    try {
                        getView().onQuestionFeedSuccess(response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<BookmarkQuestionData> call, Throwable t) {
                // Printing and onError share one try, so an exception thrown by the view here is
                // only printed.
                try {
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
