/*
 * Fetches results for a finished live test: the user's report, the toppers list and the answer
 * solutions, each through its own asynchronous call to the API service. Each method shows a
 * loading bar with its own message, read from the view's context rather than the context argument,
 * and each callback hides the bar before handling the reply. Replies that pass handleError and
 * return 200 go to a method on ILiveResultView; report and solution replies must also carry status
 * 1, otherwise the server message is shown through onError. Transport failures report onError with
 * null.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.MockTestData;
import com.talvivik.ui.model.PaidTopperData;
import com.talvivik.ui.model.ResultData;
import com.talvivik.ui.view.ILiveResultView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveResultPresenter extends BasePresenter<ILiveResultView> {

    /**
     * isBackgroundAPICall is handed back to onLiveReportSuccess unchanged; the loading bar is
     * still shown for background calls.
     */
    public void getLiveReport(Context context, String testId, String speedTestId, String userId, String languageType, boolean isBackgroundAPICall) {
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.loading_live_result));
        Call<ResultData> call = Class24App.getInstance().getApiService().getLiveReport(testId, speedTestId, userId, languageType);
        call.enqueue(new Callback<ResultData>() {
            @Override
            public void onResponse(Call<ResultData> call, Response<ResultData> response) {
                // Hiding the bar is guarded, so an exception there is logged and the reply is
                // still processed.
                try {
                    getView().enableLoadingBar(context, false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean isError = handleError(response, context);
                if (!isError) {
                    // A successful reply with a code other than 200 reaches no result callback on
                    // the view.
                    if (response.isSuccessful() && response.code()==200) {
                        if (response.body().getStatus() == 1) {
                            getView().onLiveReportSuccess(response.body(), isBackgroundAPICall);
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultData> call, Throwable t) {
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

    public void getLiveToppers(Context context, String sessionId, String testId, String rank, String userId, String groupId) {
        // This message uses R.string.Loading, a different resource from the lowercase loading
        // string used by the other presenters.
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.Loading));
        Call<PaidTopperData> call = Class24App.getInstance().getApiService().getLiveToppers(sessionId, testId, rank, userId, groupId);
        call.enqueue(new Callback<PaidTopperData>() {
            @Override
            public void onResponse(Call<PaidTopperData> call, Response<PaidTopperData> response) {
                try {
                    getView().enableLoadingBar(context, false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean isError = handleError(response, context);
                if (!isError) {
                    // No status field is checked here; any 200 body is passed to
                    // onLiveTopperSuccess as it is.
                    if (response.isSuccessful() && response.code()==200) {
                        getView().onLiveTopperSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<PaidTopperData> call, Throwable t) {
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

    public void getLiveTestSolution(Context context, String testId, String speedTestId, String userId) {
        // The solution request sends no language type, unlike getLiveReport.
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.loading_test_answer));
        Call<MockTestData> call = Class24App.getInstance().getApiService().getLiveTestSolution(testId, speedTestId, userId);
        call.enqueue(new Callback<MockTestData>() {
            @Override
            public void onResponse(Call<MockTestData> call, Response<MockTestData> response) {
                // Unlike the other two callbacks in this class, hiding the bar here is not wrapped
                // in a try.
                getView().enableLoadingBar(context, false, "");
                boolean isError = handleError(response, context);
                if (!isError) {
                    if (response.isSuccessful() && response.code()==200) {
                        if (response.body().getStatus() == 1) {
                            getView().onLiveDetailSuccess(response.body());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MockTestData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context, false, "");
                    // The view is told of the failure before the stack trace is logged.
                    getView().onError(null);
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
