/*
 * Loads quiz questions for a test and fires bookmark requests for home feed items. getQuizOffline
 * shows the loading bar and hands a status-1 body to onQuizSuccess, echoing back the caller's tid
 * and index; other statuses reach onFailed. bookmarkFeed sends its request with no loading bar and
 * ignores the result.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.QuestionData;
import com.talvivik.ui.view.IHomeDetailView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeDetailPresenter extends BasePresenter<IHomeDetailView> {

    /**
     * tid and scid are sent with the Constants access token; index is only passed back to the
     * view, never sent.
     */
    public void getQuizOffline(final Context context, final String tid, String scid, final int index) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loadingMsg));
        Call<QuestionData> quizDataCall = Class24App.getInstance().getApiService().getQuizOffline(Constants.ACCESS_TOKEN, tid, scid);
        quizDataCall.enqueue(new Callback<QuestionData>() {
            @Override
            public void onResponse(Call<QuestionData> call, Response<QuestionData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // The try also covers the view callbacks, so an exception thrown by them
                        // is printed and the view gets no error.
                        try {
                            if (response.body().getStatus() == 1) {
                                getView().onQuizSuccess(response.body(), tid, index);
                            } else {
                                // A non-1 status goes to onFailed, while transport failures go to
                                // onError.
                                getView().onFailed(response.body().getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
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
     * The position is sent with the request. Both callbacks are empty, so neither success nor
     * failure changes the view.
     */
    public void bookmarkFeed(final Context context, final String articleId, String fedType, final int position) {
        Call<Object> bookmarkCall = Class24App.getInstance().getApiService().bookmarkHomeFeed(Constants.ACCESS_TOKEN, fedType, articleId, position);
        bookmarkCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }
}
