/*
 * Drives the my_profile screen in OtherActivity under Robolectric, signing a test account in
 * before each test. Results are read back from started intents, toasts and AppPreferenceManager.
 * Logging out and token expiry must both clear the stored user id and lead to TourActivity, and
 * saving the form must write name, state, city, gender and email into the session. The
 * mobile-change test walks MobileNumberActivity, VerifyActivity, logout, TourActivity and
 * VerifyActivity in turn, each built from the intent the previous one started.
 */
package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.server.BackendServer;
import com.talvivik.ui.activities.MobileNumberActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.activities.TourActivity;
import com.talvivik.ui.activities.VerifyActivity;
import com.talvivik.ui.activities.WebViewActivity;
import com.talvivik.utils.StateCityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Profile screen: log out, session expiry, edit, photo, mobile and its verified change, password, info pages. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileFragmentTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt by each call to open, so a test that calls open again works on the screen of that
     * new account.
     */
    private OtherActivity a;

    @Before
    public void open() {
        open("9400000011");
    }

    private void open(String mobile) {
        TestBackend.signIn(mobile);
        a = Robolectric.buildActivity(OtherActivity.class, new Intent(ctx, OtherActivity.class).putExtra("Screen", "my_profile")).setup().get();
        // Runs whatever the screen posted to the main looper during setup, so the views hold their
        // loaded state before the test clicks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutClearsTheSessionAndGoesToTour() {
        a.findViewById(R.id.rl_logout).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TourActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set in the intent's flags for the bitwise test to be
        // non-zero.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", AppPreferenceManager.getUserId(ctx));
    }

    @Test
    public void savedProfileIsReadBackIntoTheSession() {
        ((TextView) a.findViewById(R.id.firstName)).setText("Anu");
        ((TextView) a.findViewById(R.id.lastName)).setText("Menon");
        TextView email = a.findViewById(R.id.emailid);
        a.findViewById(R.id.tv_email_change).performClick();
        // The email field must be both enabled and a text editor once the change link has been
        // clicked.
        assertTrue(email.isEnabled() && email.onCheckIsTextEditor());
        email.setText("anu.menon@example.com");
        ((TextView) a.findViewById(R.id.dob)).setText("5/3/2004");
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(2);
        ((Spinner) a.findViewById(R.id.spinnerState)).setSelection(Arrays.asList(StateCityUtils.stateArr).indexOf("Kerala"));
        // Idling lets the state change reach the city spinner before a city is picked from it.
        shadowOf(Looper.getMainLooper()).idle();
        Spinner city = a.findViewById(R.id.spinnerCity);
        city.setSelection(1);
        // The city is read from the spinner instead of being written in, so the check below holds
        // for whatever list the chosen state provides.
        String chosen = city.getSelectedItem().toString();
        a.binding.mToolbar.saveProfile.performClick();
        // The save answers asynchronously, so the test first waits for the stored city to match,
        // and only then compares the other fields. Gender spinner position 2 is expected to come
        // back as Female.
        FragmentScreens.until("profile read back", () -> chosen.equals(AppPreferenceManager.getUserCity(ctx)));
        assertEquals("Anu Menon", AppPreferenceManager.getUserName(ctx));
        assertEquals("Kerala", AppPreferenceManager.getUserState(ctx));
        assertEquals("Female", AppPreferenceManager.getUserGender(ctx));
        assertEquals("anu.menon@example.com", AppPreferenceManager.getUserEmail(ctx));
    }

    @Test
    public void galleryChoiceAsksForAPicture() {
        // Both permissions are granted beforehand so the dialog's gallery choice can start its
        // picker within this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        a.findViewById(R.id.edit_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        // The started intent is a chooser whose EXTRA_INTENT wraps the actual ACTION_GET_CONTENT
        // request.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void changedMobileIsVerifiedAndSignsTheAccountIn() {
        open("9400000018");   // an account of its own, as its number changes
        String user = AppPreferenceManager.getUserId(ctx);
        a.findViewById(R.id.tv_mobile_change).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MobileNumberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("profile", next.getStringExtra("fromScreen"));
        // Two MobileNumberActivity instances are built from the same intent. This one checks that
        // cancelling finishes without starting anything, and the next one submits a new number.
        MobileNumberActivity cancelled = Robolectric.buildActivity(MobileNumberActivity.class, next).setup().get();
        cancelled.findViewById(R.id.home_logo).performClick(); // the cancel icon
        assertTrue(cancelled.isFinishing());
        assertNull(shadowOf(cancelled).getNextStartedActivity());
        MobileNumberActivity number = Robolectric.buildActivity(MobileNumberActivity.class, next).setup().get();
        ((TextView) number.findViewById(R.id.etNumber)).setText("9400000019");
        number.findViewById(R.id.btnSubmit).performClick();
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, ScreenHelp.started(number)).setup().get();
        ScreenHelp.waitText(verify, "OTP has been sent on your mobile number");
        ((TextView) verify.findViewById(R.id.etOtp)).setText(BackendServer.lastOtp("9400000019"));
        verify.findViewById(R.id.btnVerify).performClick();
        // The number change completes asynchronously; the verify screen finishes once it is done,
        // and the changed-number toast is checked after that.
        FragmentScreens.until("number changed", verify::isFinishing);
        assertEquals(ctx.getString(R.string.phone_number_changed), ShadowToast.getTextOfLatestToast());
        // Logged out, phone OTP with the new number: this account, not a new one.
        verify.onLogout();
        TourActivity tour = Robolectric.buildActivity(TourActivity.class, ScreenHelp.started(verify)).setup().get(); // the sign-in screen logout opens
        ((TextView) tour.findViewById(R.id.llEmail)).setText("9400000019");
        tour.findViewById(R.id.btnSubmit).performClick();
        VerifyActivity login = Robolectric.buildActivity(VerifyActivity.class, ScreenHelp.started(tour)).setup().get();
        ((TextView) login.findViewById(R.id.etOtp)).setText(BackendServer.lastOtp("9400000019"));
        login.findViewById(R.id.btnVerify).performClick();
        assertEquals(SelectGroupActivity.class.getName(), ScreenHelp.started(login).getComponent().getClassName());
        // The user id after the second login equals the one recorded before the change, showing
        // the new number maps to the existing account.
        assertEquals(user, AppPreferenceManager.getUserId(ctx));
    }

    @Test
    public void passwordRowOpensChangePassword() {
        a.findViewById(R.id.rl_password).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OtherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Change_pass", next.getStringExtra("Screen"));
    }

    @Test
    public void aboutRowOpensTheDayAboutPage() {
        a.findViewById(R.id.rl_about_us).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("file:///android_asset/about_us.html", next.getStringExtra("URL"));
    }

    @Test
    public void expiredSessionAsksToLogInAgain() {
        ((BaseFragment) a.getSupportFragmentManager().findFragmentById(R.id.container)).onTokenExpired();
        assertEquals(ctx.getString(R.string.str_please_login_again), ShadowToast.getTextOfLatestToast());
        assertEquals(TourActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", AppPreferenceManager.getUserId(ctx));
    }
}
