package com.talvivik.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/** Checks runtime permissions and asks for the missing ones; the answer reaches the activity's onRequestPermissionsResult. */
public class PermissionCaller {
    private final Activity activity;

    private PermissionCaller(Activity activity) {
        this.activity = activity;
    }

    public static PermissionCaller getInstance(Activity activity) {
        return new PermissionCaller(activity);
    }

    /** True when all are granted; otherwise asks for the missing ones with the request code. */
    public boolean isListOfPermission(String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isObsolete(permission) && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        if (missing.isEmpty()) return true;
        activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        return false;
    }

    public boolean isAccessReadWrite(int requestCode) {
        return isListOfPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    /** Shared-storage permissions are no longer granted from Android 13; apps use their own folders instead. */
    private static boolean isObsolete(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission));
    }
}
