/*
 * Robolectric tests for the video player when it opens a downloaded class, video 61 of course 51.
 * The intent helper builds the same intent the video list sends, with extra name and value pairs
 * appended, and play signs in a user, stores the course, sets up the activity and drains the main
 * looper. Secure-video tests write a file locked with the locked helper and check that the bytes
 * are plain while the player is active and locked again after stop. This is checked for the first
 * launch and for a download sent to an already open player. The other tests cover bookmarks, the
 * class's attached test, its PDF and sharing.
 */
package com.talvivik.ui.drmplayer;

import static com.talvivik.ui.dashboard_new.DashboardScreens.click;
import static com.talvivik.ui.dashboard_new.DashboardScreens.started;
import static com.talvivik.ui.dashboard_new.DashboardScreens.until;
import static com.talvivik.ui.dashboard_new.DashboardScreens.waitText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.DailyTestActivity;
import com.talvivik.ui.activities.PDFActivity;
import com.talvivik.ui.dashboard_new.DashboardScreens;
import com.talvivik.ui.model.CommunityItem;
import com.talvivik.ui.model.DailyVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

/** The player of a downloaded class: secure file and resume, bookmarks, its tests, its PDF, share. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * Class 61 as JSON, with test 81 attached through dlb_te_ids, so the player lists one test for
     * the class.
     */
    private static final String VIDEO = "{\"id\":\"61\",\"title\":\"Cell structure\",\"pst_type\":\"1\",\"posted_date\":\"2024-02-01 10:00:00\",\"dlb_te_ids\":[{\"id\":\"81\",\"name\":\"Cell Biology Quiz\"}]}";
    /**
     * Application context whose files directory holds the downloaded media.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** The first 28 bytes XORed with the password's characters, then with their index, as a securevideo download is stored. */
    private static byte[] locked(byte[] plain, String password) {
        byte[] b = plain.clone();
        for (int i = 0; i < Math.min(28, b.length); i++) b[i] ^= i < password.length() ? password.charAt(i) : i;
        return b;
    }

    /** The intent ShowVideoListFragment sends for a finished download of class 61. */
    private Intent intent(File file, CommunityItem item, String... extras) {
        DailyVideo.Homedatum video = new Gson().fromJson(VIDEO, DailyVideo.Homedatum.class);
        // The stored name joins the title and the video id, and index 0 points at the only entry
        // of the videoData list.
        Intent intent = PlayerActivity.getVideoPlayerIntent(ctx, file.getPath(), "Cell structure_61", 0, item)
                .putExtra("playVideoData", video).putExtra("videoObjcet", video).putExtra("index", 0)
                .putExtra("videoData", new Gson().fromJson("{\"homedata\":[" + VIDEO + "]}", DailyVideo.class));
        // Extra arguments must come in name and value pairs, and an odd count would read past the
        // array.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    /** The player as ShowVideoListFragment opens a finished download of class 61 (course 51). */
    private ActivityController<PlayerActivity> play(String mobile, File file, CommunityItem item, String... extras) {
        DashboardScreens.neetUser(mobile);
        DashboardScreens.storeCourse("51");
        ActivityController<PlayerActivity> c = Robolectric.buildActivity(PlayerActivity.class, intent(file, item, extras)).setup();
        // Drains the main looper so that work posted during setup, such as preparing the player,
        // has run before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static SimpleExoPlayer player(PlayerActivity a) {
        // Reads the player instance attached to the player view, so the tests see its position and
        // play state.
        return a.binding.playerView.getPlayer();
    }

    @Test
    public void secureDownloadIsReadableOnlyWhilePlayingAndResumes() throws Exception {
        byte[] plain = "stand-in media vid-61-360.mp4 ........................".getBytes();
        File file = new File(ctx.getFilesDir(), "Cell structure_61.mp4");
        Files.write(file.toPath(), locked(plain, "pw1"));
        HashMap<String, String> watched = new HashMap<>();
        // A saved watch position of 42000 ms for video 61, which the player is expected to resume
        // from.
        watched.put("61", "42000");
        AppPreferenceManager.setVideoLastWatchPosition(ctx, watched);
        // The password extra carries a "_securevideo" suffix, while the file was locked with "pw1"
        // alone.
        ActivityController<PlayerActivity> c = play("9630000001", file, new CommunityItem(), "videoType", "securevideo", "videoPassword", "pw1_securevideo");
        // While the player is open, the file on disk holds the plain bytes.
        assertArrayEquals(plain, Files.readAllBytes(file.toPath()));
        long at = player(c.get()).getCurrentPosition();
        // A 3-second window allows for playback advancing after the seek to 42000 ms.
        assertTrue("resumed at " + at, at >= 42000 && at < 45000);
        c.pause().stop();
        // Pausing and stopping writes the lock back, giving the same bytes as the original locked
        // file.
        assertArrayEquals(locked(plain, "pw1"), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void secureDownloadSentToTheOpenPlayerIsReadableWhilePlaying() throws Exception {
        byte[] plain = "stand-in media vid-61-360.mp4 ........................".getBytes();
        File file = new File(ctx.getFilesDir(), "Cell structure_61.mp4");
        Files.write(file.toPath(), locked(plain, "pw2"));
        // The player first opens a file that does not exist, so the secure file only arrives
        // through the new intent below.
        ActivityController<PlayerActivity> c = play("9630000006", new File(ctx.getFilesDir(), "none.mp4"), new CommunityItem());
        // The secure download is delivered through onNewIntent between a pause and a resume, as
        // happens when the list sends a second video to the open player.
        c.pause().newIntent(intent(file, new CommunityItem(), "videoType", "securevideo", "videoPassword", "pw2_securevideo")).resume();
        assertArrayEquals(plain, Files.readAllBytes(file.toPath()));
        c.pause().stop();
        assertArrayEquals(locked(plain, "pw2"), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void pickedBookmarkSeeksThereAndPlays() {
        // One stored bookmark for video 61 at 90000 ms, shown in the list by its description.
        AppPreferenceManager.setVideoBookmarkList(ctx, "[{\"video_id\":\"61\",\"video_timing\":90000,\"format_time\":\"00:01:30\",\"video_desc\":\"Mitochondria\"}]");
        PlayerActivity a = play("9630000002", new File(ctx.getFilesDir(), "none.mp4"), new CommunityItem()).get();
        a.findViewById(R.id.set_bookmark).performClick();
        // Opening the bookmark list pauses playback.
        assertFalse(player(a).getPlayWhenReady());
        click(waitText(until("bookmarks", ShadowDialog::getLatestDialog).getWindow().getDecorView(), "Mitochondria"));
        long at = player(a).getCurrentPosition();
        // Picking the bookmark seeks to 90000 ms, with the same 3-second allowance, and resumes
        // playback.
        assertTrue("at " + at, at >= 90000 && at < 93000);
        assertTrue(player(a).getPlayWhenReady());
    }

    @Test
    public void testOfTheClassStartsAndLeavesThePlayer() {
        PlayerActivity a = play("9630000003", new File(ctx.getFilesDir(), "none.mp4"), new CommunityItem()).get();
        click(waitText(a.binding.recyclerOnlineTest, "Cell Biology Quiz"));
        assertEquals("81", started(a, DailyTestActivity.class).getStringExtra("TestId"));
        // Starting the class's test closes the player as well.
        assertTrue(a.isFinishing());
    }

    @Test
    public void classPdfOpensAfterConfirming() {
        CommunityItem item = new CommunityItem();
        // The item's PDF link is what the download button later passes on.
        item.setPost_pdf_url("https://cdn.example/media/notes-71.pdf");
        PlayerActivity a = play("9630000004", new File(ctx.getFilesDir(), "none.mp4"), item).get();
        assertEquals("Download PDF", a.binding.tvDownalodPdf.getText().toString());
        a.findViewById(R.id.download_pdf).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirmation the PDF screen receives the item's PDF link unchanged as
        // selectedFileName.
        assertEquals("https://cdn.example/media/notes-71.pdf", started(a, PDFActivity.class).getStringExtra("selectedFileName"));
    }

    @Test
    public void shareWithoutADynamicLinkSaysItWasNotMade() {
        PlayerActivity a = play("9630000005", new File(ctx.getFilesDir(), "none.mp4"), new CommunityItem()).get();
        a.findViewById(R.id.share).performClick();
        // Sharing needs a dynamic link, and without one the player reports it through a toast that
        // appears asynchronously.
        assertEquals("Link Not Generated", until("toast", ShadowToast::getTextOfLatestToast));
    }
}
