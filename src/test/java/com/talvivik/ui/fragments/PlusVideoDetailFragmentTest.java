/*
 * Opens VideoPlusDetailActivity the way a package list does: the package comes from the app's own
 * ApiService for the signed-in user and goes in under "object". The tests then check what tapping
 * a class, its download icon, "about course" and the exam tab starts or shows. The tests expect
 * package "51" to play freely, and expect "52" and "53" to be gated for their users. Most tests
 * use the group "11" user set up before each one. The exam-tab test signs in a group "12" user and
 * replaces the field before it opens the package.
 */
package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.ancestor;
import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.dialogWith;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.tap;
import static com.talvivik.ui.fragments.ScreenHelp.text;
import static com.talvivik.ui.fragments.ScreenHelp.until;
import static com.talvivik.ui.fragments.ScreenHelp.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.DailyVideoActivity;
import com.talvivik.ui.activities.MediaPlayActivity;
import com.talvivik.ui.activities.MyCartActivity;
import com.talvivik.ui.activities.VideoPlusDetailActivity;
import com.talvivik.ui.fragments.dialogs.AboutCourseFragment;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A package's classes, its purchase gates and the hand-over to the cart, its course details. */
@RunWith(RobolectricTestRunner.class)
public class PlusVideoDetailFragmentTest {
    /**
     * The id returned by signedIn, passed to the package request so the detail reflects this
     * user's purchases.
     */
    private String user;

    @Before
    public void neetUser() {
        user = ScreenHelp.signedIn("9955000301", "11");
    }

    /** The package's screen as PlusVideoFragment's "Pay now" opens it. */
    private VideoPlusDetailActivity open(String pkg) throws Exception {
        // A synchronous execute on the test thread; the first entry of the detail's series list is
        // the package passed on, and a null body throws a NullPointerException.
        OtsItem item = Class24App.getInstance().getApiService().getPackageDetail(Constants.ACCESS_TOKEN, user, pkg, "").execute().body().getTestSerice().get(0);
        return Robolectric.buildActivity(VideoPlusDetailActivity.class, new Intent().putExtra("object", item)).setup().get();
    }

    @Test
    public void freeCourseClassPlays() throws Exception {
        VideoPlusDetailActivity screen = open("51");
        click(waitText(screen, "Cell structure"));
        Intent player = started(screen);
        assertEquals(MediaPlayActivity.class.getName(), player.getComponent().getClassName());
        // The player is told which screen opened it, and is given "1" as the active status of a
        // package the user may watch.
        assertEquals("PlusVideoDetailFragment", player.getStringExtra("fromScreen"));
        assertEquals("1", player.getStringExtra("KeyActiveStatus"));
    }

    @Test
    public void unboughtCourseClassAsksToEnrolThenOpensTheCart() throws Exception {
        VideoPlusDetailActivity screen = open("52");
        click(waitText(screen, "Mendel's laws"));
        // dialogWith waits for the latest showing dialog that holds the prompt, then the tap goes
        // to its "Enrol now" view.
        tap(dialogWith("Need to enrolled"), "Enrol now");
        Intent cart = started(screen);
        assertEquals(MyCartActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("52", cart.getStringExtra("dlbPkgId"));
        assertEquals("2999", cart.getStringExtra("dlbPkgOfferprice"));
        // Besides the id and the offer price, the cart receives the whole package as a parcelable.
        assertEquals("52", ((OtsItem) cart.getParcelableExtra("comobPkg")).getDlbPkgId());
    }

    @Test
    public void unboughtCourseClassIsNotDownloaded() throws Exception {
        VideoPlusDetailActivity screen = open("52");
        // ancestor climbs from the class title to its row, so the download icon of that same row
        // is tapped.
        click(ancestor(waitText(screen, "Mendel's laws"), R.id.ibtSingleSubVdRL).findViewById(R.id.downloadIV));
        assertEquals("Exam deactivate", ShadowToast.getTextOfLatestToast());
        // The toast replaces any screen change, so no activity may have been started.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aboutCourseShowsItsDescription() throws Exception {
        VideoPlusDetailActivity screen = open("51");
        waitText(screen, "Cell structure");
        click(screen.findViewById(R.id.about_course));
        Intent about = started(screen);
        // AboutCourseFragment is started as an activity class, so it is built from the recorded
        // Intent.
        assertEquals(AboutCourseFragment.class.getName(), about.getComponent().getClassName());
        AboutCourseFragment details = Robolectric.buildActivity(AboutCourseFragment.class, about).setup().get();
        // The WebView shadow keeps the last loadDataWithBaseURL call, so the HTML handed to it can
        // be searched for the description.
        String page = shadowOf((WebView) details.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Free starter course"));
    }

    @Test
    public void courseSignsIntoTheChatAccountTheVideoFeedMade() throws Exception {
        AppPreferenceManager.setUserEmail(RuntimeEnvironment.getApplication(), "ravi.course@example.com");
        // The video feed is set up first, and its work is what should leave a chat account id in
        // the preferences.
        Robolectric.buildActivity(DailyVideoActivity.class).setup();
        // The lambda gives null while "firebase_user_id" is empty, because until also stops on any
        // non-null value, including an empty string.
        until("chat account", () -> AppPreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getString("firebase_user_id").isEmpty() ? null : true);
        // Cleared so that only toasts from the course screen are checked, not any from the video
        // feed.
        ShadowToast.reset();
        VideoPlusDetailActivity screen = open("51");
        waitText(screen, "Cell structure");
        assertFalse(ShadowToast.showedToast("Authentication failed."));
    }

    @Test
    public void examTabOfAnUnboughtCourseOnlyAlerts() throws Exception {
        // Replacing the field makes open fetch package "53" as this new user sees it.
        user = ScreenHelp.signedIn("9955000302", "12");
        VideoPlusDetailActivity screen = open("53");
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The second tab's list is created only once the pager shows it, so until waits for it to
        // exist.
        View tests = until("exam tab", () -> screen.findViewById(R.id.recyclerOnlineTest));
        click(until("a test row", () -> text(tests, "JEE Main Crash Course")));
        waitText(screen, "Alert test series");
        // Only the alert text shows; no activity is started.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
