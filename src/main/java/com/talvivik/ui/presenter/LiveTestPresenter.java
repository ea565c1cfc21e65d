/*
 * Loads the live speed-test list for a user and passes it to an ILiveTestView. The request sends
 * the given token and user id plus the group id stored in AppPreferenceManager; the callback hides
 * the loading bar, checks handleError, and then reports the list together with the server's
 * current date.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.SpeedTestData;
import com.talvivik.ui.view.ILiveTestView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveTestPresenter extends BasePresenter<ILiveTestView> {

    public void getSpeedTestList(Context context, String token,String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        Call<SpeedTestData> call = Class24App.getInstance().getApiService().getSpeedTestList(token, userId, AppPreferenceManager.getUserGroupId(context));
        call.enqueue(new Callback<SpeedTestData>() {
            @Override
            public void onResponse(Call<SpeedTestData> call, Response<SpeedTestData> response) {
                getView().enableLoadingBar(context, false, "");
                boolean isError = handleError(response, context);
                if (!isError) {
                    if ((response.body().getPackageDetails() != null) && (response.body().getPackageDetails().size() > 0)) {
                        // Only the list of the first package entry is used; any later entries are
                        // ignored.
                        getView().onSpeedTestListSuccess(response.body().getPackageDetails().get(0).getList(), response.body().getCurrentDate());
                    } else {
                        // A null or empty package list is reported as a null list with the date
                        // still set.
                        getView().onSpeedTestListSuccess(null, response.body().getCurrentDate());
                    }
                }
            }

            @Override
            public void onFailure(Call<SpeedTestData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    // Failures reach the view as onError with no message.
                    getView().onError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
