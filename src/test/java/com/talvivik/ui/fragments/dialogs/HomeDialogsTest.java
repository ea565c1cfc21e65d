/*
 * Shows the home screen's dialogs and checks where each tap leads. offer() builds a
 * NotificationDialogFragment from heading, message, button, image and link arguments, optionally
 * with a target fragment and request code. It idles the main looper so the dialog is up before it
 * is returned. A web link is opened as intent data, while the link "plus" is reported to the
 * target through onActivityResult with the given code. The live-test tests open
 * OtherLiveTestDialogFragment on HomeActivity for users in group "11" or "12", and the share test
 * registers one ACTION_SEND app and checks that tapping it starts nothing.
 */
package com.talvivik.ui.fragments.dialogs;

import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.text;
import static com.talvivik.ui.fragments.ScreenHelp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.fragments.ScreenHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Dialogs of the home tabs: the offer popup, a live test of another group, the app-invite sheet. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {

    /** Stands for the home tab that shows the offer and hears which of its sections to open. */
    public static class OfferTarget extends Fragment {
        /**
         * Last request code passed to onActivityResult; it stays 0 until a result arrives.
         */
        int requestCode;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
        }
    }

    private static Dialog offer(FragmentActivity host, String link, Fragment target, int code) {
        Bundle args = new Bundle();
        args.putString("offer_heading", "Launch offer");
        args.putString("offer_msg", "<b>40% off</b> the complete course");
        args.putString("offer_button", "Grab it");
        args.putString("offer_img", "");
        args.putString("offer_link", link);
        NotificationDialogFragment dialog = new NotificationDialogFragment();
        dialog.setArguments(args);
        // Without a target nothing can receive a result; only the "plus" case sets one.
        if (target != null) dialog.setTargetFragment(target, code);
        dialog.show(host.getSupportFragmentManager(), "offer");
        // show() commits its transaction later, so idling the main looper lets getLatestDialog
        // return this dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void offerButtonOpensItsLinkOrTheTabsSection() {
        OfferTarget home = new OfferTarget();
        FragmentActivity host = ScreenHelp.host(home);
        // With a full URL as link, the button opens it as the started intent's data and dismisses
        // the dialog.
        Dialog web = offer(host, "https://offers.example/neet", null, 0);
        click(text(web.getWindow().getDecorView(), "Grab it"));
        assertEquals("https://offers.example/neet", started(host).getDataString());
        assertFalse(web.isShowing());
        // A second offer on the same host uses the link "plus" with target home and code 200; the
        // button then sends 200 back to home.
        Dialog plus = offer(host, "plus", home, 200);
        click(text(plus.getWindow().getDecorView(), "Grab it"));
        assertEquals(200, home.requestCode);
        assertFalse(plus.isShowing());
    }

    @Test
    public void liveTestOfAnotherGroupSwitchesTheGroup() {
        ScreenHelp.signedIn("9955001601", "11");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clearing what HomeActivity started during setup makes started(home) return the restart
        // that the tap causes.
        shadowOf(home).clearNextStartedActivities();
        new OtherLiveTestDialogFragment().show(home.getSupportFragmentManager(), "OtherLiveTest");
        Dialog tests = until("live tests", ShadowDialog::getLatestDialog);
        click(until("the JEE test", () -> text(tests.getWindow().getDecorView(), "JEE Main Mock 1")));
        Intent restart = started(home);
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // The user was in group "11"; choosing the JEE test stores group "12", flags Plus for
        // refresh and restarts HomeActivity.
        assertEquals("12", AppPreferenceManager.getUserGroupId(home));
        assertTrue(AppPreferenceManager.getNeedToRefreshPlus(home));
    }

    @Test
    public void liveTestOfTheOwnGroupOpensTheTestsTab() {
        ScreenHelp.signedIn("9955001602", "12");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        new OtherLiveTestDialogFragment().show(home.getSupportFragmentManager(), "OtherLiveTest");
        Dialog tests = until("live tests", ShadowDialog::getLatestDialog);
        click(until("the JEE test", () -> text(tests.getWindow().getDecorView(), "JEE Main Mock 1")));
        assertFalse(tests.isShowing());
        // For a user already in group "12", the sheet closes and the home pager moves to index 1.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void liveTestsSheetClosedBeforeAFailedAnswerStaysClosed() {
        ScreenHelp.signedIn("9955001604", "11");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        OtherLiveTestDialogFragment sheet = new OtherLiveTestDialogFragment();
        sheet.show(home.getSupportFragmentManager(), "OtherLiveTest");
        // The looper is idled after show and again after cancel, so the sheet is fully shown and
        // then fully removed before the late failure arrives.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // The list request's answer comes after the user has closed the sheet.
        sheet.onListFailure();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void inviteIsNotSentWhenNoLinkIsMade() {
        ScreenHelp.signedIn("9955001603", "11");
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.chat";
        app.activityInfo.name = "org.example.chat.Share";
        app.nonLocalizedLabel = "Chat";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Registers one app, labelled "Chat", that answers a text/plain ACTION_SEND, so the sheet
        // has exactly that app to list.
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
        new BottomShareFrament().show(host.getSupportFragmentManager(), "share");
        Dialog sheet = until("share sheet", ShadowDialog::getLatestDialog);
        View chat = until("the chat app", () -> text(sheet.getWindow().getDecorView(), "Chat"));
        click(chat);
        // Idling lets any work posted by the click run before the check that no activity was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
