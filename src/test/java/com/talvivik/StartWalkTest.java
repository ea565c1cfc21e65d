/*
 * Walks the app's first run by simulated taps on a 360 x 740 dp screen, from splash to Home. Each
 * next activity is built with the intent ScreenHelp.started gives for the screen before it, and
 * each screen is checked with fits once the main looper has run. The Google sign-in is answered in
 * the test with RESULT_OK, and the OTP is read back from BackendServer for the number typed.
 * Home's tabs are each touched and matched to the ViewPager page, then the exit dialog and the
 * side drawer are checked the same way.
 */
package com.talvivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvivik.customviews.bottomnavigation.AHBottomNavigation;
import com.talvivik.server.BackendServer;
import com.talvivik.ui.activities.*;
import com.talvivik.ui.fragments.ScreenHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The first run by touch on a 360 x 740 dp phone: sign-in with Google, number, OTP, group, Home's tabs, its exit dialog and drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartWalkTest {
    @Test
    public void firstRunIsUsableByTouch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        fits("splash", splash);
        // The account is added to the shadow AccountManager before the tour is built, so it is
        // already there when the tour runs.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("walk.start@example.com", "com.google"));
        TourActivity tour = Robolectric.buildActivity(TourActivity.class, ScreenHelp.started(splash)).setup().get();
        fits("tour", tour);
        touch(tour.findViewById(R.id.llGoogle));
        // The touch has to start an activity for a result; getNextStartedActivityForResult gives
        // null if it did not, and the assertion below then fails.
        ShadowActivity.IntentForResult signIn = shadowOf(tour).getNextStartedActivityForResult();
        assertNotNull("Google sign-in not started by a touch", signIn);
        // Clears the recorded starts so the sign-in intent is not read again later as the tour's
        // next started screen.
        shadowOf(tour).clearNextStartedActivities();
        // Sends the sign-in request back to the tour as succeeded, with an empty Intent as its
        // data, so the tour goes on to its next screen.
        shadowOf(tour).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        MobileNumberActivity number = Robolectric.buildActivity(MobileNumberActivity.class, ScreenHelp.started(tour)).setup().get();
        fits("number", number);
        ((TextView) number.findViewById(R.id.etNumber)).setText("9900000901");
        touch(number.findViewById(R.id.btnSubmit));
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, ScreenHelp.started(number)).setup().get();
        // The message appears only after the server answers the number sent, so fits waits for it
        // and does not check a screen still loading.
        ScreenHelp.waitText(verify, "OTP has been sent on your mobile number");
        fits("verify", verify);
        ((TextView) verify.findViewById(R.id.etOtp)).setText(BackendServer.lastOtp("9900000901"));
        // The OTP entered above is the one BackendServer issued for the same number typed on the
        // number screen, so verification can pass.
        touch(verify.findViewById(R.id.btnVerify));
        SelectGroupActivity group = Robolectric.buildActivity(SelectGroupActivity.class, ScreenHelp.started(verify)).setup().get();
        // until keeps polling while the supplier gives null and returns the list once it has at
        // least one row.
        RecyclerView categories = ScreenHelp.until("categories", () -> ((RecyclerView) group.findViewById(R.id.grouplist)).getChildCount() > 0 ? group.findViewById(R.id.grouplist) : null);
        fits("group", group);
        touch(categories.getChildAt(0)); // Medical: its one group is chosen, Home opens
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, ScreenHelp.started(group)).setup().get();
        fits("home", home);
        AHBottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        // Counts tabs by asking for positions until getViewAtPosition gives null, so the loop
        // covers however many tabs the bar holds.
        for (int i = 0; tabs.getViewAtPosition(i) != null; i++) {
            touch(tabs.getViewAtPosition(i));
            // Tab i must select page i; for example, the third tab (i = 2) must leave
            // getCurrentItem at 2.
            assertEquals("a touch on tab " + i, i, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
            fits("home tab " + i, home);
        }
        home.onBackPressed(); // the exit dialog
        // getLatestDialog is the most recent dialog shown in this test, here the one the back
        // press opened.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue("back on Home shows no exit dialog", exit != null && exit.isShowing());
        // Checks the dialog's own window, which is separate from Home's.
        fits("exit dialog", exit.getWindow().getDecorView());
        // Dismissed so it does not stay over Home while the drawer is checked.
        exit.dismiss();
        // No shown control on Home opens the side drawer (the tabs hide the menu icon): on a device a swipe from the edge does.
        ((DrawerLayout) home.findViewById(R.id.drawerLayout)).openDrawer(Gravity.START);
        fits("side drawer", home);
    }

    private static void fits(String name, Activity screen) {
        fits(name, screen.getWindow().getDecorView());
    }

    /**
     * Fails with the screen's name and the list of faults that ScreenFit.faults finds in the
     * window; an empty list passes.
     */
    private static void fits(String name, View window) {
        // A condition that is already met still lets the main looper run once, so posted layout
        // work is done before the check.
        ScreenHelp.until("a settled " + name, () -> true, 1);
        assertEquals(name, List.of(), ScreenFit.faults(window));
    }

    /**
     * Taps through the root view's dispatchTouchEvent, so the touch goes through the views' own
     * hit testing and listeners, unlike performClick on the view itself.
     */
    private static void touch(View v) {
        View decor = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre of the view in window coordinates; for example, a 200 x 48 view at (40, 600)
        // gives x = 140 and y = 624.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP follows DOWN at the same point 50 ms later, which is a plain tap.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click handling the views posted to the main looper before the caller
        // looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
