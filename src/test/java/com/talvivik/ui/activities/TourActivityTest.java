/*
 * Tests the login screen and the OTP screen it opens. otpScreenFor types a number, submits it, and
 * returns the VerifyActivity intent, which each test then builds into a screen. Real codes come
 * from BackendServer.lastOtp, the last OTP the backend issued for that number. The tests cover a
 * right code signing in, a wrong code keeping the user out, changing the number, the
 * password-login link, Google sign-in tying an account to a verified number, and where the other
 * buttons lead.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.server.BackendServer;
import com.talvivik.ui.model.User;
import com.talvivik.ui.dashboard_new.activity.LoginWithPassActivity;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screen and the OTP screen it opens, Google login. */
@RunWith(RobolectricTestRunner.class)
public class TourActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Besides returning the intent, this helper asserts that submitting the number opened
     * VerifyActivity; the backend issues the OTP as part of that request.
     */
    private Intent otpScreenFor(String mobile) {
        TourActivity tour = Robolectric.buildActivity(TourActivity.class).setup().get();
        // The number is typed into the llEmail field.
        tour.binding.llEmail.setText(mobile);
        tour.binding.btnSubmit.performClick();
        Intent verify = TimedScreens.next(tour);
        assertEquals(VerifyActivity.class.getName(), verify.getComponent().getClassName());
        return verify;
    }

    @Test
    public void registeredNumberWithItsOtpGoesToGroupChoice() throws Exception {
        // The number is registered with a name through a direct API call first, so verification
        // finds an existing profile and goes to group choice; compare the unregistered number
        // below, which goes to CompleteProfileActivity.
        Class24App.getInstance().getApiService().userOtpSignIn("9900000401", Constants.ACCESS_TOKEN, "0", "Goa", "Panaji", "Meena", "meena.tour@example.com").execute();
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, otpScreenFor("9900000401")).setup().get();
        verify.binding.etOtp.setText(BackendServer.lastOtp("9900000401"));
        verify.findViewById(R.id.btnVerify).performClick();
        assertEquals(SelectGroupActivity.class.getName(), TimedScreens.next(verify).getComponent().getClassName());
        assertTrue(AppPreferenceManager.getIsUserLoggedIn(ctx));
        assertEquals("Meena", AppPreferenceManager.getUserName(ctx));
    }

    @Test
    public void wrongOtpKeepsTheUserOut() {
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, otpScreenFor("9900000402")).setup().get();
        String otp = BackendServer.lastOtp("9900000402");
        // The wrong code always differs from the real one: "2222" if the real code is "1111", and
        // "1111" otherwise.
        verify.binding.etOtp.setText(otp.equals("1111") ? "2222" : "1111");
        verify.findViewById(R.id.btnVerify).performClick();
        // Idling runs the pending main-thread work, so the null check below is not passing only
        // because the work has not run yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertFalse(AppPreferenceManager.getIsUserLoggedIn(ctx));
    }

    @Test
    public void otpScreenOffersPasswordLoginForTheNumber() {
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, otpScreenFor("9900000403")).setup().get();
        verify.binding.tvLoginWithPass.performClick();
        Intent pass = TimedScreens.next(verify);
        assertEquals(LoginWithPassActivity.class.getName(), pass.getComponent().getClassName());
        assertEquals("9900000403", pass.getStringExtra("mobileNumber"));
    }

    @Test
    public void correctedNumberGetsItsOwnOtp() throws Exception {
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, otpScreenFor("9900000404")).setup().get();
        // Tapping the shown number opens a dialog for entering a different one.
        verify.findViewById(R.id.mobile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog change = ShadowDialog.getLatestDialog();
        ((TextView) change.findViewById(R.id.mobileNumber)).setText("9900000405");
        change.findViewById(R.id.btnSave).performClick();
        // Returning null keeps this polling until the backend has issued an OTP for the new
        // number.
        TimedScreens.until(() -> BackendServer.lastOtp("9900000405"), 10);
        assertEquals("9900000405", verify.binding.tvNo.getText().toString());
        // This waits until the screen's otp field matches the new number's code, so the
        // verification below is checked against the new request, not the old one.
        TimedScreens.until(() -> BackendServer.lastOtp("9900000405").equals(verify.otp) ? true : null, 10);
        verify.binding.etOtp.setText(BackendServer.lastOtp("9900000405"));
        verify.findViewById(R.id.btnVerify).performClick();
        // 9900000405 was never registered, so a correct code leads to profile completion rather
        // than group choice.
        assertEquals(CompleteProfileActivity.class.getName(), TimedScreens.next(verify).getComponent().getClassName());
    }

    @Test
    public void googleAccountOfTheDeviceVerifiesANumberAndSignsIn() throws Exception {
        // Adds a device account of type com.google, so the Google sign-in flow has an account to
        // return.
        shadowOf(AccountManager.get(ctx)).addAccount(new Account("gita.tour@example.com", "com.google"));
        TourActivity tour = Robolectric.buildActivity(TourActivity.class).setup().get();
        tour.binding.llGoogle.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(tour).getNextStartedActivityForResult();
        assertEquals(Constants.GOOGLE_SIGN_IN_CODE, signIn.requestCode);
        // Clearing the recorded starts makes the next call below see only what the screen starts
        // after the sign-in result.
        shadowOf(tour).clearNextStartedActivities();
        // Delivers RESULT_OK with an empty intent for the sign-in request, as the screen's result
        // handler receives it.
        shadowOf(tour).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        Intent next = TimedScreens.next(tour);
        assertEquals(MobileNumberActivity.class.getName(), next.getComponent().getClassName());
        // The account's email arrives inside a serializable User under "userinfo", and the number
        // screen uses it next.
        assertEquals("gita.tour@example.com", ((User) next.getSerializableExtra("userinfo")).getDlbUEmail());
        MobileNumberActivity number = Robolectric.buildActivity(MobileNumberActivity.class, next).setup().get();
        ((TextView) number.findViewById(R.id.etNumber)).setText("9900000406");
        number.findViewById(R.id.btnSubmit).performClick();
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, TimedScreens.next(number)).setup().get();
        assertEquals("9900000406", verify.binding.tvNo.getText().toString());
        // Waits until the backend has issued a code for the number and the screen holds that same
        // code, then returns it.
        String otp = TimedScreens.until(() -> BackendServer.lastOtp("9900000406") != null && BackendServer.lastOtp("9900000406").equals(verify.otp) ? verify.otp : null, 10);
        // A wrong code is tried first; the retry message must appear, and the flow must still
        // accept the right code at the second attempt.
        verify.binding.etOtp.setText(otp.equals("1111") ? "2222" : "1111");
        verify.findViewById(R.id.btnVerify).performClick();
        TimedScreens.until(() -> TimedScreens.shows(verify.getWindow().getDecorView(), "Please check your OTP again ") ? true : null, 10);
        verify.binding.etOtp.setText(otp);
        verify.findViewById(R.id.btnVerify).performClick();
        assertEquals(SelectGroupActivity.class.getName(), TimedScreens.next(verify).getComponent().getClassName());
        assertTrue(AppPreferenceManager.getIsUserLoggedIn(ctx));
        assertEquals("9900000406", AppPreferenceManager.getUserPhone(ctx));
        // A Google sign-in records "GOOGLE" as the login type, along with the verified number.
        assertEquals("GOOGLE", AppPreferenceManager.getLoginType(ctx));
        String gita = AppPreferenceManager.getUserId(ctx);
        // Logged out, Google again: the verified number is on the account, so no number is asked for.
        verify.onLogout();
        TourActivity again = Robolectric.buildActivity(TourActivity.class).setup().get();
        again.binding.llGoogle.performClick();
        ShadowActivity.IntentForResult second = shadowOf(again).getNextStartedActivityForResult();
        shadowOf(again).clearNextStartedActivities();
        shadowOf(again).receiveResult(second.intent, Activity.RESULT_OK, new Intent());
        // No MobileNumberActivity this time: the account already has a verified number, so the
        // sign-in goes straight to group choice.
        assertEquals(SelectGroupActivity.class.getName(), TimedScreens.next(again).getComponent().getClassName());
        assertEquals(gita, AppPreferenceManager.getUserId(ctx));
        assertEquals("9900000406", AppPreferenceManager.getUserPhone(ctx));
        // Logged out, phone OTP with that number: the same account, not a new one.
        again.onLogout();
        // A phone OTP login with the number already tied to the Google account.
        VerifyActivity phone = Robolectric.buildActivity(VerifyActivity.class, otpScreenFor("9900000406")).setup().get();
        phone.binding.etOtp.setText(BackendServer.lastOtp("9900000406"));
        phone.findViewById(R.id.btnVerify).performClick();
        assertEquals(SelectGroupActivity.class.getName(), TimedScreens.next(phone).getComponent().getClassName());
        // Matching user ids mean the phone login reached the existing account and no new one was
        // made.
        assertEquals(gita, AppPreferenceManager.getUserId(ctx));
    }

    @Test
    public void truecallerWithoutItsAppSaysSo() {
        TourActivity tour = Robolectric.buildActivity(TourActivity.class).setup().get();
        tour.binding.btnLoginTrueCaller.performClick();
        // The app this button depends on is not installed on the test device, so the screen shows
        // this toast and leaves the user logged out.
        assertEquals("TrueCaller App not exist", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPreferenceManager.getIsUserLoggedIn(ctx));
    }

    @Test
    public void registerLinkOpensRegistrationAndClosesLogin() {
        TourActivity tour = Robolectric.buildActivity(TourActivity.class).setup().get();
        tour.binding.logLay.performClick();
        assertEquals(EmailActivity.class.getName(), TimedScreens.next(tour).getComponent().getClassName());
        // Starting registration also finishes the login screen.
        assertTrue(tour.isFinishing());
    }

    @Test
    public void helpOpensTheHelpPage() {
        TourActivity tour = Robolectric.buildActivity(TourActivity.class).setup().get();
        tour.binding.btnHelp.performClick();
        Intent help = TimedScreens.next(tour);
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The help page is a file packaged in the app's assets and is passed in the "URL" extra.
        assertEquals("file:///android_asset/need_help.html", help.getStringExtra("URL"));
    }
}
