/*
 * Google login delivers a User, and OTP login delivers a LoginStatus.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.LoginStatus;
import com.talvivik.ui.model.User;

public interface ITourView extends IView {
    void onGoogleLoginSuccess(User user);

    void onLoginOtpSuccess(LoginStatus status);
}
