/*
 * Robolectric tests for the home tab inside HomeActivity, each signing in a distinct NEET user
 * first. The loaded helper finds the home fragment by the pager's fragment tag and waits until its
 * course list has rows. Most checks then read its binding, cached dashboard JSON and stored
 * selections. Other tests call fragment methods directly, such as checkNewUpdate with an offer
 * config or onDataSuccess with a WhatsApp link, to reach server-driven branches. Launch-time
 * routing is tested through the intent extras and the preferences stored before HomeActivity is
 * built: a shared course link, or a declared live-test result.
 */
package com.talvivik.ui.dashboard_new.fragment;

import static com.talvivik.ui.dashboard_new.DashboardScreens.click;
import static com.talvivik.ui.dashboard_new.DashboardScreens.started;
import static com.talvivik.ui.dashboard_new.DashboardScreens.until;
import static com.talvivik.ui.dashboard_new.DashboardScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.ResultDeclareActivity;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.dashboard_new.DashboardScreens;
import com.talvivik.ui.dashboard_new.activity.CourseDetailTimelineActivity;
import com.talvivik.ui.model.ConfigData;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** The home tab: courses and banners of the picked exam, the server's check, WhatsApp group, opening a course or a shared link, changing group. */
@RunWith(RobolectricTestRunner.class)
public class DashboardHomeFragmentTest {
    /**
     * Application context for reading the dashboard cache and selections the fragment stores.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Signs the user in and builds HomeActivity with the given intent, whose extras can carry a
     * shared link.
     */
    private static HomeActivity home(String mobile, Intent intent) {
        DashboardScreens.neetUser(mobile);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** The home tab once its courses are shown. */
    private static DashboardHomeFragment loaded(HomeActivity activity) {
        // Pager fragments are tagged as "android:switcher:" plus the pager id and the page
        // position, so position 0 is the home tab.
        DashboardHomeFragment home = (DashboardHomeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        // Courses arrive asynchronously, so the fragment is only returned once the timeline list
        // has child views.
        until("courses", () -> home.binding.recyclerCourseTimeline.getChildCount() > 0);
        return home;
    }

    @Test
    public void homeShowsTheGroupsCoursesAndBanners() {
        DashboardHomeFragment home = loaded(home("9600000001", new Intent()));
        waitText(home.binding.recyclerCourseTimeline, "NEET Starter (free)");
        waitText(home.binding.recyclerCourseTimeline, "NEET Complete 2025");
        assertEquals(2, home.binding.recyclerCourseTimeline.getAdapter().getItemCount());   // not the test series 55
        String dashboard = AppPreferenceManager.getInstance(ctx).getString("Dashboard_Data");
        // The banner indicator has one dot per entry in the cached dashboard's slider array.
        assertEquals(JsonParser.parseString(dashboard).getAsJsonObject().getAsJsonArray("slider").size(), home.binding.SliderDots.getChildCount());
        assertEquals("NEET UG", home.binding.tvSubCat.getText().toString());
        assertEquals("NEET", home.binding.subjectName.getText().toString());
    }

    @Test
    public void pickedExamIsSavedAndReloadsTheDashboard() {
        DashboardHomeFragment home = loaded(home("9600000002", new Intent()));
        // The cached dashboard is emptied so that the wait below only passes if picking an exam
        // fetched it again.
        AppPreferenceManager.getInstance(ctx).putString("Dashboard_Data", "");
        home.binding.examLl.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The shadow popup does not dispatch clicks, so the first item's listener is invoked
        // directly.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        until("dashboard reloaded", () -> AppPreferenceManager.getInstance(ctx).getString("Dashboard_Data").contains("NEET Starter"));
        assertEquals(0, AppPreferenceManager.getSelectedCatPos(ctx));
        // Picking the first exam saves position 0 and that exam's id, 21.
        assertEquals("21", AppPreferenceManager.getSelectedExam(ctx));
    }

    @Test
    public void declaredResultOfAnAttemptedLiveTestOpensInsteadOfHome() {
        DashboardScreens.neetUser("9600000006");
        // The stored current live test of group 11 is test 81, with its name, end time and an
        // attempted flag for 81.
        AppPreferenceManager.setCurrentGroupLiveTestId(ctx, "11", "81");
        AppPreferenceManager.setCurrentGroupLiveTestName(ctx, "11", "Cell Biology Quiz");
        AppPreferenceManager.setCurrentGroupLiveTestEndDate(ctx, "11", "2024-02-01 10:00:00");
        AppPreferenceManager.setIsLiveTestAttempted(ctx, "81", true);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // With that state HomeActivity goes straight to the result screen and finishes itself
        // instead of showing home.
        started(activity, ResultDeclareActivity.class);
        assertTrue(activity.isFinishing());
        // Confirms the app's base URL points at the test backend, so the requests in these tests
        // are served by it.
        assertEquals(TestBackend.url(), Constants.BASE_URL);
    }

    @Test
    public void offerButtonOpensTheTabItNames() {
        HomeActivity activity = home("9600000008", new Intent());
        DashboardHomeFragment home = loaded(activity);
        // Offer_show is a static flag, and it is cleared so that the offer check below starts from
        // a not-yet-shown state.
        Class24App.Offer_show = false;
        // The config asks for no updates and turns the offer on, with "plus" as the tab the offer
        // button should open.
        ConfigData offer = new Gson().fromJson("{\"soft_update\": false, \"force_update\": false, \"force_update_with_logout\": false,"
                + " \"offer_status\": \"1\", \"offer_heading\": \"Diwali offer\", \"offer_msg\": \"50% off all courses\","
                + " \"offer_button\": \"Grab it\", \"offer_img\": \"\", \"offer_link\": \"plus\"}", ConfigData.class);
        home.checkNewUpdate(0, 0, 0, "2024-03-01", offer, "", 0, Constants.BASE_URL, 0);
        // The offer is shown as a dialog fragment tagged NotificationAppDialog, and its dialog
        // exists only after the fragment is created.
        Dialog dialog = until("offer", () -> ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NotificationAppDialog")).getDialog());
        click(waitText(dialog.getWindow().getDecorView(), "Grab it"));
        // The "plus" offer link selects pager page 2.
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void tappedCourseOpensItsDetailAndIsStored() {
        HomeActivity activity = home("9600000003", new Intent());
        click(waitText(loaded(activity).binding.recyclerCourseTimeline, "NEET Complete 2025"));
        Intent next = started(activity, CourseDetailTimelineActivity.class);
        assertEquals("NEET Complete 2025", next.getStringExtra("title"));
        // Tapping a course stores its package id and the whole course item as JSON before the
        // detail page opens.
        assertEquals("52", AppPreferenceManager.getDlbPkgId(ctx));
        assertEquals("52", new Gson().fromJson(AppPreferenceManager.getRawBatchItem(ctx), OtsItem.class).getDlbPkgId());
    }

    @Test
    public void sharedCourseLinkOpensTheCourseWithTheVideoToPlay() {
        // These extras make up a shared course link naming package 51, video 61, category 31 and
        // group 11.
        HomeActivity activity = home("9600000004", new Intent().putExtra("pkgId", "51").putExtra("mainId", "1")
                .putExtra("videoId", "61").putExtra("catId", "31").putExtra("grpId", "11"));
        Intent next = started(activity, CourseDetailTimelineActivity.class);
        assertEquals("NEET Starter (free)", next.getStringExtra("title"));
        assertEquals("51", next.getStringExtra("pkgId"));
        // Home forwards the link straight to the course page, resolving the title from the package
        // and passing on the video to play.
        assertEquals("61", next.getStringExtra("videoId"));
    }

    @Test
    public void whatsappButtonShowsOnlyForALinkAndOpensIt() {
        HomeActivity activity = home("9600000007", new Intent());
        DashboardHomeFragment home = loaded(activity);
        assertEquals(View.GONE, home.binding.whatsapp.getVisibility());
        // The button stays hidden until a data response for exam 21 carries a whatsapp_link.
        home.onDataSuccess("{\"whatsapp_link\":\"https://chat.whatsapp.com/neet-batch\"}", "21");
        assertEquals(View.VISIBLE, home.binding.whatsapp.getVisibility());
        home.binding.whatsapp.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The button opens the link with a plain view intent.
        assertEquals("https://chat.whatsapp.com/neet-batch", open.getDataString());
    }

    @Test
    public void groupNameOpensTheGroupChoiceFromHome() {
        HomeActivity activity = home("9600000005", new Intent());
        loaded(activity).binding.subjectName.performClick();
        // Tapping the group name on home opens group selection marked with KeyFrom "Home".
        assertEquals("Home", started(activity, SelectGroupActivity.class).getStringExtra("KeyFrom"));
    }
}
