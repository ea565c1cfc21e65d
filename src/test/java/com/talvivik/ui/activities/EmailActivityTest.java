/*
 * Runs the e-mail screen through three flows against the test backend. The first registers with
 * name, e-mail, mobile and password. The second is a Google sign-in whose account then has to
 * supply a phone number. The third is the forgot-password form. Steps read the intents the screen
 * starts rather than running the next screens, except where MobileNumberActivity is built to test
 * its cancel icon. The last test passes once the backend has recorded an OTP for the phone
 * registered with that e-mail.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.server.BackendServer;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;


/** Register, Google sign-in and password reset from the e-mail screen. */
@RunWith(RobolectricTestRunner.class)
public class EmailActivityTest {

    @Test
    public void registeredUserIsSignedInAndChoosesAGroup() {
        EmailActivity a = Robolectric.buildActivity(EmailActivity.class).setup().get();
        // Discards the intent started while the screen was created, so the lookup after Submit
        // sees the one the click caused.
        shadowOf(a).getNextStartedActivity();
        ((EditText) a.findViewById(R.id.etFullName)).setText("Nisha");
        ((EditText) a.findViewById(R.id.etEmail)).setText("nisha@example.com");
        ((EditText) a.findViewById(R.id.etMobile)).setText("9811000001");
        ((EditText) a.findViewById(R.id.etPassword)).setText("secret9");
        a.findViewById(R.id.btnSubmit).performClick();
        Intent next = ListScreens.started(a);
        assertEquals(SelectGroupActivity.class.getName(), next.getComponent().getClassName());
        // KeyFrom "register" and the stored phone show that the registration path was taken.
        assertEquals("register", next.getStringExtra("KeyFrom"));
        assertEquals("9811000001", AppPreferenceManager.getUserPhone(a));
    }

    @Test
    public void googleAccountWithoutPhoneIsAskedForANumber() {
        EmailActivity a = Robolectric.buildActivity(EmailActivity.class).setup().get();
        shadowOf(a).getNextStartedActivity();
        // The account is added to the shadow AccountManager before the Google button is pressed;
        // its e-mail is what must end up on the User passed to the number screen.
        shadowOf(AccountManager.get(a.getApplicationContext())).addAccount(new Account("gita.g@example.com", "com.google"));
        a.findViewById(R.id.llGoogle).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Constants.GOOGLE_SIGN_IN_CODE, signIn.requestCode);
        // RESULT_OK is delivered with an empty intent under the same request the screen used.
        shadowOf(a).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        Intent next = ListScreens.started(a);
        assertEquals(MobileNumberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("fromScreen"));
        assertEquals("gita.g@example.com", ((com.talvivik.ui.model.User) next.getSerializableExtra("userinfo")).getDlbUEmail());
        MobileNumberActivity number = Robolectric.buildActivity(MobileNumberActivity.class, next).setup().get();
        number.findViewById(R.id.home_logo).performClick(); // the cancel icon
        assertTrue(number.isFinishing());
        // Cancelling on the number screen finishes it and returns to TourActivity.
        assertEquals(TourActivity.class.getName(), ListScreens.startedName(number));
    }

    @Test
    public void forgottenPasswordSendsAnOtpToTheAccountsPhone() throws Exception {
        Class24App.getInstance().getApiService().userOtpSignIn("9811000003", Constants.ACCESS_TOKEN, "1", "", "", "Omar", "omar@example.com").execute();
        EmailActivity a = Robolectric.buildActivity(EmailActivity.class).setup().get();
        a.findViewById(R.id.tvForgot).performClick();
        // Idling the main looper lets the fragment transaction commit before the fragment is
        // looked up in the coordinator container.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View form = a.getSupportFragmentManager().findFragmentById(R.id.coordinator).getView();
        ((EditText) form.findViewById(R.id.etEmail)).setText("omar@example.com");
        form.findViewById(R.id.btn_submit).performClick();
        // Success is judged on the backend: ListScreens.until waits until BackendServer has an OTP
        // for the phone that the entered e-mail belongs to.
        ListScreens.until("OTP", () -> BackendServer.lastOtp("9811000003"));
    }
}
