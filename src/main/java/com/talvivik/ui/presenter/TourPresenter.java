/*
 * Runs two sign-in requests, an OTP login by phone and email and a Google-based social login, and
 * passes their LoginStatus replies to an ITourView. Both requests show the loading bar first and
 * hide it in each callback. A reply counts only if handleError returns false, the HTTP code is
 * exactly 200 and the body's status is 1. A status other than 1 shows the server's message through
 * onError.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.LoginStatus;
import com.talvivik.ui.view.ITourView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TourPresenter extends BasePresenter<ITourView> {

    public void userOtpLogin(final Context context, String _center, String _phone, String _email, String _imei, String _deviceToken, String _deviceType) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.str_please_wait));
        // The service takes the center first and the shared access token second, ahead of the
        // caller's phone, email, device id, device token and device type.
        Class24App.getInstance().getApiService().userOtpSignIn(_center, Constants.ACCESS_TOKEN, _phone, _email, _imei, _deviceToken, _deviceType).enqueue(new Callback<LoginStatus>() {
            @Override
            public void onResponse(@NonNull Call<LoginStatus> call, @NonNull Response<LoginStatus> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context)) {
                    return;
                }
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        getView().onLoginOtpSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginStatus> call, @NonNull Throwable t) {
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


    public void socialLogin(final Context context, String _email, String _gaid) {
        getView().enableLoadingBar(context, true, context.getString(R.string.str_please_wait));
        // The provider is fixed to the literal "google", the email and gaid come from the caller,
        // and the access token comes after them.
        Class24App.getInstance().getApiService().socialLogin(_email, _gaid, "google", Constants.ACCESS_TOKEN).enqueue(new Callback<LoginStatus>() {
            @Override
            public void onResponse(@NonNull Call<LoginStatus> call, @NonNull Response<LoginStatus> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context)) return;
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        // Only the user object from the body reaches the view here, whereas the
                        // OTP path hands over the whole LoginStatus.
                        getView().onGoogleLoginSuccess(response.body().getUser());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginStatus> call, @NonNull Throwable t) {
                // The whole failure path sits inside the try. An exception thrown by the view
                // while hiding the bar or showing the error is therefore printed instead of
                // leaving the callback.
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
