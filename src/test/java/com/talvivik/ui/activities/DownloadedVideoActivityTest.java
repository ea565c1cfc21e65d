/*
 * Places an empty file named cell-structure.mp4 in the public Downloads "Class24 video" folder. It
 * then checks that DownloadedVideoActivity lists the file and hands its path to PlayerActivity
 * under video_url_extra. Without any file, the no-data view must be visible.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.talvivik.R;
import com.talvivik.ui.drmplayer.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** A video downloaded into Downloads/Class24 video listed and played. */
@RunWith(RobolectricTestRunner.class)
public class DownloadedVideoActivityTest {

    @Test
    public void downloadedVideoIsListedAndPlayed() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Class24 video");
        File video = new File(dir, "cell-structure.mp4");
        // mkdirs must come before createNewFile, which throws when the parent folder is missing;
        // the file's empty content does not matter for the listing.
        dir.mkdirs();
        video.createNewFile();
        DownloadedVideoActivity a = Robolectric.buildActivity(DownloadedVideoActivity.class).setup().get();
        assertNotNull(ApiScreens.until(() -> ApiScreens.text(a.findViewById(R.id.recyclerVideoList), "cell-structure.mp4")));
        ((ViewGroup) a.findViewById(R.id.recyclerVideoList)).getChildAt(0).performClick();
        Intent player = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(video.getPath(), player.getStringExtra("video_url_extra"));
    }

    @Test
    public void emptyFolderSaysThereIsNothing() {
        // Nothing is created in this test, so the list has nothing to show.
        DownloadedVideoActivity a = Robolectric.buildActivity(DownloadedVideoActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.noData).getVisibility());
    }
}
