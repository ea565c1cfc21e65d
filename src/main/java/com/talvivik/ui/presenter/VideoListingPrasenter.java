/*
 * Fetches two lists that share the DailyVideo shape, daily videos and e-notes, for a date range
 * and a description filter, and delivers either one to the same VideoListingView.onSuccess. The
 * caller's isShow flag decides whether the loading bar appears, while each reply asks to hide it
 * regardless. Neither reply's body status is examined. An exact HTTP 200 after handleError is the
 * only route to onSuccess.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.view.VideoListingView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListingPrasenter extends BasePresenter<VideoListingView> {

    public void getDailyVideo(boolean isShow, final Context context, String sDate, String eDate, String videoDesc) {
        // With isShow set to false, the request starts without showing the loading bar, yet both
        // callbacks still call enableLoadingBar with false.
        getView().enableLoadingBar(context, isShow, context.getResources().getString(R.string.str_please_wait));
        // The user id is read from AppPreferenceManager at call time and sent after the access
        // token. The e-notes request below sends no user id.
        Class24App.getInstance().getApiService().getVideosList(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(context), sDate, eDate, videoDesc).enqueue(new Callback<DailyVideo>() {
            @Override
            public void onResponse(@NonNull Call<DailyVideo> call, @NonNull Response<DailyVideo> response) {
                // Hiding the bar is wrapped so that an exception from the view at this point does
                // not stop the reply from being processed.
                try {
                    getView().enableLoadingBar(context, false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (handleError(response, context)) {
                    return;
                }
                if (response.isSuccessful() && response.code() == 200) {
                    getView().onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<DailyVideo> call, @NonNull Throwable t) {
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

    public void getENotesList(boolean isShow, final Context context, String sDate, String eDate, String videoDesc) {
        getView().enableLoadingBar(context, isShow, context.getResources().getString(R.string.str_please_wait));
        Class24App.getInstance().getApiService().getENotesList(Constants.ACCESS_TOKEN, sDate, eDate, videoDesc).enqueue(new Callback<DailyVideo>() {
            @Override
            public void onResponse(@NonNull Call<DailyVideo> call, @NonNull Response<DailyVideo> response) {
                try {
                    getView().enableLoadingBar(context, false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (handleError(response, context)) {
                    return;
                }
                if (response.isSuccessful() && response.code() == 200) {
                    // Both requests end in the same onSuccess, so the callback does not show which
                    // list arrived. A caller that issues both needs its own record of which one is
                    // pending.
                    getView().onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<DailyVideo> call, @NonNull Throwable t) {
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
