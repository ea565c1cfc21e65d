/*
 * Sends a password change for a user and reports the outcome to IChangePasswordView. The loading
 * bar is shown before the request and hidden in either callback. handleError screens error codes
 * and bodies, and a 200 body is then judged by its integer status.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.response.StatusMsgResponse;
import com.talvivik.ui.view.IChangePasswordView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordPresenter extends BasePresenter<IChangePasswordView> {

    public void changePassword(final Context context, String authKey, String langId, String newPass, String confirmPass, String type, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.progress_msg));
        // Arguments go to the API in the order key, language, new password, confirmation, type,
        // user. The two passwords are sent as given, with no comparison in this class.
        Call<StatusMsgResponse> call = Class24App.getInstance().getApiService().changePassword(authKey, langId, newPass, confirmPass, type, userId);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    // Status 1 passes the server message to onChangePasswordSuccess; any other
                    // status, such as 0, sends that message to onError.
                    if (response.body().getStatus() == 1)
                        getView().onChangePasswordSuccess(response.body().getMsg());
                    else
                        getView().onError(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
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
