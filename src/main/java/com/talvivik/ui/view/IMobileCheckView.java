/*
 * Success returns the checked number with its StatusMsgResponse, while errors pass only a message.
 */
package com.talvivik.ui.view;

import com.talvivik.api.response.StatusMsgResponse;

public interface IMobileCheckView extends IView {
    void onCheckNumberSuccess(String number, StatusMsgResponse statusMsgResponse);

    void onCheckNumberError(String meesage);
}
