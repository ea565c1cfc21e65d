/*
 * Builds HomeActivity after a sign-in that stores what the app keeps once a group is chosen: the
 * logged-in flag, group "11", main category "1" and the raw group list as JSON. The open helper
 * creates the activity with the given extras and idles the main looper, so posted work such as
 * page switches and dialogs runs before assertions. Tests cover bottom navigation with the exit
 * dialog, the signed-out redirect, and push extras handled both at start and through onNewIntent.
 * They also cover the support-chat push and a stored failed payment offered again in a dialog.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.supportChat.SupportChatActivity;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The signed-in home shell, push targets, the failed payment offered again. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void signedInToNeet() throws Exception {
        TestBackend.signIn("9833000001");
        AppPreferenceManager.setUserLoggedIn(ctx, true);
        AppPreferenceManager.setUserGroupId(ctx, "11");
        AppPreferenceManager.setMainCatId(ctx, "1");
        // As SelectGroupActivity stores the groups.
        AppPreferenceManager.setRawGroupData(ctx, new Gson().toJson(Class24App.getInstance().getApiService()
                .getGroupList(Constants.ACCESS_TOKEN, "1").execute().body().getGrouplist()));
    }

    private HomeActivity open(Intent extras) {
        // setClass keeps the caller's extras while pointing the intent at HomeActivity, so tests
        // can pass a bare Intent.
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class, extras.setClass(ctx, HomeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void tabTapShowsItsPageAndBackAsksBeforeExit() {
        HomeActivity a = open(new Intent());
        a.binding.bottomNavigation.getViewAtPosition(2).performClick();
        // Tapping position 2 of the bottom bar selects page 2 of the view pager.
        assertEquals(2, a.binding.viewPager.getCurrentItem());
        // Back does not finish at once; it shows a dialog, and only that dialog's OK button
        // finishes the activity.
        a.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertFalse(a.isFinishing());
        exit.findViewById(R.id.tv_ok_btn_rewiew).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void signedOutUserIsSentToLogin() {
        AppPreferenceManager.setUserLoggedIn(ctx, false);
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).create().start().resume().get();
        // With the flag cleared, the home hands over to TourActivity and finishes itself.
        assertEquals(TourActivity.class.getName(), ListScreens.startedName(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void pushOpensItsTabOrMyPackages() {
        // gotoTab "LiveTest" selects page 1.
        assertEquals(1, open(new Intent().putExtra("gotoTab", "LiveTest")).binding.viewPager.getCurrentItem());
        HomeActivity a = open(new Intent().putExtra("MyPackage", true));
        Intent next = shadowOf(a).getNextStartedActivity();
        // The MyPackage extra starts OtherActivity with Screen "my_package".
        assertEquals(OtherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("my_package", next.getStringExtra("Screen"));
        // A homePage push to the running activity returns the pager to page 0.
        a.onNewIntent(new Intent().putExtra("homePage", true));
        assertEquals(0, a.binding.viewPager.getCurrentItem());
    }

    @Test
    public void pushToARunningHomeOpensItsOwnTabOnly() {
        HomeActivity a = open(new Intent().putExtra("MyPackage", true));
        // Clearing the intents started at launch lets the null check below see only what the new
        // push starts.
        shadowOf(a).clearNextStartedActivities();
        a.onNewIntent(new Intent().putExtra("gotoTab", "LiveBatch"));
        // "LiveBatch" maps to page 2, and this push only moves the pager without starting any
        // screen.
        assertEquals(2, a.binding.viewPager.getCurrentItem());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void supportChatPushOpensTheChat() {
        // These are the only extras given; the chat intent must forward admin_id and fcm_token
        // unchanged.
        HomeActivity a = open(new Intent().putExtra("admin_id", "1").putExtra("user_id", "7").putExtra("fcm_token", "tok").putExtra("user_name", "Asha"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SupportChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("admin_id"));
        assertEquals("tok", next.getStringExtra("fcm_token"));
    }

    @Test
    public void lastFailedPaymentIsOfferedAgain() {
        OtsItem pkg = new OtsItem();
        pkg.setDlbPkgTitle("NEET Full Course");
        // An OtsItem with only a title is saved as JSON under the last-failed-payment preference
        // before home opens.
        AppPreferenceManager.setLASTFAILEDPAYMENT(ctx, new Gson().toJson(pkg));
        open(new Intent());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(ListScreens.text(offer.getWindow().getDecorView(), "NEET Full Course") != null);
        // yesCancel closes the offer, and the looper is idled so the dismissal is processed before
        // isShowing is read.
        offer.findViewById(R.id.yesCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isShowing());
    }
}
