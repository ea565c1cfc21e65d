/*
 * Requests the top-teacher video list with the shared access token and a trial-status value, then
 * hands the body to an ITopTeacherView. The body is not checked for a status field, so only the
 * HTTP result decides whether onSuccess is called. A transport failure becomes either a
 * no-internet message or a null error.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.TopEducator;
import com.talvivik.ui.view.ITopTeacherView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopTeacherPresenter extends BasePresenter<ITopTeacherView> {
    public void getTopTeacherVideo(final Context context, String trialStatus) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.str_please_wait));
        Class24App.getInstance().getApiService().getTopTeacherVideo(Constants.ACCESS_TOKEN, trialStatus).enqueue(new Callback<TopEducator>() {
            @Override
            public void onResponse(@NonNull Call<TopEducator> call, @NonNull Response<TopEducator> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context)) {
                    return;
                }
                // Only an exact 200 reaches onSuccess, so a 204 passes isSuccessful yet produces
                // no view callback at all.
                if (response.isSuccessful() && response.code() == 200) {
                    try {
                        getView().onSuccess(response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TopEducator> call, @NonNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failure whose message mentions UnknownHostException shows the localized
                // no-internet string. Every other failure, including one with a null message,
                // passes null.
                if (t.getMessage() != null && t.getMessage().contains("UnknownHostException")) {
                    getView().onError(context.getResources().getString(R.string.str_no_internet));
                } else {
                    getView().onError(null);
                }
            }
        });
    }
}
