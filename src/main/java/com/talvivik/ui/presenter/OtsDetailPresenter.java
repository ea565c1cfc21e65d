/*
 * Loads test-series detail data in two variants: getOtsDetails filters by date, and
 * getPreOtsDetails sends the user id instead. Both show the loading bar and enqueue the call. When
 * handleError does not flag the response, each routes the body by its own status field: 1 goes to
 * onSuccess, and anything else goes to onError with the server's message. Neither checks the HTTP
 * code itself. On transport failure the bar is hidden and onError(null) is called inside a try, so
 * an exception from the view is printed rather than thrown.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.OtsDetailData;
import com.talvivik.ui.view.IOtsDetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtsDetailPresenter extends BasePresenter<IOtsDetailView> {

    /**
     * Parameter order here is date, limit, fromOts, page, while getPreOtsDetails takes limit,
     * page, fromOts. fromOts is sent as text through String.valueOf, so 1 becomes "1".
     */
    public void getOtsDetails(Context context, String classId, String packageId,
                              String user_id, String date, String limit, int fromOts, String page) {

        getView().enableLoadingBar(context, true, context.getString(R.string.loading));

        // user_id is not part of this request
        Call<OtsDetailData> call = Class24App.getInstance().getApiService().getOtsDetails(classId, packageId,
                date, limit, String.valueOf(fromOts), page);
        call.enqueue(new Callback<OtsDetailData>() {
            @Override
            public void onResponse(Call<OtsDetailData> call, Response<OtsDetailData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.body().getStatus() == 1) {
                        getView().onSuccess(response.body());
                    } else {
                        // getMsg passes the server's own reason to the view, unlike the null
                        // passed on a network failure.
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<OtsDetailData> call, Throwable t) {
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

    /**
     * Here user_id is sent in place of a date, and the converted fromOts is sent after page.
     * Positional arguments written for getOtsDetails therefore do not carry over.
     */
    public void getPreOtsDetails(Context context, String classId, String packageId,
                              String user_id, String limit, String page, int fromOts) {

        getView().enableLoadingBar(context, true, context.getString(R.string.loading));

        Call<OtsDetailData> call = Class24App.getInstance().getApiService().getpreOtsDetails(classId, packageId,
                user_id, limit, page, String.valueOf(fromOts));
        call.enqueue(new Callback<OtsDetailData>() {
            @Override
            public void onResponse(Call<OtsDetailData> call, Response<OtsDetailData> response) {
                getView().enableLoadingBar(context, false, "");
                // As in getOtsDetails, a status of 1 in the body is the only path to onSuccess.
                if (!handleError(response, context)) {
                    if (response.body().getStatus() == 1) {
                        getView().onSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<OtsDetailData> call, Throwable t) {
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
