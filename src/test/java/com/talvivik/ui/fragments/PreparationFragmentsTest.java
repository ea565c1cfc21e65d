/*
 * Hosts PreparationFragment inside a real HomeActivity, then checks the detail request code and
 * the screens its force-update and token-expiry callbacks start. It also opens
 * PreparationDetailActivity with a package taken from the app's own preparation list for group
 * "11". There it checks that a video category opens its topics and that the second tab's series
 * opens its tests. Each test starts as a signed-in group "11" user.
 */
package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.ancestor;
import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.text;
import static com.talvivik.ui.fragments.ScreenHelp.until;
import static com.talvivik.ui.fragments.ScreenHelp.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.ForceUpgradeActivity;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.OtsDetailActivity;
import com.talvivik.ui.activities.PreparationDetailActivity;
import com.talvivik.ui.activities.PreparationVideoTopicActivity;
import com.talvivik.ui.activities.TourActivity;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.VideoPreparationItem;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Preparation packages and the checks their loading runs; a package's video categories and test series. */
@RunWith(RobolectricTestRunner.class)
public class PreparationFragmentsTest {
    /**
     * Used in the preparation-list request, so the list holds the same packages the screen would
     * get.
     */
    private String user;

    @Before
    public void neetUser() {
        user = ScreenHelp.signedIn("9955000801", "11");
    }

    /** The preparation tab, in the home screen it expects. */
    private PreparationFragment tab(HomeActivity home) {
        // Added straight into the home screen's content frame rather than through its tabs; the
        // fragment needs a HomeActivity host.
        PreparationFragment prep = new PreparationFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, prep).commitNowAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears whatever HomeActivity started during its own setup, so started sees only what the
        // test's taps cause.
        shadowOf(home).clearNextStartedActivities();
        return prep;
    }

    /** A package's screen as the preparation tab's "Detail" opens it. */
    private PreparationDetailActivity detail(String pkg) throws Exception {
        // Fetches group "11"'s list synchronously and opens the entry whose id matches, with a
        // colour extra as the tab passes it.
        for (PreparationItem p : Class24App.getInstance().getApiService().getPreparationList(Constants.ACCESS_TOKEN, user, "11").execute().body().getInfo())
            if (p.getDlbPkgId().equals(pkg))
                return Robolectric.buildActivity(PreparationDetailActivity.class, new Intent().putExtra("model", p).putExtra("color", "#7059C5")).setup().get();
        // Reached only when the list holds no entry with the wanted id.
        throw new AssertionError("no package " + pkg);
    }

    @Test
    public void packageDetailOpensForItsResult() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View list = tab(home).getView();
        // ancestor climbs from the title to its dataOuter row, so the "Detail" button of that same
        // row is tapped.
        View row = ancestor(until("the complete course", () -> text(list, "NEET Complete 2025")), R.id.dataOuter);
        click(row.findViewById(R.id.btn_detail));
        ShadowActivity.IntentForResult detail = until("detail opened", () -> shadowOf(home).getNextStartedActivityForResult());
        // The detail screen is started for a result with request code 400, not with a plain
        // startActivity.
        assertEquals(400, detail.requestCode);
        assertEquals(PreparationDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals("52", ((PreparationItem) detail.intent.getParcelableExtra("model")).getDlbPkgId());
    }

    @Test
    public void forcedUpdateAndExpiredSessionLeaveTheTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PreparationFragment prep = tab(home);
        // Calls the callback directly, as a load that found a forced update would.
        prep.onForceUpdate(true);
        Intent upgrade = started(home);
        assertEquals(ForceUpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        // The upgrade screen is asked to log the user out.
        assertTrue(upgrade.getBooleanExtra("KeyLogout", false));
        prep.onTokenExpired();
        assertEquals(TourActivity.class.getName(), started(home).getComponent().getClassName());
        // After token expiry the stored user id is empty, and the tour screen is started.
        assertEquals("", AppPreferenceManager.getUserId(home));
    }

    @Test
    public void videoCategoryOpensItsTopics() throws Exception {
        PreparationDetailActivity screen = detail("51");
        click(waitText(screen, "Biology"));
        Intent topics = started(screen);
        assertEquals(PreparationVideoTopicActivity.class.getName(), topics.getComponent().getClassName());
        assertEquals("31", ((VideoPreparationItem) topics.getParcelableExtra("videoData")).getDlbCId());
        // An int extra, unlike the package screen's string; -1 as default makes a missing extra
        // fail the check.
        assertEquals(1, topics.getIntExtra("KeyActiveStatus", -1));
    }

    @Test
    public void testSeriesOpensItsTests() throws Exception {
        PreparationDetailActivity screen = detail("51");
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so
        // position 1 is the tests tab's fragment.
        View tab = until("tests tab", () -> screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1").getView());
        click(until("series row", () -> text(tab, "NEET Starter (free)")));
        Intent tests = started(screen);
        assertEquals(OtsDetailActivity.class.getName(), tests.getComponent().getClassName());
        assertEquals("51", ((OtsItem) tests.getParcelableExtra("model")).getDlbPkgId());
        // The tests screen is told it was opened from preparation.
        assertEquals("prep", tests.getStringExtra("fromParent"));
    }
}
