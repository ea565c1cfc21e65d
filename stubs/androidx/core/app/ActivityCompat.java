// Stand-in for androidx.core's ActivityCompat: permission requests and finishAffinity on the platform Activity.
package androidx.core.app;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    public static void finishAffinity(Activity activity) {
        activity.finishAffinity();
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
