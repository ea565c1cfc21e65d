/*
 * Checks the offline-downloads screen under Robolectric after a class video has been downloaded
 * through the app's download manager from the test backend. Tapping a row starts the offline
 * player with the stored file and course name. Deleting a download empties the list. A bookmark
 * added in the player is saved to preferences. A secure video's file bytes stay the same across a
 * player pause and resume. Each download is awaited before the list is opened.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.app.DownloadPackage.eMedicozDownloadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Downloaded class videos: watch offline, delete, bookmark a moment. */
@RunWith(RobolectricTestRunner.class)
public class LocalDownlaodsListActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void classDownloaded() {
        String user = TestBackend.signIn("9888000001");
        // As AdapterVideoShow downloads class 61 of the NEET Starter batch.
        long id = eMedicozDownloadManager.getInstance().createNewDownloadRequest(ctx, "61", TestBackend.url() + "media/vid-61.mp4",
                "Cell structure_61.mp4", "video", "61", user, "tok-61", "mp4", "51_NEET Starter (free)", "", "0");
        // Polls the fetch record for the returned id until its status reads 903, and fails after
        // the wait limit otherwise.
        ListScreens.until("download done", () -> eMedicozDownloadManager.getFetchInstance().get(id).getStatus() == 903);
    }

    private LocalDownlaodsListActivity open() {
        LocalDownlaodsListActivity a = Robolectric.buildActivity(LocalDownlaodsListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static View firstRow(LocalDownlaodsListActivity a) {
        RecyclerView list = a.findViewById(R.id.localDownloads);
        return ListScreens.until("downloaded row", () -> list.getChildAt(0));
    }

    @Test
    public void finishedDownloadPlaysOfflineUnderItsCourse() {
        LocalDownlaodsListActivity a = open();
        ((ViewGroup) ((ViewGroup) firstRow(a)).getChildAt(0)).getChildAt(0).performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(OfflinePlayerActivity.class.getName(), play.getComponent().getClassName());
        // The path is the app files directory plus the file name given to the download request.
        assertEquals(ctx.getFilesDir() + "/Cell structure_61.mp4", play.getStringExtra("video_url_extra"));
        // The stored course string "51_NEET Starter (free)" reaches the player as only the text
        // after "51_".
        assertEquals("NEET Starter (free)", play.getStringExtra("course_name"));
    }

    @Test
    public void secureVideoStaysReadableWhenThePlayerPausesWithoutStopping() throws Exception {
        long id = eMedicozDownloadManager.getInstance().createNewDownloadRequest(ctx, "62", TestBackend.url() + "media/vid-62.mp4",
                "Cell cycle_62.mp4", "video", "62", AppPreferenceManager.getUserId(ctx), "pw62", "securevideo", "51_NEET Starter (free)", "", "0");
        ListScreens.until("download done", () -> eMedicozDownloadManager.getFetchInstance().get(id).getStatus() == 903);
        LocalDownlaodsListActivity list = open();
        RecyclerView rows = list.findViewById(R.id.localDownloads);
        ((ViewGroup) ((ViewGroup) ListScreens.until("second row", () -> rows.getChildAt(1))).getChildAt(0)).getChildAt(0).performClick();
        ActivityController<OfflinePlayerActivity> player = Robolectric.buildActivity(OfflinePlayerActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        File video = new File(ctx.getFilesDir(), "Cell cycle_62.mp4");
        // The bytes are captured after the player is set up and compared after a pause and resume
        // with no stop between them. Any change the player makes to the file on pause fails the
        // assert.
        byte[] playing = Files.readAllBytes(video.toPath());
        player.pause().resume();
        assertArrayEquals(playing, Files.readAllBytes(video.toPath()));
    }

    @Test
    public void deletedDownloadLeavesTheListEmpty() {
        LocalDownlaodsListActivity a = open();
        firstRow(a).findViewById(R.id.deleteVideo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the work queued by the confirm runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Both the stored offline record and the empty-state view are checked, so the data and the
        // screen must agree.
        assertTrue(eMedicozDownloadManager.getOfflineData("video", ctx).isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.emptyData).getVisibility());
    }

    @Test
    public void bookmarkedMomentIsKeptForTheVideo() {
        LocalDownlaodsListActivity list = open();
        ((ViewGroup) ((ViewGroup) firstRow(list)).getChildAt(0)).getChildAt(0).performClick();
        OfflinePlayerActivity a = Robolectric.buildActivity(OfflinePlayerActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        a.findViewById(R.id.btn_add_bookmark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet's add button opens a second dialog for the note, which is why the latest
        // dialog is fetched again below.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAddBookmark).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.edt_desc)).setText("Mitochondria");
        note.findViewById(R.id.btnAddBookmark).performClick();
        String stored = AppPreferenceManager.getVideoBookmarkList(ctx);
        // The stored preference is text that must hold the quoted note and the class id. It is
        // passed as the failure message so its content shows if the check fails.
        assertTrue(stored, stored.contains("\"Mitochondria\"") && stored.contains("61"));
    }
}
