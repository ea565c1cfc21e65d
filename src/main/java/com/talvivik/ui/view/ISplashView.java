/*
 * One callback carries a splash flag, ConfigData and an app URL string.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.ConfigData;

public interface ISplashView extends IView {
    void onSplashTimeOut(boolean isSplash, ConfigData configData, String appUrl);
}
