/*
 * Handles sign-up and OTP generation for an IRegisterView through two independent requests on the
 * shared API service. Registration reports a user on success or on a failure that carries a
 * message, and an error otherwise; OTP generation hands the whole body to the view. Each method
 * shows the loading bar before enqueuing and hides it first in both callbacks, and transport
 * failures reach the view as onError with a null message.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.LoginStatus;
import com.talvivik.ui.model.OtpResponse;
import com.talvivik.ui.view.IRegisterView;
import com.talvivik.utils.StringUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPresenter extends BasePresenter<IRegisterView> {

    public RegisterPresenter() {
    }

    public void userRegister(final Context context, String name, String email, String mobile,
                             String password) {

        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading_txt));
        Class24App.getInstance().getApiService().userRegister(name, email, mobile, password).enqueue(new Callback<LoginStatus>() {
            @Override
            public void onResponse(@NonNull Call<LoginStatus> call,@NonNull Response<LoginStatus> response) {

                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {

                        // There are three outcomes. Status 1 gives onRegisterSuccess; otherwise a
                        // message accepted by StringUtility.validateString gives onRegisterFailure
                        // with the returned user. Only when that check fails does the message go
                        // to onError.
                        if (response.body().getStatus() == 1) {
                            getView().onRegisterSuccess(response.body().getUser());
                        }else if (StringUtility.validateString(response.body().getMsg())) {
                            getView().onRegisterFailure(response.body().getUser());
                        }else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginStatus> call,@NonNull Throwable t) {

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

    public void generateOtp(final Context context, String mobile, String flag, String key,
                            String msg) {

        // This method uses a fixed "Loading..." text instead of the string resource used by the
        // other requests, and passes the same text again when hiding the bar.
        getView().enableLoadingBar(context, true, "Loading...");
        Class24App.getInstance().getApiService().generateOTP(mobile, flag, key, msg).enqueue(new Callback<OtpResponse>() {
            @Override
            public void onResponse(@NonNull Call<OtpResponse> call,@NonNull Response<OtpResponse> response) {

                getView().enableLoadingBar(context, false, "Loading...");
                // handleError receives null instead of the context for this call.
                if (!handleError(response, null)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // Any 200 reply is passed whole to the view; the body's status is not
                        // checked here.
                        getView().onOtpGenerateSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<OtpResponse> call,@NonNull Throwable t) {

                getView().enableLoadingBar(context, false, "Loading...");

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
