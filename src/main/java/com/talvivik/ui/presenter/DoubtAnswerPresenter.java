/*
 * Presenter for the answer screen of one doubt question: it loads answers, posts or edits an
 * answer with an optional image, deletes answers or the question, records yes/no, best-answer and
 * vote actions, and handles bookmarks. Each method builds one request on the API service from
 * Class24App.getInstance() and enqueues it. The non-bookmark methods show the loading bar first
 * and hide it at the start of both callbacks, so the bar closes on every outcome. Results reach
 * the view held by BasePresenter through getView(): a success callback when the body status is 1,
 * otherwise onError with the server text, or onError(null) on a transport failure.
 */
package com.talvivik.ui.presenter;

import android.content.Context;
import android.net.Uri;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.response.StatusMsgResponse;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.DoubtAnsRawData;
import com.talvivik.ui.model.SendChatData;
import com.talvivik.ui.view.IDoubtAns;
import com.talvivik.utils.Constants;
import com.talvivik.utils.SystemUtility;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoubtAnswerPresenter extends BasePresenter<IDoubtAns> {

    /**
     * Loads the answers for one doubt question. The stored user id from AppPreferenceManager is
     * added here, so the caller supplies only the doubt and question ids, and the whole
     * DoubtAnsRawData goes to onsuccess.
     */
    public void getDoubtAnswer(Context context, String doubt_id, String doubt_qus_id) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.prlt_wait));
        Class24App.getInstance().getApiService().getDoubtAnsList(doubt_id, doubt_qus_id, AppPreferenceManager.getUserId(context))
                .enqueue(new Callback<DoubtAnsRawData>() {
                    @Override
                    public void onResponse(Call<DoubtAnsRawData> call, Response<DoubtAnsRawData> response) {
                        getView().enableLoadingBar(context, false, context.getResources().getString(R.string.prlt_wait));
                        // The body is read only when handleError returns false. When it returns
                        // true, nothing more is sent to the view from here, and the loading bar
                        // has already been hidden.
                        if (!handleError(response, context)) {
                            // Status 1 is the only success value. Any other status, for example 0,
                            // forwards the server text from getMeg to onError.
                            if (response.body().getStatus() == 1) {
                                getView().onsuccess(response.body());
                            } else {
                                getView().onError(response.body().getMeg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DoubtAnsRawData> call, Throwable t) {
                        getView().enableLoadingBar(context, false, context.getResources().getString(R.string.prlt_wait));
                        // A transport failure passes null instead of a message, so the view's
                        // onError has to accept a null text.
                        getView().onError(null);
                    }
                });
    }

    /**
     * Uploads a new answer as a multipart form. The image is optional: a null Uri sends the answer
     * without one; a Uri that cannot be resolved to a path reports onError and sends nothing.
     */
    public void postDoubtAns(Context context, String subject_id, String chapter_id,
                             String topic_id, String doubt_id, String dts_ques_id, Uri dts_ans_image,
                             String dts_ans_title, String dts_ans_disc) {

        getView().enableLoadingBar(context, true, context.getString(R.string.prlt_wait));
        // Every text field, including the fixed Constants.ACCESS_TOKEN, is wrapped as its own
        // RequestBody with the same form-data media type, so each one travels as a separate
        // multipart part.
        RequestBody access_token = RequestBody.create(MediaType.parse("multipart/form-data"), Constants.ACCESS_TOKEN);
        RequestBody bSubjectId = RequestBody.create(MediaType.parse("multipart/form-data"), subject_id);
        RequestBody bChapterId = RequestBody.create(MediaType.parse("multipart/form-data"), chapter_id);
        RequestBody bTopicId = RequestBody.create(MediaType.parse("multipart/form-data"), topic_id);
        RequestBody bDoubtId = RequestBody.create(MediaType.parse("multipart/form-data"), doubt_id);
        RequestBody bQuesId = RequestBody.create(MediaType.parse("multipart/form-data"), dts_ques_id);
        RequestBody bQuesTitle = RequestBody.create(MediaType.parse("multipart/form-data"), dts_ans_title);
        RequestBody bQuesDisc = RequestBody.create(MediaType.parse("multipart/form-data"), dts_ans_disc);

        // file stays null when there is no image. A failure while resolving the path is logged and
        // reported through onError, and nothing is uploaded.
        File file = null;
        try {
            if (dts_ans_image != null)
                file = new File(SystemUtility.getRealPathFromURI(context, dts_ans_image));
        } catch (Exception e) {
            e.printStackTrace();
            getView().enableLoadingBar(context, false, context.getString(R.string.prlt_wait));
            getView().onError(null);
            return;
        }

        MultipartBody.Part body = null;
        if (file != null) {
            RequestBody picture = RequestBody.create(MediaType.parse("image/*"), file);
            body = MultipartBody.Part.createFormData("dts_ans_image", SystemUtility.getFileName(context, dts_ans_image), picture);
        }

        // Arguments are positional, so the image part sits between the question id and the title,
        // in the order postDoubtAns on the API service takes them. body is passed as is, even when
        // it is still null.
        Class24App.getInstance().getApiService().postDoubtAns(access_token, bSubjectId, bChapterId, bTopicId, bDoubtId, bQuesId, body, bQuesTitle, bQuesDisc)
                .enqueue(new Callback<SendChatData>() {
                    @Override
                    public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                        getView().enableLoadingBar(context, false, context.getResources().getString(R.string.prlt_wait));
                        if (!handleError(response, context)) {
                            if (response.body().getStatus() == 1) {
                                // A successful post hands the SendChatData body to
                                // onDoubtAnsPostsuccess. postDoubtAnsUpdate uses the same
                                // callback, so the view cannot tell a new answer from an edit by
                                // the callback alone.
                                getView().onDoubtAnsPostsuccess(response.body());
                            } else {
                                getView().onError(response.body().getMeg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendChatData> call, Throwable t) {
                        getView().enableLoadingBar(context, false, context.getResources().getString(R.string.prlt_wait));
                        getView().onError(null);
                    }
                });

    }

    /**
     * Edits an existing answer with the same multipart flow as postDoubtAns, plus two extra text
     * parts: the answer id and a remark. A null Uri leaves the image part null. A Uri whose path
     * cannot be resolved hides the loading bar, reports onError(null) and returns before any
     * request is made.
     */
    public void postDoubtAnsUpdate(Context context, String id, String subject_id, String chapter_id,
                                   String topic_id, String doubt_id, String dts_ques_id, Uri dts_ans_image,
                                   String dts_ans_title, String dts_ans_disc, String dts_remark) {

        getView().enableLoadingBar(context, true, context.getString(R.string.prlt_wait));
        RequestBody access_token = RequestBody.create(MediaType.parse("multipart/form-data"), Constants.ACCESS_TOKEN);
        RequestBody bId = RequestBody.create(MediaType.parse("multipart/form-data"), id);
        RequestBody bSubjectId = RequestBody.create(MediaType.parse("multipart/form-data"), subject_id);
        RequestBody bChapterId = RequestBody.create(MediaType.parse("multipart/form-data"), chapter_id);
        RequestBody bTopicId = RequestBody.create(MediaType.parse("multipart/form-data"), topic_id);
        RequestBody bDoubtId = RequestBody.create(MediaType.parse("multipart/form-data"), doubt_id);
        RequestBody bQuesId = RequestBody.create(MediaType.parse("multipart/form-data"), dts_ques_id);
        RequestBody bQuesTitle = RequestBody.create(MediaType.parse("multipart/form-data"), dts_ans_title);
        RequestBody bQuesDisc = RequestBody.create(MediaType.parse("multipart/form-data"), dts_ans_disc);
        RequestBody bRemark = RequestBody.create(MediaType.parse("multipart/form-data"), dts_remark);

        File file = null;
        try {
            if (dts_ans_image != null)
                file = new File(SystemUtility.getRealPathFromURI(context, dts_ans_image));
        } catch (Exception e) {
            e.printStackTrace();
            getView().enableLoadingBar(context, false, context.getString(R.string.prlt_wait));
            getView().onError(null);
            return;
        }

        MultipartBody.Part body = null;
        if (file != null) {
            RequestBody picture = RequestBody.create(MediaType.parse("image/*"), file);
            body = MultipartBody.Part.createFormData("dts_ans_image", SystemUtility.getFileName(context, dts_ans_image), picture);
        }

        // bId goes straight after the token and bRemark goes last. The image part again sits
        // between the question id and the title.
        Class24App.getInstance().getApiService().postDoubtAnsUpdate(access_token, bId,
                bSubjectId, bChapterId, bTopicId, bDoubtId, bQuesId, body, bQuesTitle, bQuesDisc, bRemark)
                .enqueue(new Callback<SendChatData>() {
                    @Override
                    public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                        getView().enableLoadingBar(context, false, context.getResources().getString(R.string.prlt_wait));
                        if (!handleError(response, context)) {
                            if (response.body().getStatus() == 1) {
                                getView().onDoubtAnsPostsuccess(response.body());
                            } else {
                                getView().onError(response.body().getMeg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendChatData> call, Throwable t) {
                        getView().enableLoadingBar(context, false, context.getResources().getString(R.string.prlt_wait));
                        getView().onError(null);
                    }
                });

    }

    /**
     * Deletes one answer. Unlike getDoubtAnswer and upVoteDownVote, the user id here comes from
     * the caller and is not read from AppPreferenceManager.
     */
    public void doubtAnswerDelete(Context context, String id, String doubt_id, int user_id) {
        getView().enableLoadingBar(context, true, context.getString(R.string.prlt_wait));
        // The API call takes doubt_id before id, which is the reverse of this method's parameter
        // order.
        Class24App.getInstance().getApiService().doubtAnsDelete(Constants.ACCESS_TOKEN, doubt_id, id, user_id)
                .enqueue(new Callback<SendChatData>() {
                    @Override
                    public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                        getView().enableLoadingBar(context, false, context.getString(R.string.prlt_wait));
                        if (!handleError(response, context)) {
                            if (response.body().getStatus() == 1) {
                                getView().onDoubtAnsPostDelete(response.body());
                            } else {
                                getView().onError(response.body().getMeg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendChatData> call, Throwable t) {
                        getView().enableLoadingBar(context, false, context.getResources().getString(R.string.prlt_wait));
                        getView().onError(null);
                    }
                });
    }

    /**
     * yesno is sent unchanged and is also handed back to onDoubtAnsPostYesNo on success. The view
     * therefore learns which choice was accepted without reading it from the response.
     */
    public void doubtAnsYes(Context context, int yesno, String doubt_ans_id) {
        getView().enableLoadingBar(context, true, context.getString(R.string.prlt_wait));
        Class24App.getInstance().getApiService().doubtAnsYesNO(Constants.ACCESS_TOKEN, yesno, doubt_ans_id)
                .enqueue(new Callback<SendChatData>() {
                    @Override
                    public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                        getView().enableLoadingBar(context, false, context.getString(R.string.prlt_wait));
                        if (!handleError(response, context)) {
                            if (response.body().getStatus() == 1) {
                                getView().onDoubtAnsPostYesNo(response.body(), yesno);
                            } else {
                                getView().onError(response.body().getMeg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendChatData> call, Throwable t) {
                        getView().enableLoadingBar(context, false, context.getResources().getString(R.string.prlt_wait));
                        getView().onError(null);
                    }
                });
    }

    /**
     * pos is never sent to the server. The callback captures it and returns it with
     * onDoubtAnsMarkedBest, so the view gets back the list position the caller supplied.
     */
    public void markAsBestAnswer(Context context, String doubtId, String questionId, int answerId, int pos) {
        getView().enableLoadingBar(context, true, context.getString(R.string.prlt_wait));
        Class24App.getInstance().getApiService().markedAsBestAns(Constants.ACCESS_TOKEN, doubtId, questionId, answerId)
                .enqueue(new Callback<SendChatData>() {
                    @Override
                    public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                        getView().enableLoadingBar(context, false, context.getString(R.string.prlt_wait));
                        if (!handleError(response, context)) {
                            if (response.body().getStatus() == 1) {
                                getView().onDoubtAnsMarkedBest(response.body(), pos);
                            } else {
                                getView().onError(response.body().getMeg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendChatData> call, Throwable t) {
                        getView().enableLoadingBar(context, false, context.getResources().getString(R.string.prlt_wait));
                        getView().onError(null);
                    }
                });
    }

    /**
     * like and the stored user id are sent with the answer, doubt and question ids. On success the
     * view's upVoteDownVote receives the body together with the captured pos and like.
     */
    public void upVoteDownVote(Context context, String like, String answerId, int pos, String doubtId, String questionId) {
        getView().enableLoadingBar(context, true, context.getString(R.string.prlt_wait));
        Class24App.getInstance().getApiService().upVoteDownVote(Constants.ACCESS_TOKEN, like, answerId, AppPreferenceManager.getUserId(context), doubtId, questionId)
                .enqueue(new Callback<SendChatData>() {
                    @Override
                    public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                        getView().enableLoadingBar(context, false, context.getString(R.string.prlt_wait));
                        if (!handleError(response, context)) {
                            if (response.body().getStatus() == 1) {
                                getView().upVoteDownVote(response.body(), pos, like);
                            } else {
                                getView().onError(response.body().getMeg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendChatData> call, Throwable t) {
                        getView().enableLoadingBar(context, false, context.getResources().getString(R.string.prlt_wait));
                        getView().onError(null);
                    }
                });
    }

    /**
     * Fetches one doubt by subject, chapter, topic, doubt and question ids, sending no user id or
     * token. It reports through the same onsuccess as getDoubtAnswer, so both calls fill the view
     * with DoubtAnsRawData.
     */
    public void getDoubtData(Context context, String subId, String chaId, String topicId, String doubtId, String queId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.prlt_wait));
        Class24App.getInstance().getApiService().getAllDoubtDetails(subId, chaId, topicId, doubtId, queId)
                .enqueue(new Callback<DoubtAnsRawData>() {
                    @Override
                    public void onResponse(Call<DoubtAnsRawData> call, Response<DoubtAnsRawData> response) {
                        getView().enableLoadingBar(context, false, context.getResources().getString(R.string.prlt_wait));
                        if (!handleError(response, context)) {
                            if (response.body().getStatus() == 1) {
                                getView().onsuccess(response.body());
                            } else {
                                getView().onError(response.body().getMeg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DoubtAnsRawData> call, Throwable t) {
                        getView().enableLoadingBar(context, false, context.getResources().getString(R.string.prlt_wait));
                        getView().onError(null);
                    }
                });
    }

    /**
     * Deletes a doubt question by da_id. The response is a StatusMsgResponse, whose message getter
     * is getMsg rather than the getMeg used by the other responses.
     */
    public void doubtDelete(Context context, String da_id) {
        getView().enableLoadingBar(context, true, context.getString(R.string.prlt_wait));
        Class24App.getInstance().getApiService().deleteDoubtQues(Constants.ACCESS_TOKEN, da_id)
                .enqueue(new Callback<StatusMsgResponse>() {
                    @Override
                    public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                        getView().enableLoadingBar(context, false, context.getString(R.string.prlt_wait));
                        if (!handleError(response, context)) {
                            if (response.body().getStatus() == 1) {
                                // On success only the fixed argument shown reaches
                                // onQuestionDeleteSuccess; nothing from the body is passed on.
                                getView().onQuestionDeleteSuccess("");
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                        getView().enableLoadingBar(context, false, context.getResources().getString(R.string.prlt_wait));
                        getView().onError(null);
                    }
                });
    }

    /**
     * Runs without the loading bar, and the view gets no callback for either outcome. The API call
     * takes dts_ques_id before doubtId, which is the reverse of this method's parameter order.
     */
    public void bookmarkDoubt(Context context, String doubtId, String dts_ques_id, int dts_ans_id) {
        Class24App.getInstance().getApiService().bookmarkDoubt(Constants.ACCESS_TOKEN, dts_ques_id, doubtId, dts_ans_id)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {

                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {

                    }
                });
    }

    /**
     * Runs without the loading bar and without handleError. Any non-null body passes its raw
     * status to onBookmarkStatusSuccess, whatever that value is, while a null body or a failure
     * reaches the view not at all.
     */
    public void getDoubtBookmarkStatus(Context context, String doubtId, String queId) {
        Class24App.getInstance().getApiService().checkDoubtBookmark(Constants.ACCESS_TOKEN, doubtId, queId)
                .enqueue(new Callback<StatusMsgResponse>() {
                    @Override
                    public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                        if (response.body() != null) {
                            getView().onBookmarkStatusSuccess(response.body().getStatus());
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusMsgResponse> call, Throwable t) {

                    }
                });
    }
}
