/*
 * Sends two kinds of question feedback from a test screen: a report with a reason and comments,
 * and a doubt about an answer. Both requests authenticate with the shared Constants.ACCESS_TOKEN
 * rather than a token from the caller. Both report through onReportSuccess on status 1, or through
 * onError with the server message otherwise. The loading bar is raised before each request and
 * lowered first in every callback, and transport failures surface as onError with a null message.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.response.StatusMsgResponse;
import com.talvivik.ui.view.IReportQuestionView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportDialogPresenter extends BasePresenter<IReportQuestionView> {

    public ReportDialogPresenter() {
    }

    public void reportQuestion(Context context, String questionId, String userId, String testId,
                               String reason, String comments, String orderId) {

        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading_txt));
        // The API call takes reason before questionId, the reverse of this method's parameter
        // order, so the values are reordered here; keep this mapping when editing either
        // signature.
        Class24App.getInstance().getApiService().reportQuestion(Constants.ACCESS_TOKEN, userId, testId,
                reason, questionId, comments, orderId).enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(@NonNull Call<StatusMsgResponse> call,@NonNull Response<StatusMsgResponse> response) {

                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {

                    // To count as success, the reply must pass handleError, be HTTP 200 and carry
                    // status 1; a 200 with any other status shows the server message.
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onReportSuccess(response.body().getMsg());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<StatusMsgResponse> call,@NonNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Follows the same flow as reportQuestion on a different endpoint. The doubt text goes in as
     * the last argument, and no order id is sent.
     */
    public void reportDobubtAnswer(Context context, String userId, String testId, String questionId,
                               String doubt) {

        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading_txt));
        Class24App.getInstance().getApiService().reportDobubtAnswer(Constants.ACCESS_TOKEN, userId,
                testId, questionId, doubt).enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(@NonNull Call<StatusMsgResponse> call,@NonNull Response<StatusMsgResponse> response) {

                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {

                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            // Both report kinds share onReportSuccess, so the callback itself does
                            // not say which kind of report succeeded.
                            getView().onReportSuccess(response.body().getMsg());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<StatusMsgResponse> call,@NonNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The throwable is only printed; its message never reaches the view.
                getView().onError(null);
            }
        });
    }
}
