/*
 * Both the login success and login failure callbacks carry a User object.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.User;

public interface ILoginView extends IView {
    void onLoginSuccess(User user);

    void onLoginFailure(User user);
}
