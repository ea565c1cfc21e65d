/*
 * Fetches and submits tests of several kinds through the app's shared API service, and reports
 * each outcome to the attached IDemoView. Every public method follows the same path: show the
 * loading bar with a message, build a Retrofit call from Class24App's service, and enqueue it. The
 * callback then hides the bar and lets the inherited handleError consume the response if it
 * chooses. Otherwise a body whose status is 1 goes to a view success method, and any other status
 * goes to onError with the body's message. Transport failures hide the bar and call onError(null).
 * Because getView() is called without a null check both before the request and again inside each
 * callback, a view must be attached at both moments.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.MockTestData;
import com.talvivik.ui.model.QuestionData;
import com.talvivik.ui.model.TestSubmitData;
import com.talvivik.ui.view.IDemoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declares no fields of its own; the only state is the view held by BasePresenter, so overlapping
 * requests all report to whatever getView() returns when each callback runs.
 */
public class DemoPresenter extends BasePresenter<IDemoView> {

    /**
     * Requests the home test for a topic, course and language; a status-1 body goes to
     * onTestSuccess, the same view method getTopicTestData uses. Unlike the other methods, it
     * reads the loading message from the passed context rather than from the view's context.
     */
    public void getHomeTestData(final Context context, String topic_id, String course_id, String languageId) {
        getView().enableLoadingBar(context, true,context.getString(R.string.getting_test_msg));
        Call<QuestionData> call = Class24App.getInstance().getApiService().getHomeTestDetails(topic_id,course_id,languageId);

        call.enqueue(new Callback<QuestionData>() {
            @Override
            public void onResponse(Call<QuestionData> call, Response<QuestionData> response) {
                // Hiding the bar is wrapped so that an exception there is printed and does not
                // stop the response from being handled below.
                try {
                    getView().enableLoadingBar(context, false, "");
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

                // handleError comes from BasePresenter; when it returns true the response counts
                // as handled, and none of the view callbacks below run.
                if (handleError(response, context))
                    return;

                // Both checks must hold. isSuccessful accepts any 2xx code, so a 201 or 204 passes
                // the first test but fails the second and reaches no view method: the bar is
                // hidden and the screen gets neither data nor an error.
                if (response.isSuccessful() && response.code() == 200) {
                    // Expects every 200 response to carry a body. Status 1 marks success; any
                    // other value, for example 0, sends the server's message text to onError.
                    if (response.body().getStatus()==1) {
                        getView().onTestSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }

            }

            @Override
            public void onFailure(Call<QuestionData> call, Throwable t) {
                // Retrofit calls onFailure for network or conversion errors, not for HTTP error
                // codes. The view receives onError(null), so it must handle a null message. The
                // whole block is wrapped so that an exception raised by the view is printed rather
                // than thrown out of the callback.
                try{
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Same flow as getHomeTestData, but against getTopicTestDetails; the loading message comes
     * from getView().getContext(), so the passed context is only forwarded to enableLoadingBar and
     * handleError.
     */
    public void getTopicTestData(final Context context, String topic_id, String course_id, String languageId) {
        getView().enableLoadingBar(context, true,getView().getContext().getString(R.string.getting_test_msg));
        Call<QuestionData> call = Class24App.getInstance().getApiService().getTopicTestDetails(topic_id,course_id,languageId);

        call.enqueue(new Callback<QuestionData>() {
            @Override
            public void onResponse(Call<QuestionData> call, Response<QuestionData> response) {
                try {
                    getView().enableLoadingBar(context, false, "");
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

                // As in every callback here, an error response that handleError consumes never
                // reaches onTestSuccess or onError from this presenter.
                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus()==1) {
                        getView().onTestSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }

            }

            @Override
            public void onFailure(Call<QuestionData> call, Throwable t) {
                try{
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Fetches paid-test details for a user, topic and language; the body is MockTestData rather
     * than QuestionData, and success goes to onPaidTestSuccess.
     */
    public void getPaidTestData(final Context context, String userId, String topic_id, String language_id) {
        getView().enableLoadingBar(context, true,getView().getContext().getString(R.string.getting_test_msg));
        Call<MockTestData> call = Class24App.getInstance().getApiService().getPaidTestDetails(userId,topic_id,language_id);

        call.enqueue(new Callback<MockTestData>() {
            @Override
            public void onResponse(Call<MockTestData> call, Response<MockTestData> response) {
                // Unlike the free-test callbacks, hiding the bar is not wrapped in a try block, so
                // an exception from enableLoadingBar ends onResponse before handleError or any
                // view callback runs.
                getView().enableLoadingBar(context, false, "");

                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus()==1) {
                        getView().onPaidTestSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }

            }

            @Override
            public void onFailure(Call<MockTestData> call, Throwable t) {
                try{
                    getView().enableLoadingBar(context, false, "");
                    // Here onError is called before the stack trace is printed, the reverse of the
                    // other failure handlers; this does not change what the view receives.
                    getView().onError(null);
                    t.printStackTrace();
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Uses getLiveTestDetails but reports through the same onPaidTestSuccess as getPaidTestData,
     * so the view cannot tell from the callback which request produced the data; a screen that
     * issues both must keep track of that itself.
     */
    public void getLiveTestData(final Context context, String userId, String topic_id, String language_id) {
        getView().enableLoadingBar(context, true,getView().getContext().getString(R.string.getting_test_msg));
        Call<MockTestData> call = Class24App.getInstance().getApiService().getLiveTestDetails(userId,topic_id,language_id);

        call.enqueue(new Callback<MockTestData>() {
            @Override
            public void onResponse(Call<MockTestData> call, Response<MockTestData> response) {
                getView().enableLoadingBar(context, false, "");

                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus()==1) {
                        getView().onPaidTestSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }

            }

            @Override
            public void onFailure(Call<MockTestData> call, Throwable t) {
                try{
                    getView().enableLoadingBar(context, false, "");
                    getView().onError(null);
                    t.printStackTrace();
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Sends a free-test submission. Every value travels as a string exactly as given, with no
     * checks here, and topicName goes last; success is reported through onFreeSubmitSuccess.
     */
    public void submitHomeTestData(final Context context, String userId, String testId, String ruleId, String subjectId,
                               String qId, String uOption, String timeTaken, String topicName) {
        getView().enableLoadingBar(context, true,getView().getContext().getString(R.string.submitting_test_msg));

        Call<TestSubmitData> call = Class24App.getInstance().getApiService().submitFreeTest(userId,testId,ruleId,subjectId,qId,uOption,timeTaken,topicName);

        call.enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(Call<TestSubmitData> call, Response<TestSubmitData> response) {
                try{
                    getView().enableLoadingBar(context, false,"");
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

                // A consumed error response leaves the bar hidden, because it was already turned
                // off above regardless of outcome.
                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus()==1) {
                        getView().onFreeSubmitSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<TestSubmitData> call, Throwable t) {
                try{
                    getView().enableLoadingBar(context, false,"");
                    t.printStackTrace();
                    getView().onError(null);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Like submitHomeTestData, but also sends the right, wrong and total counts the caller
     * computed, plus extra, and shows the submitting_test_sub_msg text. Success still goes to
     * onFreeSubmitSuccess, so the view handles home and topic submissions in one place.
     */
    public void submitTopicTestData(final Context context, String userId, String testId, String ruleId, String subjectId,
                                   String qId, String uOption, String timeTaken, String rightCount,String wrongCount,String totalCount,String topicName,String extra) {
        getView().enableLoadingBar(context, true,getView().getContext().getString(R.string.submitting_test_sub_msg));

        Call<TestSubmitData> call = Class24App.getInstance().getApiService().submitTopicTest(userId,testId,ruleId,subjectId,qId,uOption,timeTaken,rightCount,wrongCount,totalCount,topicName,extra);

        call.enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(Call<TestSubmitData> call, Response<TestSubmitData> response) {
                try{
                    getView().enableLoadingBar(context, false,"");
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus()==1) {
                        getView().onFreeSubmitSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<TestSubmitData> call, Throwable t) {
                try{
                    getView().enableLoadingBar(context, false,"");
                    t.printStackTrace();
                    getView().onError(null);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Forwards its parameters to submitTestPaid in the same order they are declared; a status-1
     * body goes to onPaidSubmitSuccess.
     */
    public void submitPaidTestData(final Context context, String userId, String rule_id, String live_memberid, String test_id,
                                   String qId, String uOption, String timeTaken, String paperId, String extra) {
        getView().enableLoadingBar(context, true,getView().getContext().getString(R.string.submitting_test_sub_msg));

        Call<TestSubmitData> call = Class24App.getInstance().getApiService().submitTestPaid(userId,rule_id,live_memberid,test_id,qId,uOption,timeTaken,paperId,extra);

        call.enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(Call<TestSubmitData> call, Response<TestSubmitData> response) {
                // Not wrapped in a try block, matching the other paid and live callbacks.
                getView().enableLoadingBar(context, false,"");

                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus()==1) {
                        getView().onPaidSubmitSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<TestSubmitData> call, Throwable t) {
                try{
                    getView().enableLoadingBar(context, false,"");
                    t.printStackTrace();
                    getView().onError(null);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Same request shape as submitPaidTestData without extra, sent to pauseTestPaid. The loading
     * text is the fixed "Loading..." rather than a string resource, so it is not localized with
     * the others, and success goes to onPaidResumeSuccess.
     */
    public void pausePaidTestData(final Context context, String userId, String rule_id, String live_memberid, String test_id,
                                   String qId, String uOption, String timeTaken, String paperId) {
        getView().enableLoadingBar(context, true,"Loading...");

        Call<TestSubmitData> call = Class24App.getInstance().getApiService().pauseTestPaid(userId,rule_id,live_memberid,test_id,qId,uOption,timeTaken,paperId);

        call.enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(Call<TestSubmitData> call, Response<TestSubmitData> response) {
                getView().enableLoadingBar(context, false,"");

                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus()==1) {
                        // Only this method reaches onPaidResumeSuccess; the view's response to a
                        // saved pause lives there.
                        getView().onPaidResumeSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<TestSubmitData> call, Throwable t) {
                try{
                    getView().enableLoadingBar(context, false,"");
                    t.printStackTrace();
                    getView().onError(null);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Submits a live test. Its success shares onPaidSubmitSuccess with submitPaidTestData, so the
     * view cannot tell the two apart by callback alone.
     */
    public void submitLiveTestData(final Context context, String userId, String rule_id, String live_memberid, String test_id,
                                   String qId, String uOption, String timeTaken, String paperId,String mainId, String total, String topic) {
        getView().enableLoadingBar(context, true,getView().getContext().getString(R.string.submitting_test_sub_msg));

        // Arguments do not follow declaration order: total and topic are passed before mainId,
        // which goes last. Callers should check this mapping against submitTestLive before
        // reordering anything.
        Call<TestSubmitData> call = Class24App.getInstance().getApiService().submitTestLive(userId,rule_id,live_memberid,test_id,qId,uOption,timeTaken,paperId,total,topic,mainId);

        call.enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(Call<TestSubmitData> call, Response<TestSubmitData> response) {
                getView().enableLoadingBar(context, false,"");

                if (handleError(response, context))
                    return;

                // The same 200-only rule applies: any other 2xx code produces no view callback.
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus()==1) {
                        getView().onPaidSubmitSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<TestSubmitData> call, Throwable t) {
                // As with every failure handler here, the view gets a null message and must supply
                // its own text.
                try{
                    getView().enableLoadingBar(context, false,"");
                    t.printStackTrace();
                    getView().onError(null);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        });
    }

}
