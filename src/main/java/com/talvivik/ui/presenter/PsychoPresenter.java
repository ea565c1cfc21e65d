/*
 * Loads one live test and later submits its answers for an IPsychoView, in two separate requests
 * that share no state. Both take the loading text from the view's own context but use the passed
 * context for handleError and for hiding the bar. A reply is acted on only when handleError lets
 * it through, the HTTP code is 200 and the body status is 1; a status other than 1 sends the
 * server message to onError. Transport failures hide the bar and report a null message inside a
 * try block.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.MockTestData;
import com.talvivik.ui.model.TestSubmitData;
import com.talvivik.ui.view.IPsychoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PsychoPresenter extends BasePresenter<IPsychoView> {

    public PsychoPresenter() {
    }

    public void getLiveTestData(Context context, String access_token, String orderId, String testId) {

        // The loading text comes from getView().getContext(), not from the context argument, so
        // the view's context must already be usable when this runs.
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.txt_loading_test));
        Class24App.getInstance().getApiService().getLiveTestDetails(access_token, orderId, testId).enqueue(new Callback<MockTestData>() {
            @Override
            public void onResponse(@NonNull Call<MockTestData> call,@NonNull  Response<MockTestData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onPaidTestSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<MockTestData> call,@NonNull Throwable t) {

                // Everything here sits in one try, so if hiding the bar throws, onError is skipped
                // and only the stack trace is printed.
                try {
                    getView().enableLoadingBar(context, false, "");
                    getView().onError(null);
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    public void submitLiveTestData(Context context, String access_token, String orderId, String testId,
                                   String demo, String courseId, String answers, String timeTaken,
                                   String subno, String skipped, String optionId, String remarks){

        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.txt_loading_submit));
        // skipped is passed last, after optionId and remarks, even though it comes before them in
        // this method's own signature.
        Class24App.getInstance().getApiService().submitTestLive(access_token, orderId, testId, demo, courseId, answers, timeTaken,
                subno, optionId, remarks, skipped).enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(@NonNull Call<TestSubmitData> call,@NonNull Response<TestSubmitData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onPaidSubmitSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TestSubmitData> call,@NonNull Throwable t) {

                // Here the trace is printed before onError, so a throw from hiding the bar again
                // skips the error report.
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
