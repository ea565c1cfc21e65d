/*
 * Robolectric tests that drive the course listing screen through its main flows. Each test signs
 * in a fresh NEET user through DashboardScreens. It then reaches CommonListingActivity in one of
 * two ways: by clicking a tab on a course page and replaying the recorded intent, or by building
 * the activity directly with FRAG_TYPE extras. From there it taps rows, dialog buttons and menus.
 * The checks look at the intent that was started, the stored preferences and offline records, and
 * the downloaded file. The DashboardScreens helpers until, waitText and started poll for
 * asynchronous results, and dialogs are always read as the latest one shown, so steps must run in
 * the written order.
 */
package com.talvivik.ui.dashboard_new.activity;

import static com.talvivik.ui.dashboard_new.DashboardScreens.click;
import static com.talvivik.ui.dashboard_new.DashboardScreens.started;
import static com.talvivik.ui.dashboard_new.DashboardScreens.until;
import static com.talvivik.ui.dashboard_new.DashboardScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.MyCartActivity;
import com.talvivik.ui.activities.PDFActivity;
import com.talvivik.ui.activities.PlayerActivity;
import com.talvivik.ui.activities.TestInstructionActivity;
import com.talvivik.ui.activities.TestResultActivity;
import com.talvivik.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.talvivik.ui.dashboard_new.DashboardScreens;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;

/** A course's lists: class videos and live classes behind the purchase gate, e-notes, download and delete, admin PDF menu, tests. */
@RunWith(RobolectricTestRunner.class)
public class CommonListingActivityTest {
    /**
     * Application context, used to read and write the same preferences the activities under test
     * use.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Opens the course page, waits for its lists, then follows the given tab to the listing screen. */
    private static CommonListingActivity tab(String pkgId, int tabId) {
        // Opens the course page for the package id through the shared helper, after the caller has
        // already signed a user in.
        CourseDetailTimelineActivity course = DashboardScreens.coursePage(pkgId);
        // The course page fetches its subject and test-category lists asynchronously, so the tab
        // is only clicked once both raw caches are non-empty.
        until("lists cached", () -> !AppPreferenceManager.getSubjectRawData(course).isEmpty() && !AppPreferenceManager.getRawTestCatData(course).isEmpty());
        course.findViewById(tabId).performClick();
        // Robolectric records a started activity but does not launch it, so the captured intent is
        // replayed into a real CommonListingActivity below.
        Intent next = started(course, CommonListingActivity.class);
        return Robolectric.buildActivity(CommonListingActivity.class, next).setup().get();
    }

    /**
     * Looks for the titled view anywhere in the activity's window, so a row is found whichever
     * list or page holds it.
     */
    private static View row(CommonListingActivity a, String title) {
        return waitText(a.getWindow().getDecorView(), title);
    }

    /** The row of the titled class, as the view holding the given control. */
    private static View card(CommonListingActivity a, String title, int control) {
        // Starts from the title's own view and climbs the parent chain until a view contains the
        // wanted control, which gives the list item rather than the text view.
        View card = row(a, title);
        while (card.findViewById(control) == null) card = (View) card.getParent();
        return card;
    }

    @Test
    public void classVideoOfASubjectPlaysInThePlayerAndALiveClassJoinsItsRoom() {
        // Each test signs in with its own mobile number, so server-side state such as submitted
        // tests or downloads does not carry between tests.
        DashboardScreens.neetUser("9620000001");
        // The user name set here is what the live-class member list is expected to show, with a
        // "(you)" marker.
        AppPreferenceManager.setUserName(ctx, "Meera");
        CommonListingActivity a = tab("51", R.id.btn_videos);
        click(row(a, "Cell structure"));
        Intent player = started(a, PlayerActivity.class);
        // The player receives the tapped class as a parcelable Homedatum, here video 61, together
        // with its subject's category id 31.
        assertEquals("61", ((DailyVideo.Homedatum) player.getParcelableExtra("playVideoData")).getId());
        assertEquals("31", player.getStringExtra("catId"));
        // The listing also keeps the subject's video list under its category id as a preference
        // key, so "31" maps to text that contains the class title.
        assertTrue(AppPreferenceManager.getInstance(ctx).getString("31").contains("Cell structure"));
        click(row(a, "Live: Cell division"));
        // Joining a live class is asynchronous, so this polls the latest dialog's message until it
        // lists the current user and returns that text.
        String joined = until("room joined", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView m = d == null ? null : d.findViewById(android.R.id.message);
            return m != null && m.getText().toString().contains("Meera (you)") ? m.getText().toString() : null;
        });
        // The message text is also the failure message, which shows the whole member list if the
        // room name does not match.
        assertTrue(joined, joined.startsWith("Joined neet-bio-live"));
    }

    @Test
    public void paidClassOfAnUnboughtCourseLeadsToTheCart() {
        // Course 52 is not bought by this user, so its paid class is expected to show the purchase
        // prompt instead of playing.
        DashboardScreens.neetUser("9620000002");
        CommonListingActivity a = tab("52", R.id.btn_videos);
        click(row(a, "Mendel's laws"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the prompt opens the cart for the same package, passed as the dlbPkgId extra.
        assertEquals("52", started(a, MyCartActivity.class).getStringExtra("dlbPkgId"));
    }

    @Test
    public void eNotesOpenAsPdfAfterConfirming() {
        DashboardScreens.neetUser("9620000003");
        // The eNotes screen is built without a course page, so the course is stored first for the
        // screen to read.
        DashboardScreens.storeCourse("51");
        CommonListingActivity a = Robolectric.buildActivity(CommonListingActivity.class, new Intent()
                .putExtra("FRAG_TYPE", "VIDEO_LISTS").putExtra("type", "eNotes").putExtra("name", "NEET Starter (free)")).setup().get();
        // With type eNotes the screen shows a single list, and the tab strip is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.tabs).getVisibility());
        click(row(a, "Cell biology notes"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The PDF screen receives the note's path, which ends in the note's media file name.
        assertTrue(started(a, PDFActivity.class).getStringExtra("selectedFileName").endsWith("media/notes-71.pdf"));
    }

    @Test
    public void notesListOpensBeforeAnyCourseIsStored() {
        DashboardScreens.neetUser("9620000008");
        // No course is stored in this test, so this checks that NOTES_LISTS still builds and keeps
        // the enrol button hidden.
        CommonListingActivity a = Robolectric.buildActivity(CommonListingActivity.class, new Intent()
                .putExtra("FRAG_TYPE", "NOTES_LISTS").putExtra("name", "Book")).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.enrollNow).getVisibility());
    }

    @Test
    public void downloadedClassIsKeptOfflineUntilDeleted() {
        DashboardScreens.neetUser("9620000004");
        CommonListingActivity a = tab("51", R.id.btn_videos);
        View card = card(a, "Cell structure", R.id.downloadIV);
        // The download icon first asks for a quality, through a dialog whose rows are picked by
        // their text.
        card.findViewById(R.id.downloadIV).performClick();
        Dialog qualities = ShadowDialog.getLatestDialog();
        click(waitText(qualities.getWindow().getDecorView(), "360p"));
        // The download runs in the background, and the row's message text is the signal that it
        // finished.
        until("download done", () -> ((TextView) card.findViewById(R.id.messageTV)).getText().toString().equals("Download completed"));
        // The offline record for video 61 joins the package id and the course name with an
        // underscore, giving "51_NEET Starter (free)".
        assertEquals("51_NEET Starter (free)", eMedicozDownloadManager.getOfflineDataIds("61", "video", a, "61").getPkg_desc());
        // The file is stored in app-private files as title_id.mp4 and must not be empty.
        assertTrue(new File(a.getFilesDir(), "Cell structure_61.mp4").length() > 0);
        card.findViewById(R.id.deleteIV).performClick();
        // Deleting asks for confirmation. After the positive button, the offline record is gone
        // and the download icon is visible again.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(eMedicozDownloadManager.getOfflineDataIds("61", "video", a, "61"));
        assertEquals(View.VISIBLE, card.findViewById(R.id.downloadIV).getVisibility());
    }

    @Test
    public void adminUploadsAClassPdfOnTheWeb() {
        DashboardScreens.neetUser("9620000005");
        // The admin flag "1" adds the item menu to each class row.
        AppPreferenceManager.setUserAdmin(ctx, "1");
        CommonListingActivity a = tab("51", R.id.btn_videos);
        card(a, "Cell structure", R.id.ivMenu).findViewById(R.id.ivMenu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The admin menu holds exactly one item, which opens the PDF upload page in a browser.
        assertEquals(1, menu.getMenu().size());
        // The listener is invoked directly because the shadow popup only records the menu and does
        // not dispatch item clicks.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        Intent web = shadowOf(a).getNextStartedActivity();
        // The upload address is the configured base URL with the class id 61 appended.
        assertEquals(Uri.parse(Constants.PDF_UPLOAD_BASE_URL + "61"), web.getData());
    }

    @Test
    public void untakenTestOfACourseOpensItsInstructions() {
        DashboardScreens.neetUser("9620000007");
        CommonListingActivity a = tab("51", R.id.btn_test);
        // The test categories load asynchronously, so the ongoing-tests card is awaited before it
        // is clicked.
        until("tests loaded", () -> a.findViewById(R.id.cvrOnGoing));
        a.findViewById(R.id.cvrOnGoing).performClick();
        click(row(a, "Cell Biology Quiz"));
        Intent instructions = started(a, TestInstructionActivity.class);
        assertEquals("81", instructions.getStringExtra("TestId"));
        // An untaken test opens its instructions with both the test id and the owning package id.
        assertEquals("51", instructions.getStringExtra("pkgId"));
    }

    @Test
    public void testsOfACourseWithoutTestCategoriesOpenEmpty() {
        DashboardScreens.neetUser("9620000008");
        // Only the course is stored and no test categories are cached, so the tests pager is
        // expected to have zero pages rather than fail.
        DashboardScreens.storeCourse("51");
        CommonListingActivity a = Robolectric.buildActivity(CommonListingActivity.class, new Intent().putExtra("FRAG_TYPE", "Tests_List")).setup().get();
        assertEquals(0, ((ViewPager) until("tests page", () -> a.findViewById(R.id.viewpager))).getAdapter().getCount());
    }

    @Test
    public void completedTestOfACourseOpensItsResult() throws Exception {
        String user = DashboardScreens.neetUser("9620000006");
        // Submits an answer for test 82 of course 53 through the app's API service beforehand, so
        // the server lists that test as completed.
        Class24App.getInstance().getApiService().submitTestPaid(Constants.ACCESS_TOKEN, user, "82", "53", "", "2", "8", "20",
                "{\"que_details\": [{\"dlb_q_id\": \"821\", \"dlb_teansr_awnser\": \"1\"}]}").execute();
        // The stored group is switched to 12 after sign-in and before course 53 is opened.
        AppPreferenceManager.setUserGroupId(ctx, "12");
        CommonListingActivity a = tab("53", R.id.btn_test);
        // Completed tests show in their own card, which is awaited and then opened.
        until("tests loaded", () -> a.findViewById(R.id.cvr_completed));
        a.findViewById(R.id.cvr_completed).performClick();
        click(row(a, "JEE Main Mock 1"));
        Intent result = started(a, TestResultActivity.class);
        // A completed test opens its result screen keyed by testId, unlike the instructions
        // screen, which uses TestId.
        assertEquals("82", result.getStringExtra("testId"));
    }
}
