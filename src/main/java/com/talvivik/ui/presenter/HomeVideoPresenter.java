/*
 * Loads paged video test lists for the home screen and delivers them to an IPlusOtsView. The two
 * methods differ only in the service endpoint they call; both send the given token, the user id
 * stored in AppPreferenceManager and the page values, and both report through onPlusOtsSuccess.
 * Each callback hides the loading bar before anything else, so the bar is cleared on every reply
 * and on every failure.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.view.IPlusOtsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeVideoPresenter extends BasePresenter<IPlusOtsView> {

    public void getHomeVideoList(Context context, String token, String pageNumber, String pageSize) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        // The user id is not a parameter: it is read from preferences with the given context at
        // the moment the request is built.
        Call<OtsData> call = Class24App.getInstance().getApiService().getHomeVideo(token, AppPreferenceManager.getUserId(context), pageNumber, pageSize);
        call.enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(Call<OtsData> call, Response<OtsData> response) {
                getView().enableLoadingBar(context, false, "");
                // When handleError flags the reply, the view gets nothing beyond the hidden
                // loading bar.
                boolean isError = handleError(response, context);
                if (!isError) {
                    // A null or empty list is sent as null, but the current date and name string
                    // from the body are still delivered, so the view still gets a date to show
                    // with an empty result.
                    if ((response.body().getTestSerice() != null) && (response.body().getTestSerice().size() > 0)) {
                        getView().onPlusOtsSuccess(response.body().getTestSerice(), response.body().getCurrentDate(), response.body().getNameString());
                    } else {
                        getView().onPlusOtsSuccess(null, response.body().getCurrentDate(), response.body().getNameString());
                    }
                }
            }

            @Override
            public void onFailure(Call<OtsData> call, Throwable t) {
                // The view calls sit inside the try, so an exception thrown by the view is only
                // logged.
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

    /**
     * Same flow as getHomeVideoList but against the getPlusHomeVideoList endpoint; the view cannot
     * tell from the callback which of the two requests answered.
     */
    public void getPlusHomeVideoList(Context context, String token, String pageNumber, String pageSize) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        Call<OtsData> call = Class24App.getInstance().getApiService().getPlusHomeVideoList(token, AppPreferenceManager.getUserId(context), pageNumber, pageSize);
        call.enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(Call<OtsData> call, Response<OtsData> response) {
                getView().enableLoadingBar(context, false, "");
                boolean isError = handleError(response, context);
                if (!isError) {
                    if ((response.body().getTestSerice() != null) && (response.body().getTestSerice().size() > 0)) {
                        getView().onPlusOtsSuccess(response.body().getTestSerice(), response.body().getCurrentDate(), response.body().getNameString());
                    } else {
                        getView().onPlusOtsSuccess(null, response.body().getCurrentDate(), response.body().getNameString());
                    }
                }
            }

            @Override
            public void onFailure(Call<OtsData> call, Throwable t) {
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

}
