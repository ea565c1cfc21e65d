package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.waitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plus).commitNowAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home).clearNextStartedActivities();
    }

    @Test
    public void ongoingClassIsJoinedAndNoneIsUpcoming() {
        click(waitText(home, "NEET Biology live revision"));
        Intent join = started(home);
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals(TestBackend.url() + "media/live-121.m3u8", join.getDataString());
        ScreenHelp.until("last page read", () -> !plus.loading); // the end-of-data answer resets the empty layout
        click(plus.getView().findViewById(R.id.tvUpcoming));
        waitText(home, "No upcoming plus");
        assertEquals(View.GONE, plus.binding.recyclerOnlineTest.getVisibility());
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
        assertEquals("file:///android_asset/contact-us.html", shadowOf(page).getLastLoadedUrl());
    }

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
