/*
 * Loads the user's purchased packages and the detail of a single package for an IMyPackageView.
 * Both methods take an isLoading flag that decides whether the loading bar is shown; their
 * callbacks always hide it. getMyPackageData sends the token and user id it is given, while
 * getPackageDetails uses the shared access token and the user id stored in AppPreferenceManager.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.model.PackageData;
import com.talvivik.ui.view.IMyPackageView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPackagePresenter extends BasePresenter<IMyPackageView> {

    public void getMyPackageData(Context context, boolean isLoading, String token, String userId) {
        // With isLoading false the request runs without showing the bar.
        getView().enableLoadingBar(context, isLoading, context.getResources().getString(R.string.loading));
        Call<PackageData> call = Class24App.getInstance().getApiService().getMyPackages(token, userId);
        call.enqueue(new Callback<PackageData>() {
            @Override
            public void onResponse(Call<PackageData> call, Response<PackageData> response) {
                getView().enableLoadingBar(context, false, "");
                boolean isError = handleError(response, context);
                if (!isError) {
                    if (response.isSuccessful() && response.code()==200) {
                        if (response.body().getStatus() == 1) {
                            getView().onMyPackageSuccess(response.body());
                        } else {
                            // onMyPackageError is called for every status other than 1, but the
                            // server message is shown only when the bar was requested.
                            getView().onMyPackageError();
                            if(isLoading)
                                getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Transport failures always show onError, whatever isLoading was.
                getView().onError(null);
            }
        });
    }

    /**
     * The parameter order here puts isLoading before context, the reverse of getMyPackageData.
     */
    public void getPackageDetails(boolean isLoading, Context context, String packageId, String groupType) {
        getView().enableLoadingBar(context, isLoading, context.getResources().getString(R.string.loading));
        Call<OtsData> call = Class24App.getInstance().getApiService().getPackageDetail(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(context), packageId, groupType);
        call.enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(Call<OtsData> call, Response<OtsData> response) {
                getView().enableLoadingBar(context, false, "");
                boolean isError = handleError(response, context);
                // A reply flagged by handleError leaves the view without any detail callback.
                if (!isError) {
                    // Only the first entry of the test list is handed to onMyPackageDetails; a
                    // null or empty list gives null.
                    if ((response.body().getTestSerice() != null) && (response.body().getTestSerice().size() > 0)) {
                        getView().onMyPackageDetails(response.body().getTestSerice().get(0));
                    } else {
                        getView().onMyPackageDetails(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<OtsData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    // The view calls are inside the try, so an exception from the view is only
                    // logged.
                    getView().onError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
