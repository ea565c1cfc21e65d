/*
 * Logs a user in either by email and password or by device id and mobile number, both sent with
 * the shared access token. Each call shows the loading bar and enqueues the request; the callback
 * hides the bar, and a 200 reply that passes handleError is sorted into one of three view
 * outcomes: onLoginSuccess for status 1, onError with the server message, or onLoginFailure with
 * the user from the body. Transport failures always end in onError with null.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.LoginStatus;
import com.talvivik.ui.view.ILoginView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.StringUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<ILoginView> {

    public void userEmailLogin(Context context, String userName, String password) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        Call<LoginStatus> call = Class24App.getInstance().getApiService().emailLogin(userName, password, Constants.ACCESS_TOKEN);
        call.enqueue(new Callback<LoginStatus>() {
            @Override
            public void onResponse(Call<LoginStatus> call, Response<LoginStatus> response) {
                getView().enableLoadingBar(context, false, "");
                // All reply handling is inside this try, so an exception thrown while reading the
                // body or notifying the view is logged and shown through onError with its message.
                try {
                    boolean isError = handleError(response, context);
                    if (!isError) {
                        // A successful reply with any code other than 200 leaves the view without
                        // a result callback, although the bar is already hidden.
                        if (response.isSuccessful() && response.code()==200) {
                            if (response.body().getStatus() == 1) {
                                getView().onLoginSuccess(response.body().getUser());
                            } else if (!StringUtility.validateString(response.body().getMsg())) {
                                getView().onError(response.body().getMsg());
                            } else {
                                getView().onLoginFailure(response.body().getUser());
                            }
                        }
                    } else {
                        // In the email flow a reply flagged by handleError also reports onError
                        // with null.
                        getView().onError(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().onError(e.getMessage());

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
     * Same branching as userEmailLogin but without the surrounding try, and a reply flagged by
     * handleError sends nothing further to the view.
     */
    public void userMobileLogin(Context context, String deviceId, String mobileNumber) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        Call<LoginStatus> call = Class24App.getInstance().getApiService().mobileLogin(deviceId, mobileNumber, Constants.ACCESS_TOKEN);
        call.enqueue(new Callback<LoginStatus>() {
            @Override
            public void onResponse(Call<LoginStatus> call, Response<LoginStatus> response) {
                getView().enableLoadingBar(context, false, "");
                boolean isError = handleError(response, context);
                if (!isError) {
                    if (response.isSuccessful() && response.code()==200) {
                        if (response.body().getStatus() == 1) {
                            getView().onLoginSuccess(response.body().getUser());
                        } else if (!StringUtility.validateString(response.body().getMsg())) {
                            getView().onError(response.body().getMsg());
                        } else {
                            getView().onLoginFailure(response.body().getUser());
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

}
