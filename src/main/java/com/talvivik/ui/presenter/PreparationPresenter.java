/*
 * Loads the preparation list for a roll number and language and, before showing it, checks server
 * configuration that can send the screen to a forced update or a token-expiry path instead. The
 * loading bar is shown before the call and hidden first in each callback. A successful reply leads
 * to at most one of onForceUpdate, onTokenExpired, onPreparationSuccess or onError.
 */
package com.talvivik.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.PreparationData;
import com.talvivik.ui.view.IPreparationView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreparationPresenter extends BasePresenter<IPreparationView> {

    public PreparationPresenter() {
    }

    public void getPreparationData(Context context, String access_token, String rollNo, String languageId) {

        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading_txt));
        Class24App.getInstance().getApiService().getPreparationList(access_token, rollNo, languageId).enqueue(new Callback<PreparationData>() {
            @Override
            public void onResponse(@NonNull Call<PreparationData> call,@NonNull  Response<PreparationData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // Only status 1 is treated as success; any other value shows the server's
                        // message through onError.
                        if (response.body().getStatus() == 1) {
                            // Branch order sets priority: a plain force update wins over force
                            // update with logout, which wins over the token check. A body with
                            // both flags true therefore yields onForceUpdate(false).
                            if (response.body().getConfigData()!=null && response.body().getConfigData().getForceUpdate()) {
                                getView().onForceUpdate(false);
                            }else if (response.body().getConfigData()!=null && response.body().getConfigData().getForceUpdateWithLogout()) {
                                getView().onForceUpdate(true);
                            }else if (!TextUtils.isEmpty(AppPreferenceManager.getPushRegId(context)) && response.body().getConfigData()!=null && !TextUtils.isEmpty(response.body().getConfigData().getDlbGcmId())
                            && !response.body().getConfigData().getDlbGcmId().equals(AppPreferenceManager.getPushRegId(context))) {
                                // Reached only when both the stored push id and the config's id
                                // are non-empty and differ, for example stored "a1" against config
                                // "b2". An empty value on either side skips this branch and falls
                                // through to success.
                                getView().onTokenExpired();
                            }else{
                                getView().onPreparationSuccess(response.body());
                            }

                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<PreparationData> call,@NonNull Throwable t) {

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
}
