/*
 * Runs email registration and social login against the API service and reports to an IEmailView.
 * Both methods show the loading bar, enqueue a call returning LoginStatus, and hide the bar when
 * the callback runs. A status-1 body's user then goes to a success method; transport failures
 * reach onError with null.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.LoginStatus;
import com.talvivik.ui.view.IEmailView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.StringUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailPresenter extends BasePresenter<IEmailView> {

    /**
     * Sends name, email, password and fcm_id unchanged; this request carries no access token.
     */
    public void userRegister(Context context, String name, String email, String password,String fcm_id) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loadingMsg));
        Call<LoginStatus> call = Class24App.getInstance().getApiService().userRegister(name, email, password,fcm_id);
        call.enqueue(new Callback<LoginStatus>() {
            @Override
            public void onResponse(Call<LoginStatus> call, Response<LoginStatus> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onRegisterSuccess(response.body().getUser());
                        } else if (StringUtility.validateString(response.body().getMsg())) {
                            getView().onRegisterFailure(response.body().getUser());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginStatus> call, Throwable t) {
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

    /**
     * The device name is always the literal "google", and the caller's idToken is forwarded
     * together with the Constants access token.
     */
    public void socialLogin(Context context,String email,final String idToken){
        getView().enableLoadingBar(context, true, context.getString(R.string.loadingMsg));
        String device_name = "google";
        String ACCESS_TOKEN = Constants.ACCESS_TOKEN;
        Call<LoginStatus> videoCall = Class24App.getInstance().getApiService().socialLogin(email,idToken,device_name,ACCESS_TOKEN);
        videoCall.enqueue(new Callback<LoginStatus>() {
            @Override
            public void onResponse(Call<LoginStatus> call, Response<LoginStatus> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // Status 1 passes the returned user to onGoogleLoginSuccess; any other
                        // status passes the body's message to onError.
                        if (response.body().getStatus() == 1) {
                            getView().onGoogleLoginSuccess(response.body().getUser());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginStatus> call, Throwable t) {
                // Here, hiding the bar and calling onError are inside the try, so an exception
                // from either is only printed.
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
