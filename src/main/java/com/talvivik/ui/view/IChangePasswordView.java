/*
 * A single callback passes the message from a password change, plus IView's methods.
 */
package com.talvivik.ui.view;

public interface IChangePasswordView extends IView {
    void onChangePasswordSuccess(String message);
}
