// Stand-in for CleverTap's lifecycle hook: tracks nothing.
package com.clevertap.android.sdk;

import android.app.Application;

public final class ActivityLifecycleCallback {
    public static void register(Application application) {
    }
}
