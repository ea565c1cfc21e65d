// Stand-in for the com.truecaller caller-id sign-in SDK: its app is absent, so it is never usable.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;

public final class TruecallerSDK {
    private static TruecallerSDK instance;
    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static synchronized void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    public static synchronized void clear() {
        instance = null;
    }

    public static synchronized TruecallerSDK getInstance() {
        // Without init, this stub returns an instance with no scope, where the real SDK throws.
        return instance != null ? instance : new TruecallerSDK(null);
    }

    public boolean isUsable() {
        return false;
    }

    public void getUserProfile(Activity activity) {
        if (scope != null) scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_ACTIVITY_NOT_FOUND));
    }

    public boolean onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
