/*
 * A Checksum callback, plus pay success and pay failure callbacks that each receive a link string.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.Checksum;

public interface IPaymentView extends IView {
    void onChecksumSuccess(Checksum checksum);

    void onPaySuccess(String link);

    void onPayFailure(String link);
}
