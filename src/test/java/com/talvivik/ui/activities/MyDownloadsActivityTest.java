/*
 * Sets up two downloaded lessons the way the app records them: a file in the app's files directory
 * plus a database row with a duration and an access end date. It then checks MyDownloadsActivity
 * for the lesson count, for an expired lesson being refused with a dialog while a current one
 * plays, and for the storage switch writing its choice to preferences.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.R;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.preferences.AppPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Downloaded lessons: listed and gated by their expiry; where downloads go. */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadsActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void lessonsDownloaded() throws Exception {
        // Automatic time is switched on in the emulated global settings before any activity is
        // built.
        Settings.Global.putInt(ctx.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        // As VideoFragment records a finished download: the file in the app's files and a row with its end date.
        for (String title : new String[]{"Cell structure", "Mendel's laws"}) {
            // Each file is named by its title plus ".mp4", matching the title given to its
            // database row below.
            try (FileOutputStream out = new FileOutputStream(new File(ctx.getFilesDir(), title + ".mp4"))) {
                out.write(new byte[64]);
            }
        }
        DatabaseHandler db = new DatabaseHandler(ctx);
        db.addvideodownloads("Cell structure", "12:30", "2099-12-31 23:59:59");
        // One end date lies far ahead and one in the past, so exactly one of the two lessons is
        // expired.
        db.addvideodownloads("Mendel's laws", "18:05", "2020-01-01 00:00:00");
    }

    @Test
    public void expiredLessonAsksToRenew() {
        MyDownloadsActivity a = Robolectric.buildActivity(MyDownloadsActivity.class).setup().get();
        // Both rows are counted, including the expired one.
        assertEquals("2 Lessons", ((TextView) a.findViewById(R.id.totalVideo)).getText().toString());
        RecyclerView list = a.findViewById(R.id.myRecyclerView);
        ListScreens.row(list, "Mendel's laws").findViewById(R.id.video_bg).performClick();
        assertEquals("Access expired", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        ListScreens.row(list, "Cell structure").findViewById(R.id.video_bg).performClick();
        // The unexpired lesson opens the video layout on the same screen instead of showing a
        // dialog.
        assertEquals(View.VISIBLE, a.findViewById(R.id.videoLayout).getVisibility());
    }

    @Test
    public void storageSwitchMovesDownloadsToTheCard() {
        // Storage permissions are granted before the activity is built, so the switch is tested
        // with access already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MyDownloadsActivity a = Robolectric.buildActivity(MyDownloadsActivity.class).setup().get();
        a.findViewById(R.id.rmSwitch).performClick();
        // Each click flips the stored path, first to "SDCARD" and then back to "LOCAL".
        assertEquals("SDCARD", AppPreferenceManager.getStoragePath(ctx));
        a.findViewById(R.id.rmSwitch).performClick();
        assertEquals("LOCAL", AppPreferenceManager.getStoragePath(ctx));
    }
}
