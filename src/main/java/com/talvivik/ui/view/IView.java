/*
 * Base contract that every view interface here extends. It covers the loading state, plain and
 * server errors, token expiry, forced update and a Context getter.
 */
package com.talvivik.ui.view;

import android.content.Context;

public interface IView {

    void enableLoadingBar(Context context, boolean loadingState, String msg);

    void onError(String message);

    void onServerError(Context context, String message);

    void onTokenExpired();

    void onForceUpdate(boolean status);

    Context getContext();
}
