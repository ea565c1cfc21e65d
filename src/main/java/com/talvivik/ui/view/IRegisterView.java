/*
 * Registration success and failure both pass a User, and OTP generation passes an OtpResponse.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.OtpResponse;
import com.talvivik.ui.model.User;

public interface IRegisterView extends IView {
    void onRegisterSuccess(User user);

    void onOtpGenerateSuccess(OtpResponse user);

    void onRegisterFailure(User user);
}
