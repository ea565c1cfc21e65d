/*
 * The register, Google login and register-failure callbacks all carry a User object.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.User;

public interface IEmailView extends IView {
    void onRegisterSuccess(User user);

    void onGoogleLoginSuccess(User user);

    void onRegisterFailure(User user);
}
