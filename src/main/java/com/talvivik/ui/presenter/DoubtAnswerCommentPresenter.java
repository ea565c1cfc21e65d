/*
 * Sends the doubt-comment requests and reports their results to an IDoubtAnswerComment view. Each
 * method shows the loading bar, enqueues a call carrying the app access token, and hides the bar
 * first in both callbacks. After handleError, the body's status decides the outcome: 1 goes to a
 * success method and anything else goes to onError with getMeg(). A transport failure goes to
 * onError(null). No isSuccessful() or HTTP status-code check is made before the body is read.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.DoubtRawComment;
import com.talvivik.ui.model.SendChatData;
import com.talvivik.ui.view.IDoubtAnswerComment;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoubtAnswerCommentPresenter extends BasePresenter<IDoubtAnswerComment> {

    /**
     * Fetches the doubt comments for userId, and the whole DoubtRawComment body goes to
     * onCommnetSuccess.
     */
    public void doubtComment(final Context context , String userId){
        getView().enableLoadingBar(context,true, context.getString(R.string.pleaseWait));
        Call<DoubtRawComment> doubtRawCommentCall = Class24App.getInstance().
                getApiService().
                doubtAnsComment(Constants.ACCESS_TOKEN, userId);
        doubtRawCommentCall.enqueue(new Callback<DoubtRawComment>() {
            @Override
            public void onResponse(Call<DoubtRawComment> call, Response<DoubtRawComment> response) {
                // The bar is hidden before handleError runs, so the early return on the next line
                // never leaves it visible.
                getView().enableLoadingBar( context,false, context.getResources().getString(R.string.pleaseWait));
                if (handleError(response, context))
                    return;
                // The body is read right after handleError. Only the status value separates
                // onCommnetSuccess from onError.
                if (response.body().getStatus() == 1) {
                    getView().onCommnetSuccess(response.body());
                } else {
                    getView().onError(response.body().getMeg());
                }
            }

            @Override
            public void onFailure(Call<DoubtRawComment> call, Throwable t) {
                // This onFailure has no try block, so an exception thrown by the view here is not
                // caught.
                getView().enableLoadingBar( context,false, context.getResources().getString(R.string.pleaseWait));
                getView().onError(null);
            }
        });
    }
    /**
     * Posts doubtCommentPost as a comment on doubtId under doubtParentid. The user id, name and
     * thumbnail are read from AppPreferenceManager rather than taken from the caller, so they must
     * be stored there before this runs.
     */
    public void doubtCommentPost(final Context context , String doubtCommentPost,String doubtParentid,String doubtId){
        getView().enableLoadingBar(context,true, context.getString(R.string.pleaseWait));
        Call<SendChatData> doubtRawCommentCall = Class24App.getInstance().
                getApiService().
                doubtCommentPost(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(context), AppPreferenceManager.getUserName(context), AppPreferenceManager.getUserThumb(context), doubtCommentPost, doubtParentid, doubtId);
        doubtRawCommentCall.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar( context,false, context.getResources().getString(R.string.pleaseWait));
                if (handleError(response, context))
                    return;
                if (response.body().getStatus() == 1) {
                    getView().onCommnetPostSuccess(response.body());
                } else {
                    getView().onError(response.body().getMeg());
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar( context,false, context.getResources().getString(R.string.pleaseWait));
                getView().onError(null);
            }
        });
    }
/**
 * Sends status and type for dfId as the vote of the stored user. index and the same status are
 * passed back to the view with the response so it can update the item at that index.
 */
public void upVoteDownVote(final Context context, String status, String dfId, final int index, String pid, String type) {
    getView().enableLoadingBar(context,true, context.getString(R.string.pleaseWait));
    Call<SendChatData> doubtviewAnswerDetailCall = Class24App.getInstance()
            .getApiService()
            .upVoteDownVote(Constants.ACCESS_TOKEN, status, dfId, AppPreferenceManager.getUserId(context), pid, type);
        doubtviewAnswerDetailCall.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar( context,false, context.getString(R.string.pleaseWait));
                if (handleError(response, context))
                    return;
                if (response.body().getStatus()==1) {
                    getView().upVoteDownVote(response.body(), index, status);
                } else {
                    getView().onError(response.body().getMeg());
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar( context,false, context.getString(R.string.pleaseWait));
                getView().onError(null);
            }
        });
    }
}
