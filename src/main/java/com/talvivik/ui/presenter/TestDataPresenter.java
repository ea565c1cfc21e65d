/*
 * Fetches test lists and video-test lists from the API service for an ITestView, turning each
 * asynchronous reply into view callbacks. Each request shows the loading bar before it is
 * enqueued, and both callback paths hide the bar again before doing anything else. A reply that
 * passes handleError is sorted by the body's status field. A status of 1 goes to the success
 * callback, and any other status goes to the failure callback and then to onError. A transport
 * failure reports onError with null.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.TestData;
import com.talvivik.ui.model.VideoTest;
import com.talvivik.ui.view.ITestView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestDataPresenter extends BasePresenter<ITestView> {
    /**
     * All seven string arguments go straight to getTestData in the same order, and nothing here
     * checks or converts them.
     */
    public void getTestData(final Context context, String phy, String membership, String page, String subject, String chapter, String concept, String levelid) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.str_please_wait));
        Class24App.getInstance().getApiService().getTestData(phy, membership, page, subject, chapter, concept, levelid).enqueue(new Callback<TestData>() {
            @Override
            public void onResponse(@NonNull Call<TestData> call, @NonNull Response<TestData> response) {
                getView().enableLoadingBar(context, false, "");
                // When handleError returns true, the reply is treated as already dealt with, so no
                // success or failure callback follows.
                if (handleError(response, context)) {
                    return;
                }
                if (response.body().getStatus() == 1) {
                    getView().onSuccess(response.body());
                } else {
                    // The failing body reaches the view before the server's message, so the view
                    // gets the data first and the text second.
                    getView().onfailure(response.body());
                    getView().onError(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(@NonNull Call<TestData> call, @NonNull Throwable t) {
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

    public void getVideoTestData(final Context context, String memberShipId, String sDate, String eDate) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.str_please_wait));
        Class24App.getInstance().getApiService().getVideoTestData(memberShipId, sDate, eDate).enqueue(new Callback<VideoTest>() {
            @Override
            public void onResponse(@NonNull Call<VideoTest> call, @NonNull Response<VideoTest> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context)) {
                    return;
                }
                if (response.body().getStatus() == 1) {
                    getView().onSuccessView(response.body());
                } else {
                    getView().onfailureView(response.body());
                    // Unlike getTestData, the message here is the local no-video string rather
                    // than the server's text.
                    getView().onError(context.getString(R.string.str_no_video_found));
                }
            }

            @Override
            public void onFailure(@NonNull Call<VideoTest> call, @NonNull Throwable t) {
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
}
