package com.talvivik.db;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.provider.Settings;

import com.talvivik.extra.Utilss;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utills {
    /** Preference key of the logged-in user's id. */
    public static final String User_ID = "user_id";
    /** Download folder below a storage root (the root ends with "/"). */
    public static final String sdcard_path = "Android/data/com.talvivik/files/";

    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static boolean isTimeAutomatic(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    public static String getDownloadPerSize(long finished, long length) {
        return Utilss.getDownloadPerSize(finished, length);
    }

    /** Told when a downloaded lesson's access period has ended. */
    public static void AlertPrimeMessage(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Access expired")
                .setMessage("Your access to this video has ended. Renew the course to watch it again.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
