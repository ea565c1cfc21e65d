// Stand-in for androidx.appcompat's AppCompatDelegate: holds the app's and an activity's night mode, which AppCompatActivity applies to its configuration.
package androidx.appcompat.app;

import android.content.res.Configuration;

public class AppCompatDelegate {
    public static final int MODE_NIGHT_UNSPECIFIED = -100;
    public static final int MODE_NIGHT_NO = 1, MODE_NIGHT_YES = 2;

    private static int sDefaultNightMode = MODE_NIGHT_UNSPECIFIED;
    private int mLocalNightMode = MODE_NIGHT_UNSPECIFIED;

    public static void setDefaultNightMode(int mode) {
        sDefaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return sDefaultNightMode;
    }

    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
    }

    public void setLocalNightMode(int mode) {
        mLocalNightMode = mode;
    }

    // The uiMode night bits to force, or 0 to keep the system's.
    int nightModeBits() {
        int mode = mLocalNightMode != MODE_NIGHT_UNSPECIFIED ? mLocalNightMode : sDefaultNightMode;
        return mode == MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : mode == MODE_NIGHT_NO ? Configuration.UI_MODE_NIGHT_NO : 0;
    }
}
