/*
 * Puts PlusFragment into a HomeActivity for a user signed in to group 11, with the Plus refresh
 * flag set as after login, and checks the ongoing and upcoming lists it builds. Tests wait on the
 * fragment's loading flag and the stored Plus page number to know when paging has finished. They
 * then swap in cached rows or a stub PlusPresenter to feed further pages. The last test follows
 * the guide link and the support button to their bundled asset pages.
 */
package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.waitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.WebViewActivity;
import com.talvivik.ui.model.PlusItem;
import com.talvivik.ui.presenter.PlusPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Live "Plus" classes of the group and the Plus guide and support, in the home screen that the fragment expects. */
@RunWith(RobolectricTestRunner.class)
public class PlusFragmentTest {
    private HomeActivity home;
    private PlusFragment plus;

    @Before
    public void plusTabOfANeetUser() {
        ScreenHelp.signedIn("9955000101", "11");
        // As a fresh login leaves it (BaseActivity.navigateToHome).
        AppPreferenceManager.setNeedToRefreshPlus(RuntimeEnvironment.getApplication(), true);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        plus = new PlusFragment();
        // The fragment is added to the content view synchronously, so its view and binding exist
        // when setup idles the looper.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plus).commitNowAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        // Whatever HomeActivity started during setup is cleared, so started(home) in a test
        // returns only what the test's own clicks launched.
        shadowOf(home).clearNextStartedActivities();
    }

    @Test
    public void ongoingClassIsJoinedAndNoneIsUpcoming() {
        click(waitText(home, "NEET Biology live revision"));
        Intent join = started(home);
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        // Joining an ongoing class sends an ACTION_VIEW intent straight at the stream address on
        // the test backend.
        assertEquals(TestBackend.url() + "media/live-121.m3u8", join.getDataString());
        ScreenHelp.until("last page read", () -> !plus.loading); // the end-of-data answer resets the empty layout
        click(plus.getView().findViewById(R.id.tvUpcoming));
        waitText(home, "No upcoming plus");
        // With no upcoming class the list itself is hidden, not only left empty.
        assertEquals(View.GONE, plus.binding.recyclerOnlineTest.getVisibility());
    }

    @Test
    public void laterCachedPageKeepsTheEarlierUpcomingClasses() {
        waitText(home, "NEET Biology live revision");
        ScreenHelp.until("last page read", () -> !plus.loading);
        // Eleven upcoming classes cached after the ongoing one: two pages of ten rows.
        DatabaseHandler cache = new DatabaseHandler(home);
        // Ids run 901 to 9011, each distinct, and all start and end dates lie in 2030, so the
        // classes fall under Upcoming.
        for (int i = 1; i <= 11; i++) {
            PlusItem item = new PlusItem();
            item.setDlbLivcId("90" + i);
            item.setDlbLivcTitle("Physics live class " + i);
            item.setDlbLivcType("0");
            item.setDlbLivcPrice("0");
            item.setDlbLivcStartDate("2030-01-01 18:00:00");
            item.setDlbLivcActivedate("2030-01-01 18:00:00");
            item.setDlbLivcEndDate("2030-01-01 19:00:00");
            cache.addPlusPackage(item);
        }
        // Page number 1 makes the reopened fragment go on from a later cached page. The assertion
        // checks that all eleven classes end up in the upcoming list, not just those of that page.
        AppPreferenceManager.setPlusPageNumber(home, 1);
        PlusFragment reopened = new PlusFragment();
        home.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, reopened).commitNowAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        click(reopened.getView().findViewById(R.id.tvUpcoming));
        assertEquals(11, reopened.listSpeedTest.size());
    }

    @Test
    public void pendingRefreshLoadsTheLaterPagesFromTheServerAgain() {
        waitText(home, "NEET Biology live revision");
        // The page number reaching 1 marks the point where the second page, empty on the test
        // backend, has been read.
        ScreenHelp.until("empty second page read", () -> AppPreferenceManager.getPlusPageNumber(home) == 1);
        // New classes are out: the server now holds eleven ongoing ones, ten a page.
        plus.presenter = new PlusPresenter() {
            @Override
            public void getPlusPkgList(Context context, String token, int pageNo) {
                List<PlusItem> page = new ArrayList<>();
                // Page 0 yields classes 1 to 10. Page 1 yields only class 11, since the bound is
                // min(11, 20). From page 2 on, the range is empty.
                for (int i = pageNo * 10 + 1; i <= Math.min(11, pageNo * 10 + 10); i++) {
                    PlusItem item = new PlusItem();
                    item.setDlbLivcId("80" + i);
                    item.setDlbLivcTitle("Chemistry live class " + i);
                    item.setDlbLivcType("0");
                    item.setDlbLivcPrice("0");
                    item.setDlbLivcStartDate("2024-04-01 18:00:00");
                    item.setDlbLivcActivedate("2024-04-01 18:00:00");
                    item.setDlbLivcEndDate("2030-12-31 23:59:59");
                    page.add(item);
                }
                // The answer is posted to the main looper instead of delivered inline, so it
                // arrives later, as a network reply would.
                new Handler(Looper.getMainLooper()).post(() -> plus.onPlusSuccess("Live classes", "", page, null));
            }
        };
        // As the home screen leaves it when it hears of new live classes; then the Plus tab is shown again.
        AppPreferenceManager.setNeedToRefreshPlus(home, true);
        // With the refresh flag set, showing the tab again is what makes the fragment reload, now
        // through the stub presenter.
        plus.setUserVisibleHint(true);
        waitText(home, "Chemistry live class 11");
        // Eleven rows means both stubbed pages were fetched and joined, not just the first ten.
        assertEquals(11, plus.listSpeedTest.size());
    }

    @Test
    public void guideOpensBundledPageAndSupportShowsContacts() {
        click(plus.getView().findViewById(R.id.learn_more_txt));
        Intent guide = started(home);
        assertEquals(WebViewActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("file:///android_asset/Plus-Learn-More.html", guide.getStringExtra("URL"));
        click(plus.getView().findViewById(R.id.btnCustomerSupport));
        Dialog support = ShadowDialog.getLatestDialog();
        WebView page = findWeb(support.getWindow().getDecorView());
        // The support dialog's WebView is found by walking its view tree, and its last loaded URL
        // must be the bundled contact page.
        assertEquals("file:///android_asset/contact-us.html", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Depth-first search of v and its descendants; returns the first WebView met, or null when
     * there is none.
     */
    private static WebView findWeb(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
