/*
 * Loads one capsule by id for offline use, and lets the server's config block replace the normal
 * result with a force-update signal. After handleError passes the response, the view receives
 * either onForceUpdate or onCapsuleOfflineSuccess, never both.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.CapsuleData;
import com.talvivik.ui.view.ICapsuleView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CapsuleDetailPresenter extends BasePresenter<ICapsuleView> {

    public void getCapsuleOffline(final Context context, final String cpId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.progress_msg));
        Call<CapsuleData> call = Class24App.getInstance().getApiService().getCapsuleOffline(Constants.ACCESS_TOKEN, cpId);
        call.enqueue(new Callback<CapsuleData>() {
            @Override
            public void onResponse(Call<CapsuleData> call, Response<CapsuleData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    // Checks run in order and the first true one wins: forceUpdate true calls
                    // onForceUpdate(false), otherwise forceUpdateWithLogout true calls
                    // onForceUpdate(true). With both true the result is onForceUpdate(false). The
                    // null checks keep a missing config or flag from unboxing to an exception.
                    if (response.body().getConfigData() != null && response.body().getConfigData().getForceUpdate() != null && response.body().getConfigData().getForceUpdate()) {
                        getView().onForceUpdate(false);
                    } else if (response.body().getConfigData() != null && response.body().getConfigData().getForceUpdateWithLogout() != null && response.body().getConfigData().getForceUpdateWithLogout()) {
                        getView().onForceUpdate(true);
                    } else {
                        // The requested cpId is handed back along with the body.
                        getView().onCapsuleOfflineSuccess(response.body(), cpId);
                    }
                }
            }

            @Override
            public void onFailure(Call<CapsuleData> call, Throwable t) {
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
