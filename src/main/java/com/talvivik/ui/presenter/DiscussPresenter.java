/*
 * Sends the community feed's network requests through the app-wide API service and reports each
 * outcome to an IDiscussView. Every method builds a Retrofit call, enqueues it, and lets the
 * callback turn the response into at most one view call. A body status of 1 goes to a success
 * method, any other status goes to onError with the server message, and a failed request goes to
 * onError(null). Most methods show the loading bar before enqueueing and hide it first in both
 * callbacks, so the show and hide calls must stay paired. The like, bookmark and update-check
 * requests never touch the loading bar. The only state used is the view that BasePresenter holds.
 */
package com.talvivik.ui.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.response.StatusMsgResponse;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.AttemptResponse;
import com.talvivik.ui.model.CommentData;
import com.talvivik.ui.model.CommunityData;
import com.talvivik.ui.model.CommunityDetailData;
import com.talvivik.ui.model.LikeData;
import com.talvivik.ui.model.UpdateData;
import com.talvivik.ui.view.IDiscussView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.SystemUtility;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class has no fields of its own. Callbacks run after each method returns and call getView()
 * again at that point, so the view they reach is whichever one is attached when the response
 * arrives.
 */
public class DiscussPresenter extends BasePresenter<IDiscussView> {

    /**
     * Loads one page of the community list for the given group and user filter. The page number is
     * passed through unchanged, so the caller keeps track of which page comes next.
     */
    public void getCommunityData(final Context context, String userId , String cGroup,int page , String userFilter){
        // The loading bar is turned on here and turned off at the top of both callbacks. Any new
        // early return added before the enqueue would leave the bar showing.
        getView().enableLoadingBar(context,true, context.getResources().getString(R.string.pleaseWait));
        // The Call is only built here and runs when enqueue is called. The response comes back
        // later through the anonymous Callback rather than as a return value.
        Call<CommunityData> courseDataCall = Class24App.getInstance().getApiService().getCommunityList(userId,cGroup,page,userFilter);
        courseDataCall.enqueue(new Callback<CommunityData>() {
            @Override
            public void onResponse(Call<CommunityData> call, Response<CommunityData> response) {
                getView().enableLoadingBar(context,false,"");
                // When handleError returns true, the callback stops here, and this method calls
                // neither onListSuccess nor onError.
                if (handleError(response, context))
                    return;

                // Both isSuccessful() and code() == 200 must hold. Another 2xx code, such as 204,
                // hides the loading bar but reaches neither onListSuccess nor onError.
                if (response.isSuccessful()) {
                    if(response.code() == 200){
                        // Status 1 is the success marker. Any other value, for example 0, sends
                        // the body's getMeg() text to onError.
                        if (response.body().getStatus() == 1) {
                            getView().onListSuccess(response.body());

                        } else {
                            getView().onError(response.body().getMeg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommunityData> call, Throwable t) {
                // On a network or conversion failure, the bar is hidden and onError receives null
                // instead of a message. The try block keeps an Exception thrown by the view from
                // leaving the callback.
                try {
                    getView().enableLoadingBar(context,false, "");
                    t.printStackTrace();
                    getView().onError(null);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Follows the same flow as getCommunityData but calls getCommunitySearchList, with s_string
     * added as the search text. Results go to the same onListSuccess, so the view cannot tell a
     * search page from a plain list page by the callback alone.
     */
    public void getCommunitySeachData(final Context context, String userId , String cGroup,int page , String userFilter,String s_string){
        getView().enableLoadingBar(context,true, context.getResources().getString(R.string.pleaseWait));
        Call<CommunityData> courseDataCall = Class24App.getInstance().getApiService().getCommunitySearchList(userId,cGroup,page,userFilter,s_string);
        courseDataCall.enqueue(new Callback<CommunityData>() {
            @Override
            public void onResponse(Call<CommunityData> call, Response<CommunityData> response) {
                getView().enableLoadingBar(context,false,"");
                if (handleError(response, context))
                    return;

                if (response.isSuccessful()) {
                    if(response.code() == 200){
                        if (response.body().getStatus() == 1) {
                            getView().onListSuccess(response.body());

                        } else {
                            getView().onError(response.body().getMeg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommunityData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context,false, "");
                    t.printStackTrace();
                    getView().onError(null);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Sends df_id, df_cids and unmark to bookmarkCommunityFeed exactly as given. No loading bar is
     * shown. postition is captured so that onBookmarkSuccess can tell the view which row the
     * result belongs to.
     */
    public void bookmarkCommunityData(final Context context, String userId , String cGroup,String df_id,String df_cids,String unmark ,final int postition){
        // The context parameter is used only by handleError in this method, because no loading bar
        // is shown.
        Call<StatusMsgResponse> progressEntryCall = Class24App.getInstance().getApiService().bookmarkCommunityFeed(userId, cGroup,df_id,df_cids,unmark);
        progressEntryCall.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                if (handleError(response, context))
                    return;
                if (response.isSuccessful()) {
                    if(response.code() == 200){
                        // On success, the server's getMsg() text is reported together with the
                        // position that was passed in. StatusMsgResponse uses getMsg(), whereas
                        // CommunityData uses getMeg().
                        if (response.body().getStatus() == 1) {
                            getView().onBookmarkSuccess(response.body().getMsg(),postition);
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                // There is no loading bar to hide on this path, so a failure only prints the trace
                // and reports onError(null).
                try {
                    t.printStackTrace();
                    getView().onError(null);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Reports the item df_id with dfr_report, report_other and unmark. Unlike bookmarking, this
     * shows the loading bar. No position is passed back, because onReportSuccess takes only the
     * message.
     */
    public void reportCommunityData(final Context context, String userId , String cGroup,String df_id,String dfr_report,String report_other ,String unmark){
        getView().enableLoadingBar(context,true, context.getResources().getString(R.string.pleaseWait));
        Call<StatusMsgResponse> progressEntryCall = Class24App.getInstance().getApiService().reportCommunityFeed(userId, cGroup,df_id,dfr_report,report_other,unmark);
        progressEntryCall.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context,false,"");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful()) {
                    if(response.code() == 200){
                        if (response.body().getStatus() == 1) {
                            getView().onReportSuccess(response.body().getMsg());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context,false, "");
                    t.printStackTrace();
                    getView().onError(null);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Takes no Context, so no loading bar is touched. like and dislike are forwarded to
     * likeCommunityFeed as given, and postion is returned with the LikeData to onLikeSuccess.
     */
    public void likeCommunityData(String userId , String cGroup,String df_id,String like ,int dislike,final int postion){
        Call<LikeData> progressEntryCall = Class24App.getInstance().getApiService().likeCommunityFeed(userId, cGroup,df_id,like,dislike);
        progressEntryCall.enqueue(new Callback<LikeData>() {
            @Override
            public void onResponse(Call<LikeData> call, Response<LikeData> response) {
                // handleError receives null for its Context argument, because this method has no
                // context available.
                if (handleError(response, null))
                    return;
                if (response.isSuccessful()) {
                    if(response.code() == 200){
                        if (response.body().getStatus() == 1) {
                            getView().onLikeSuccess(response.body(),postion);

                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeData> call, Throwable t) {
                try {
                    t.printStackTrace();
                    getView().onError(null);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Submits optionId for the poll identified by probId and feedId. The loading bar shows the
     * saving string instead of please-wait.
     */
    public void answerCommunityPoll(final Context context, String userId,String probId,String feedId,String optionId,final int position){
        getView().enableLoadingBar(context,true, context.getString(R.string.saving));
        Call<AttemptResponse> progressEntryCall = Class24App.getInstance().getApiService().answerCommunityPoll(userId,probId, feedId,optionId);
        progressEntryCall.enqueue(new Callback<AttemptResponse>() {
            @Override
            public void onResponse(Call<AttemptResponse> call, Response<AttemptResponse> response) {
                getView().enableLoadingBar(context,false,"");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful()) {
                    if(response.code() == 200){
                        if (response.body().getStatus() == 1) {
                            // optionId is captured from the parameter, which Java allows because
                            // the parameter is never reassigned. It is returned alongside position
                            // so the view knows which option was chosen for which row.
                            getView().onAttemptSuccess(response.body(),position,optionId);
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AttemptResponse> call, Throwable t) {
                // Here onError runs before the stack trace is printed; the order makes no
                // difference to the view.
                try {
                    getView().enableLoadingBar(context,false, "");
                    getView().onError(null);
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches a single community post by pid. The whole body goes to onDetailSuccess, and a status
     * other than 1 reports getMeg() to onError.
     */
    public void getCommunityDetail(final Context context, String userId , String cGroup,String pid  ){
        getView().enableLoadingBar(context,true, context.getResources().getString(R.string.pleaseWait));
        Call<CommunityDetailData> progressEntryCall = Class24App.getInstance().getApiService().getCommunityDetail(userId, cGroup,pid);
        progressEntryCall.enqueue(new Callback<CommunityDetailData>() {
            @Override
            public void onResponse(Call<CommunityDetailData> call, Response<CommunityDetailData> response) {
                getView().enableLoadingBar(context,false,"");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful()) {
                    if(response.code() == 200){
                        if (response.body().getStatus() == 1) {
                            getView().onDetailSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMeg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommunityDetailData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context,false, "");
                    t.printStackTrace();
                    getView().onError(null);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads a page of comments for dfrId. comment_parent, page and userfilter are forwarded
     * unchanged, and the whole CommentData body goes to onCommentSuccess.
     */
    public void getCommentsList(final Context context, String userId,String kurGroup, String dfrId, String comment_parent, int page, String userfilter){
        getView().enableLoadingBar(context,true, context.getResources().getString(R.string.pleaseWait));
        Call<CommentData> courseDataCall = Class24App.getInstance().getApiService().getCommentsList(userId,kurGroup,dfrId,comment_parent,page,userfilter);
        courseDataCall.enqueue(new Callback<CommentData>() {
            @Override
            public void onResponse(Call<CommentData> call, Response<CommentData> response) {
                getView().enableLoadingBar(context,false,"");
                if (handleError(response, context))
                    return;

                if (response.isSuccessful()) {
                    if(response.code() == 200){
                        if (response.body().getStatus() == 1) {
                            getView().onCommentSuccess(response.body());

                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommentData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context,false, "");
                    t.printStackTrace();
                    getView().onError(null);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Calls the same likeCommunityFeed endpoint with the same arguments as likeCommunityData. The
     * only difference is that success is delivered to onCommentLikeSuccess, so the caller decides
     * which item df_id names.
     */
    public void likeComment(String userId , String cGroup,String df_id,String like ,int dislike,final int postion){
        Call<LikeData> progressEntryCall = Class24App.getInstance().getApiService().likeCommunityFeed(userId, cGroup,df_id,like,dislike);
        progressEntryCall.enqueue(new Callback<LikeData>() {
            @Override
            public void onResponse(Call<LikeData> call, Response<LikeData> response) {
                if (handleError(response, null))
                    return;
                if (response.isSuccessful()) {
                    if(response.code() == 200){
                        if (response.body().getStatus() == 1) {
                            getView().onCommentLikeSuccess(response.body(),postion);
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeData> call, Throwable t) {
                try {
                    t.printStackTrace();
                    getView().onError(null);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Posts a comment as a multipart request. Each text argument becomes its own form part, and
     * the image Uri, when one is given, becomes a file part. The returned CommentData goes to
     * onCommentPostSuccess.
     */
    public void addComment(final Context context, String userId , String kur_group,String df_id,String parenId,String rawdata,Uri commentimage,String videoUrl,String cmt_type){
        getView().enableLoadingBar(context,true, context.getResources().getString(R.string.pleaseWait));
        // Every String is wrapped with the multipart/form-data media type. Java arguments are
        // positional, so these bodies must be passed to uploadCommentImage in the order its
        // declaration expects.
        RequestBody body_user_id = RequestBody.create(MediaType.parse("multipart/form-data"),userId);
        RequestBody body_kur_group = RequestBody.create(MediaType.parse("multipart/form-data"),kur_group);
        RequestBody body_df_id = RequestBody.create(MediaType.parse("multipart/form-data"),df_id);
        RequestBody body_parenId = RequestBody.create(MediaType.parse("multipart/form-data"),parenId);
        RequestBody body_rawdata = RequestBody.create(MediaType.parse("multipart/form-data"),rawdata);
        RequestBody body_video = RequestBody.create(MediaType.parse("multipart/form-data"),videoUrl);
        RequestBody body_type = RequestBody.create(MediaType.parse("multipart/form-data"),cmt_type);
        File file = null;
        // A null Uri skips the file lookup entirely. If getRealPathFromURI throws, the exception
        // is printed, the loading bar is hidden, onError(null) is reported and nothing is sent.
        if(commentimage != null) {
            try {
                file = new File(SystemUtility.getRealPathFromURI(context, commentimage));
            }catch (Exception e){
                e.printStackTrace();
                getView().enableLoadingBar(context,false, "");
                getView().onError(null);
                return;
            }
        }
        MultipartBody.Part fileToUpload = null;
        if(file != null) {
            RequestBody filePart = RequestBody.create(MediaType.parse("image/*"), file);
            fileToUpload = MultipartBody.Part.createFormData("comment_file", SystemUtility.getFileName(context, commentimage), filePart);
        }
        // The arguments go in this order: user id, group, df_id, parent id, raw text, the file
        // part, video URL, then comment type. The response type is CommentData, so the view
        // receives the posted comment data.
        Call<CommentData> progressEntryCall = Class24App.getInstance().getApiService().uploadCommentImage(body_user_id, body_kur_group,body_df_id,body_parenId,body_rawdata,fileToUpload,body_video,body_type);
        progressEntryCall.enqueue(new Callback<CommentData>() {
            @Override
            public void onResponse(Call<CommentData> call, Response<CommentData> response) {
                getView().enableLoadingBar(context,false,"");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful()) {
                    if(response.code() == 200){
                        if (response.body().getStatus() == 1) {
                            getView().onCommentPostSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommentData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context,false, "");
                    t.printStackTrace();
                    getView().onError(null);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Uses the same upload pattern as addComment but sends only four text parts, with no raw text,
     * video or type. The image part is named reply_comment_file.
     */
    public void addReply(final Context context, String userId , String kur_group,String df_id,String parenId,Uri commentimage){
        getView().enableLoadingBar(context,true, context.getResources().getString(R.string.pleaseWait));
        RequestBody body_user_id = RequestBody.create(MediaType.parse("multipart/form-data"),userId);
        RequestBody body_kur_group = RequestBody.create(MediaType.parse("multipart/form-data"),kur_group);
        RequestBody body_df_id = RequestBody.create(MediaType.parse("multipart/form-data"),df_id);
        RequestBody body_parenId = RequestBody.create(MediaType.parse("multipart/form-data"),parenId);
        File file = null;
        if(commentimage != null) {
            try {
                file = new File(SystemUtility.getRealPathFromURI(context, commentimage));
            }catch (Exception e){
                e.printStackTrace();
                getView().enableLoadingBar(context,false, "");
                getView().onError(null);
                return;
            }
        }
        MultipartBody.Part fileToUpload = null;
        if(file != null) {
            RequestBody filePart = RequestBody.create(MediaType.parse("image/*"), file);
            fileToUpload = MultipartBody.Part.createFormData("reply_comment_file", SystemUtility.getFileName(context, commentimage), filePart);
        }
        // Unlike addComment, this expects a StatusMsgResponse, so onReplyPostSuccess receives only
        // the server message and not the reply data.
        Call<StatusMsgResponse> progressEntryCall = Class24App.getInstance().getApiService().uploadReplyImage(body_user_id, body_kur_group,body_df_id,body_parenId,fileToUpload);
        progressEntryCall.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context,false,"");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful()) {
                    if(response.code() == 200){
                        if (response.body().getStatus() == 1) {
                            getView().onReplyPostSuccess(response.body().getMsg());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context,false, "");
                    t.printStackTrace();
                    getView().onError(null);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Queries update flags using the app access token, the given user, version, course and update
     * type, and the device id stored in preferences. It never shows the loading bar, never calls
     * handleError and never calls onError, so a failure leaves no trace in the view.
     */
    public void checkForUpdate(Context context,String userId,String courseId,String version,String updateType){
        Call<UpdateData> progressEntryCall = Class24App.getInstance().getApiService().checkNewUpdates(Constants.ACCESS_TOKEN,userId,version,courseId,updateType, AppPreferenceManager.getDeviceId(context));
        progressEntryCall.enqueue(new Callback<UpdateData>() {
            @Override
            public void onResponse(Call<UpdateData> call, Response<UpdateData> response) {
                if (response.isSuccessful()) {
                    if(response.code() == 200){
                        // The try block covers both the null-body check and the view call, so an
                        // exception thrown from checkNewUpdate is printed instead of propagating.
                        // A status other than 1 is silently ignored.
                        try {
                            if (response.body() != null) {
                                if(response.body().getStatus() == 1){
                                    // Seven UpdateData fields are unpacked into separate
                                    // arguments. Adding a field means changing both this call and
                                    // IDiscussView.checkNewUpdate.
                                    getView().checkNewUpdate(response.body().getHomeFlag(),response.body().getLiveFlag(),response.body().getLivePopup(),response.body().getCurrentDate(),response.body().getConfigData(),response.body().getTextInfo(),response.body().getNeedToCheckGroup() );
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateData> call, Throwable t) {
                try {
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    @SuppressLint("CheckResult")
    public void onExtractHelper(Context context, String html){
        getView().enableLoadingBar(context,true, context.getString(R.string.pleaseWait));

    }
}
