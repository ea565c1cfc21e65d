/*
 * Exercises the daily video list under Robolectric against the test backend. A signed-in user in
 * group 11 opens the activity, and the tests find the video row by its title, then open its post
 * or drive the download through the confirm and quality dialogs. For downloads, the app's static
 * OkHttp builder, reached by reflection on Class24App, gets a dispatcher that runs calls on the
 * main looper. The after-hook puts a plain dispatcher back. Offline records are read back through
 * eMedicozDownloadManager and checked against the app's files directory.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.talvivik.Class24App;
import com.google.firebase.database.FirebaseDatabase;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.FireBaseChat.User;
import com.talvivik.ui.adapter.DailyVideoAdapter;
import com.talvivik.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.talvivik.ui.app.model.OfflineData;
import com.talvivik.ui.model.CommunityItem;
import com.talvivik.ui.model.OtsItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** The daily video feed and a post opened from it, a feed video downloaded and kept offline, the class chat account made on start. */
@RunWith(RobolectricTestRunner.class)
public class DailyVideoActivityTest {
    private DailyVideoActivity a;

    @Before
    public void neetFeed() {
        TestBackend.signIn("9950000101");
        // The group id goes into preferences before the activity is built, so it is in place when
        // the screen reads it.
        AppPreferenceManager.setUserGroupId(DoubtScreens.ctx(), "11");
        a = Robolectric.buildActivity(DailyVideoActivity.class).setup().get();
    }

    @After
    public void ownDispatcher() throws Exception {
        // The builder is static and outlives each test, so a dispatcher swapped in by a download
        // test is replaced here. Otherwise later tests would keep posting their calls to the main
        // looper.
        builder().dispatcher(new Dispatcher());
    }

    private View videoRow() {
        // Waits for the title text, then climbs to the enclosing rlQuiz view, which is the view
        // whose click opens the post.
        return ApiScreens.ancestor(ApiScreens.until(() -> ApiScreens.text(a.findViewById(R.id.recyclerData), "Cell structure")), R.id.rlQuiz);
    }

    @Test
    public void feedVideoOpensItsPost() {
        videoRow().performClick();
        Intent post = shadowOf(a).getNextStartedActivity();
        assertEquals(DiscussDetailActivity.class.getName(), post.getComponent().getClassName());
        // The post travels as a Parcelable CommunityItem under "object" and keeps the video's
        // title.
        assertEquals("Cell structure", ((CommunityItem) post.getParcelableExtra("object")).getTitle());
    }

    /** The feed's rows under an adapter built as PlusVideoDetailFragment builds it, for a package of the given status; the first row's download icon. */
    private View downloadIcon(int activeStatus) {
        // Waiting for the row first ensures the feed has loaded and listEducator is filled before
        // the adapter is replaced.
        videoRow();
        OtsItem ots = new OtsItem();
        // Status 1 lets the download go ahead, while status 0 leads to the deactivated-package
        // toast.
        ots.setActivstatus(activeStatus);
        ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recyclerData)).setAdapter(new DailyVideoAdapter(a, a.listEducator, a, 0, ots));
        // The new adapter's first child exists only after a layout pass, so its download icon is
        // polled for.
        return ApiScreens.until(() -> ((ViewGroup) a.findViewById(R.id.recyclerData)).getChildAt(0).findViewById(R.id.downloadIV));
    }

    @Test
    public void videoOfAnActivePackageIsDownloadedInTheChosenQuality() throws Exception {
        // With calls run on the main looper, responses reach the app's callbacks on the main
        // thread, in the order Robolectric runs posted tasks.
        builder().dispatcher(new Dispatcher(new OnMain()));
        View download = downloadIcon(1);
        download.performClick();
        // The confirm dialog is recognised by having a yes button, because a different dialog may
        // still be the latest one before it shows.
        Dialog confirm = ApiScreens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes_button) != null ? ShadowDialog.getLatestDialog() : null);
        confirm.findViewById(R.id.dialog_yes_button).performClick();
        // The quality dialog is whichever dialog takes over from the confirm dialog as the latest
        // one.
        Dialog quality = ApiScreens.until(() -> ShadowDialog.getLatestDialog() != confirm ? ShadowDialog.getLatestDialog() : null);
        quality.findViewById(R.id.tv_resource1).performClick();
        View row = ((ViewGroup) a.findViewById(R.id.recyclerData)).getChildAt(0);
        // A finished download swaps the row's download icon for the delete icon.
        assertEquals(View.GONE, row.findViewById(R.id.downloadIV).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.deleteIV).getVisibility());
    }

    @Test
    public void downloadedVideoIsKeptOfflineUnderItsFile() throws Exception {
        builder().dispatcher(new Dispatcher(new OnMain()));
        downloadIcon(1).performClick();
        Dialog confirm = ApiScreens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes_button) != null ? ShadowDialog.getLatestDialog() : null);
        confirm.findViewById(R.id.dialog_yes_button).performClick();
        Dialog quality = ApiScreens.until(() -> ShadowDialog.getLatestDialog() != confirm ? ShadowDialog.getLatestDialog() : null);
        quality.findViewById(R.id.tv_resource1).performClick();
        // The offline record is looked up by video id 61 and type video. Its link is the title
        // joined to the id ("Cell structure" plus "61"), and that name must exist as a file in the
        // app's files directory.
        OfflineData saved = ApiScreens.until(() -> eMedicozDownloadManager.getOfflineDataIds("61", "video", a, "61"));
        assertEquals("Cell structure61", saved.getLink());
        assertTrue(new File(a.getFilesDir(), saved.getLink()).isFile());
    }

    @Test
    public void downloadedVideoShowsAsDownloadedWhenTheListIsShownAgain() throws Exception {
        builder().dispatcher(new Dispatcher(new OnMain()));
        downloadIcon(1).performClick();
        Dialog confirm = ApiScreens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes_button) != null ? ShadowDialog.getLatestDialog() : null);
        confirm.findViewById(R.id.dialog_yes_button).performClick();
        Dialog quality = ApiScreens.until(() -> ShadowDialog.getLatestDialog() != confirm ? ShadowDialog.getLatestDialog() : null);
        quality.findViewById(R.id.tv_resource1).performClick();
        // The offline record appearing marks the download as done before the list is rebuilt.
        ApiScreens.until(() -> eMedicozDownloadManager.getOfflineDataIds("61", "video", a, "61"));
        // A fresh adapter rebinds the row, so the completed message has to come from the saved
        // offline state rather than from the earlier click.
        downloadIcon(1);
        View row = ((ViewGroup) a.findViewById(R.id.recyclerData)).getChildAt(0);
        assertEquals(a.getString(R.string.download_complete_msg), ((android.widget.TextView) row.findViewById(R.id.messageTV)).getText().toString());
    }

    @Test
    public void videoOfAnInactivePackageIsNotDownloaded() {
        downloadIcon(0).performClick();
        // An inactive package, status 0, stops at the deactivation toast.
        assertEquals(a.getString(R.string.exam_deactivate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatAccountIsMadeOnStartWithTheStudentsProfile() {
        // The name is stored before the account is made, so the profile written under the returned
        // uid carries it as the first name.
        AppPreferenceManager.setUserName(DoubtScreens.ctx(), "Meera");
        String uid = ListScreens.chatAccount("meera.feed@example.com");
        // Reads the profile straight from chatRooms/userProfiles/<uid>. Calling getResult on the
        // task assumes it has already completed, because a Task that is not yet complete throws
        // instead of blocking.
        User profile = FirebaseDatabase.getInstance().getReference("chatRooms/userProfiles/" + uid).get().getResult().getValue(User.class);
        assertEquals(uid, profile.getId());
        assertEquals("meera.feed@example.com", profile.getEmailId());
        assertEquals("Meera", profile.getFirstName());
    }

    private static OkHttpClient.Builder builder() throws Exception {
        // httpClient is a static field of Class24App, so it is read with a null receiver once
        // access is opened.
        Field f = Class24App.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        return (OkHttpClient.Builder) f.get(null);
    }

    /** Runs OkHttp's calls on the main looper, so the app's own Retrofit (Class24App.getRetrofitInstance) answers there as on a device. */
    private static final class OnMain extends AbstractExecutorService {
        /**
         * Commands posted to a main-looper Handler run only when the test idles or runs that
         * looper.
         */
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            main.post(command);
        }

        /**
         * The executor owns no threads, so shutdown does nothing. It never reports being shut down
         * or terminated, and awaitTermination returns true at once.
         */
        @Override
        public void shutdown() {
        }

        @Override
        public List<Runnable> shutdownNow() {
            return Collections.emptyList();
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    }
}
