/*
 * Exercises account screens against the test backend: the change-number dialog on VerifyActivity
 * with and without a registered user, the change-password form in OtherActivity, and a
 * LoginFragment whose wrong password brings up an error dialog. register() creates a user through
 * the API and stores its id, email and phone in preferences before the screens are built. Outcomes
 * are checked in the views, in the latest toast, and by asking the backend again: getProfile for
 * the new phone, emailLogin for the new password.
 */
package com.talvivik.ui.fragments.dialogs;

import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.VerifyActivity;
import com.talvivik.ui.fragments.LoginFragment;
import com.talvivik.ui.fragments.ScreenHelp;
import com.talvivik.ui.model.User;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account dialogs: change the number while verifying, change the password, a failed login. */
@RunWith(RobolectricTestRunner.class)
public class AccountDialogsTest {

    /**
     * Registers with password "secret1" and copies the returned user's id plus the given email and
     * phone into preferences.
     */
    private static User register(String email, String mobile) throws Exception {
        User u = Class24App.getInstance().getApiService().userRegister("Nila", email, mobile, "secret1").execute().body().getUser();
        AppPreferenceManager.setUserId(RuntimeEnvironment.getApplication(), u.getDlbUId());
        AppPreferenceManager.setUserEmail(RuntimeEnvironment.getApplication(), email);
        AppPreferenceManager.setUserPhone(RuntimeEnvironment.getApplication(), mobile);
        return u;
    }

    @Test
    public void numberChangedWhileVerifyingIsShownAndStored() throws Exception {
        User u = register("nila.v@example.com", "9955001001");
        // The "userinfo" extra carries the registered user; the next test passes only
        // "mobileNumber" to cover a screen with no account behind it.
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class,
                new Intent().putExtra("userinfo", u).putExtra("fromScreen", "register")).setup().get();
        click(verify.findViewById(R.id.mobile));
        // The change dialog is the latest one shown after tapping the number.
        Dialog change = until("change dialog", ShadowDialog::getLatestDialog);
        ((EditText) change.findViewById(R.id.mobileNumber)).setText("9955001002");
        click(change.findViewById(R.id.btnSave));
        // The new number is checked three ways in order: on screen, in the toast, and in the
        // backend profile, which shows it was saved server-side.
        until("number shown", () -> "9955001002".equals(((TextView) verify.findViewById(R.id.mobile)).getText().toString()));
        assertEquals("Mobile number updated", ShadowToast.getTextOfLatestToast());
        assertEquals("9955001002", Class24App.getInstance().getApiService().getProfile(Constants.ACCESS_TOKEN, u.getDlbUId()).execute().body().getResponse().getPhone());
    }

    @Test
    public void numberSavedWithoutAnAccountKeepsTheVerifyScreen() throws Exception {
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class,
                new Intent().putExtra("mobileNumber", "9955001005").putExtra("fromScreen", "register")).setup().get();
        click(verify.findViewById(R.id.mobile));
        Dialog change = until("change dialog", ShadowDialog::getLatestDialog);
        ((EditText) change.findViewById(R.id.mobileNumber)).setText("9955001006");
        click(change.findViewById(R.id.btnSave));
        // Without an account, saving leaves the screen open and still showing the old number
        // 9955001005.
        assertFalse(verify.isFinishing());
        assertEquals("9955001005", ((TextView) verify.findViewById(R.id.mobile)).getText().toString());
    }

    @Test
    public void changedPasswordClosesTheScreenAndSignsIn() throws Exception {
        register("nila.p@example.com", "9955001003");
        Activity screen = Robolectric.buildActivity(OtherActivity.class, new Intent().putExtra("Screen", "Change_pass")).setup().get();
        ((EditText) screen.findViewById(R.id.tvNew)).setText("fresh22");
        ((EditText) screen.findViewById(R.id.tvComfrim)).setText("fresh23");
        click(screen.findViewById(R.id.btnSubmit));
        // The mismatched entries "fresh22" and "fresh23" put an error on the confirm field instead
        // of submitting.
        assertEquals("Password not match", ((EditText) screen.findViewById(R.id.tvComfrim)).getError().toString());
        ((EditText) screen.findViewById(R.id.tvComfrim)).setText("fresh22");
        click(screen.findViewById(R.id.btnSubmit));
        until("screen closed", screen::isFinishing);
        // A status of 1 from emailLogin with the new password shows the change reached the
        // backend.
        assertEquals(1, (int) Class24App.getInstance().getApiService().emailLogin("nila.p@example.com", "fresh22", Constants.ACCESS_TOKEN).execute().body().getStatus());
    }

    @Test
    public void failedLoginIsToldAndClosed() throws Exception {
        register("nila.l@example.com", "9955001004");
        Bundle args = new Bundle();
        args.putString("mob", "9955001004");
        args.putString("type", "phone");
        LoginFragment login = new LoginFragment();
        login.setArguments(args);
        // The number and the type "phone" are set as arguments before the fragment is hosted.
        FragmentActivity screen = ScreenHelp.host(login);
        ((EditText) screen.findViewById(R.id.etPassword)).setText("wrong11");
        click(screen.findViewById(R.id.btnSubmit));
        // A dialog counts only once the fragment tagged "PasswordErrorDialog" exists, so no
        // earlier dialog is picked up.
        Dialog error = until("login error", () -> screen.getSupportFragmentManager().findFragmentByTag("PasswordErrorDialog") != null
                ? ShadowDialog.getLatestDialog() : null);
        // Closing the error must dismiss it, start no activity and leave the login fragment
        // attached.
        click(error.findViewById(R.id.btn_done));
        assertFalse(error.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(login.isAdded());
    }
}
