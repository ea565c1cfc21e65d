/*
 * Fetches one page of the preparation online test series through the shared API service and
 * reports the outcome to an IPreparationOTSView. The loading bar is switched on before the request
 * is enqueued and switched off first in both callbacks, so each path hides it before any result or
 * error reaches the view. The presenter keeps no state of its own; the context argument is
 * captured by the callback.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.view.IPreparationOTSView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreparationOTSPresenter extends BasePresenter<IPreparationOTSView> {

    public PreparationOTSPresenter() {
    }

    public void getPreparationOTSData(Context context, String access_token, String rollNo, String languageId, Integer pageNo, String courseId, String categoryId) {

        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading_txt));
        Class24App.getInstance().getApiService().getPreprationOnlineTestSeries(access_token, rollNo, languageId, pageNo, courseId, categoryId).enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(@NonNull Call<OtsData> call,@NonNull  Response<OtsData> response) {
                getView().enableLoadingBar(context, false, "");

                // No status field in the body is checked here; any response that handleError lets
                // through goes to the view as is.
                if (!handleError(response, context)) {
                    getView().onPreparationOTSSuccess(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<OtsData> call,@NonNull Throwable t) {

                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A null message is passed for any transport failure, so no text from the
                // throwable reaches the view.
                getView().onError(null);
            }
        });
    }
}
