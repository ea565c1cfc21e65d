/*
 * Fetches test-series and video listings for a group and title, and hands them to the view with
 * the server's current date and name string. Each method shows the loading bar, enqueues the call
 * and hides the bar in either callback. When handleError does not flag the response, the view
 * method is called whether or not the list has entries. It receives null when the list is missing
 * or empty, so it must accept null. Transport failures end in onError(null). Only the two
 * test-series requests read the user id from AppPreferenceManager.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.view.IPlusOtsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlusOtsPresenter extends BasePresenter<IPlusOtsView> {

    /**
     * The user id comes from preferences at call time, not from the caller. page is sent as an int
     * and date as text after groupId and titleId.
     */
    public void getPlusOtsList(Context context, String token, String groupId,
                               String titleId, int page, String date) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        Call<OtsData> call = Class24App.getInstance().getApiService().getPlusOtsList(token, AppPreferenceManager.getUserId(context), groupId,
                titleId, page, date);
        call.enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(@NonNull Call<OtsData> call, @NonNull Response<OtsData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {

                    // An empty list is mapped to null, so a list of size 0 reaches
                    // onPlusOtsSuccess as null, the same as a missing list.
                    if (response.body().getTestSerice() != null && response.body().getTestSerice().size() > 0) {
                        getView().onPlusOtsSuccess(response.body().getTestSerice(), response.body().getCurrentDate(),response.body().getNameString());
                    } else {
                        getView().onPlusOtsSuccess(null, response.body().getCurrentDate(),response.body().getNameString());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<OtsData> call, @NonNull Throwable t) {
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
     * Sends the same request as getPlusOtsList without page or date, and handles the result the
     * same way. Its failure callback calls the view outside any try, unlike getPlusOtsList.
     */
    public void getPlusOtsListUpdate(Context context, String token, String groupId,
                                     String titleId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        Call<OtsData> call = Class24App.getInstance().getApiService().getPlusOtsListUpdate(token, AppPreferenceManager.getUserId(context), groupId,
                titleId);
        call.enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(@NonNull Call<OtsData> call, @NonNull Response<OtsData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {

                    if (response.body().getTestSerice() != null && response.body().getTestSerice().size() > 0) {
                        getView().onPlusOtsSuccess(response.body().getTestSerice(), response.body().getCurrentDate(),response.body().getNameString());
                    } else {
                        getView().onPlusOtsSuccess(null, response.body().getCurrentDate(),response.body().getNameString());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<OtsData> call, @NonNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * No user id is sent. On a non-empty result the whole OtsData body is passed rather than just
     * the list, so the view reads the list from the body itself.
     */
    public void getPlusVideoList(Context context, String token, String groupId, String titleId) {

        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        Call<OtsData> call = Class24App.getInstance().getApiService().getPlusVideoList(token, groupId, titleId);
        call.enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(@NonNull Call<OtsData> call, @NonNull Response<OtsData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // The test-series list decides the branch here too. With a null or empty list
                    // the view gets null in place of the body, while the current date and name
                    // string are still passed.
                    if (response.body().getTestSerice() != null && response.body().getTestSerice().size() > 0) {
                        getView().onPlusVideoSuccess(response.body(), response.body().getCurrentDate(),response.body().getNameString());
                    } else {
                        getView().onPlusVideoSuccess(null, response.body().getCurrentDate(),response.body().getNameString());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<OtsData> call, @NonNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }


}
