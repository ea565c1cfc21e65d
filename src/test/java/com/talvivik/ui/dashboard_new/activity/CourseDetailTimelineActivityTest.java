/*
 * Robolectric tests for the course detail page, each opened through DashboardScreens.coursePage
 * after signing in a distinct user. Optional field overrides are passed as alternating name and
 * value strings, such as left_seats "0" or a dlb_xm_url intro link, to select a case. The tests
 * read the page's view binding and click its controls. They then check the started intent, the
 * latest toast, what the embedded WebView loaded, the wait dialog, or the cached lists. The
 * offline test changes the shadow connectivity state between two retries, so that one page shows
 * both the network screen and the recovery.
 */
package com.talvivik.ui.dashboard_new.activity;

import static com.talvivik.ui.dashboard_new.DashboardScreens.started;
import static com.talvivik.ui.dashboard_new.DashboardScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.MyCartActivity;
import com.talvivik.ui.activities.WebViewActivity;
import com.talvivik.ui.dashboard_new.DashboardScreens;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import org.robolectric.shadows.ShadowToast;

/** A course's page: details and tabs, enrol, free call-back, intro video, share, its embedded player, offline retry. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTimelineActivityTest {
    /**
     * Application context, shared with the page's preference reads and writes.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Signs the user in by mobile number, then opens the course with any field overrides forwarded
     * as name and value pairs.
     */
    private static CourseDetailTimelineActivity open(String mobile, String pkgId, Object... fieldValues) {
        DashboardScreens.neetUser(mobile);
        return DashboardScreens.coursePage(pkgId, fieldValues);
    }

    @Test
    public void freeCourseShowsItsTabsAndCachesItsLists() {
        CourseDetailTimelineActivity a = open("9610000001", "51");
        // The subject and test-category lists are fetched after the page opens, so each cache is
        // polled until it holds the expected text.
        until("subjects cached", () -> AppPreferenceManager.getSubjectRawData(ctx).contains("Biology"));
        until("tests cached", () -> AppPreferenceManager.getRawTestCatData(ctx).contains("NEET Starter (free)"));
        // A free course needs no purchase, so the enrol bar is hidden and the notes tab is shown.
        assertEquals(View.GONE, a.binding.enrollNow.getVisibility());
        assertEquals(View.VISIBLE, a.binding.btnNotes.getVisibility());
        assertEquals("Course 51", a.binding.subjectName.getText().toString());
        a.binding.btnVideos.performClick();
        Intent next = started(a, CommonListingActivity.class);
        // The videos tab starts the listing screen in VIDEO_LISTS mode.
        assertEquals("VIDEO_LISTS", next.getStringExtra("FRAG_TYPE"));
    }

    @Test
    public void unboughtCourseEnrolsThroughTheCart() {
        CourseDetailTimelineActivity a = open("9610000002", "52");
        assertEquals("Enroll Now", a.binding.btnEnroll.getText().toString());
        a.binding.btnEnroll.performClick();
        Intent cart = started(a, MyCartActivity.class);
        assertEquals("52", cart.getStringExtra("dlbPkgId"));
        // The cart receives the package id and the offer price as strings.
        assertEquals("2999", cart.getStringExtra("dlbPkgOfferprice"));
    }

    @Test
    public void fullCourseWithoutCallBackSaysSo() {
        // A left_seats value of "0" marks the course as full, so enrolling falls back to a
        // call-back, which this course does not offer.
        CourseDetailTimelineActivity a = open("9610000004", "52", "left_seats", "0");
        a.binding.btnEnroll.performClick();
        assertEquals("Callback not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void youtubeIntroPlaysEmbeddedWithAutoplay() {
        // A YouTube watch link as the intro shows the play overlay on the thumbnail.
        CourseDetailTimelineActivity a = open("9610000005", "51", "dlb_xm_url", "https://www.youtube.com/watch?v=abcDEF12345");
        assertEquals(View.VISIBLE, a.binding.imgPlay.getVisibility());
        a.binding.imgThumbnail.performClick();
        assertEquals(View.VISIBLE, a.binding.myWebViewNew.getVisibility());
        // The watch link is rewritten to the embed form built from the v parameter, with autoplay
        // and keyboard-disable flags appended.
        assertEquals("https://www.youtube.com/embed/abcDEF12345?autoplay=1&disablekb=1", shadowOf(a.binding.myWebViewNew).getLastLoadedUrl());
        // A wait dialog is shown while the embedded player loads.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nonYoutubeIntroOpensTheCoursePageInNightThemeToo() {
        // The theme is set before the page opens, so the night-themed page handles a non-YouTube
        // intro too.
        AppPreferenceManager.setAppTheme(ctx, "night");
        CourseDetailTimelineActivity a = open("9610000009", "51", "dlb_xm_url", "https://courses.example/neet-starter");
        a.binding.imgThumbnail.performClick();
        // Any other intro link is not embedded and opens in the in-app web screen as its URL
        // extra.
        assertEquals("https://courses.example/neet-starter", started(a, WebViewActivity.class).getStringExtra("URL"));
    }

    @Test
    public void embeddedPlayerStaysOnItsPageAndDropsTheWaitDialogAfterLoading() {
        CourseDetailTimelineActivity a = open("9610000007", "51", "dlb_xm_url", "https://www.youtube.com/watch?v=abcDEF12345");
        a.binding.imgThumbnail.performClick();
        WebView web = a.binding.myWebViewNew;
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A return value of true means the embedded player does not follow links, such as another
        // watch page, away from the intro.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.youtube.com/watch?v=other"));
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // The wait dialog stays up right after the page finishes loading and is closed by a
        // delayed main-looper task, which has run once 1.6 seconds of looper time have passed.
        assertTrue(a.getAlertDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertFalse(a.getAlertDialog().isShowing());
        client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "offline", "https://www.youtube.com/embed/abcDEF12345");
        // A load error replaces the player's content with a retry message.
        assertEquals("Please try after some time.", shadowOf(web).getLastLoadData().data);
    }

    @Test
    public void offlineRetryShowsTheNetworkPageUntilOnlineAgain() {
        CourseDetailTimelineActivity a = open("9610000008", "51");
        NetworkInfo[] networks = ((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
        // Every network the shadow connectivity manager reports is marked disconnected, so the
        // retry sees no connection at all.
        for (NetworkInfo n : networks) shadowOf(n).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        a.binding.network.btnRetry.performClick();
        // While offline, retry shows the network layout and hides the course content.
        assertEquals(View.VISIBLE, a.binding.network.layoutNetwork.getVisibility());
        assertEquals(View.GONE, a.binding.coordinatorLayout.getVisibility());
        shadowOf(networks[0]).setConnectionStatus(NetworkInfo.State.CONNECTED);
        // The subject cache is emptied before going back online, so the later wait can only pass
        // if retry fetched the lists again.
        AppPreferenceManager.setRawSubjectData(ctx, "");
        a.binding.network.btnRetry.performClick();
        assertEquals(View.GONE, a.binding.network.layoutNetwork.getVisibility());
        until("subjects cached", () -> AppPreferenceManager.getSubjectRawData(ctx).contains("Biology"));
    }

    @Test
    public void shareWithoutADynamicLinkSaysItWasNotMade() {
        CourseDetailTimelineActivity a = open("9610000006", "51");
        a.binding.share.performClick();
        // No dynamic link can be made in the test environment, and the failure arrives
        // asynchronously as a toast.
        assertEquals("Link Not Generated", until("toast", ShadowToast::getTextOfLatestToast));
    }
}
