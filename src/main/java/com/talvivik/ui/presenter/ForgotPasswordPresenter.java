package com.talvivik.ui.presenter;

import com.talvivik.ui.view.IView;
import com.talvivik.Class24App;
import com.talvivik.ui.model.LoginStatus;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * No view method is ever called, which is why the view type is the plain IView. The request shows no
 * loading bar, and its outcome never reaches any screen.
 */
public class ForgotPasswordPresenter extends BasePresenter<IView> {

    public void forgotPassword(String email, int flag) {
        Call<LoginStatus> call = Class24App.getInstance().getApiService().forgotPassword(email, Constants.ACCESS_TOKEN, flag);
        call.enqueue(new Callback<LoginStatus>() {
            @Override
            public void onResponse(Call<LoginStatus> call, Response<LoginStatus> response) {
                // No Context is held here, so handleError receives null.
                if (!handleError(response, null)) {
                    if (response.isSuccessful()) {
                        // The code is read but not used. Success and failure end the same way.
                        response.code();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginStatus> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
