/*
 * Adds RegisterFragment to a fresh OtherActivity, fills its form and submits it. The tests then
 * check the next screen and the stored user, or the dialog shown for an account that already
 * exists. To set up a clash, a test first registers an account straight through the API, then
 * submits the form with the same address or number.
 */
package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.activities.TourActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Registering with a number given on the login screen; an address already registered is told, with a way to log in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {
    /**
     * A new OtherActivity, built with no extras before each test, hosts the form.
     */
    private OtherActivity host;

    @Before
    public void registerFormForANumber() {
        host = Robolectric.buildActivity(OtherActivity.class).setup().get();
    }

    /** The form with the number prefilled and locked, as a host opens it for a new number, filled in and sent. */
    private void register(String mobile, String name, String email) {
        // "mob" prefills the number and "type" "phone" marks how it was given, as the login screen
        // passes them.
        Bundle args = new Bundle();
        args.putString("mob", mobile);
        args.putString("type", "phone");
        RegisterFragment form = new RegisterFragment();
        form.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, form).commitNowAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        // The number must already be in the form before the other fields are typed.
        assertEquals(mobile, ((EditText) host.findViewById(R.id.etMobile)).getText().toString());
        ((EditText) host.findViewById(R.id.etName)).setText(name);
        ((EditText) host.findViewById(R.id.etEmail)).setText(email);
        ((EditText) host.findViewById(R.id.etPassword)).setText("secret1");
        // The password is always the same six-character value.
        click(host.findViewById(R.id.btn_submit));
    }

    @Test
    public void newAccountGoesOnToPickItsGroup() {
        register("9955001101", "Tara Das", "tara@example.com");
        Intent next = started(host);
        assertEquals(SelectGroupActivity.class.getName(), next.getComponent().getClassName());
        // A new account stores its name and a non-empty user id.
        assertEquals("Tara Das", AppPreferenceManager.getUserName(host));
        assertFalse(AppPreferenceManager.getUserId(host).isEmpty());
    }

    @Test
    public void takenAddressIsToldAndLoginOffered() throws Exception {
        // Registers this address with another number first, so only the address clashes when the
        // form is sent.
        Class24App.getInstance().getApiService().userRegister("Uma", "uma@example.com", "9955001102", "secret1").execute();
        register("9955001103", "Uma Two", "uma@example.com");
        // Gives null until the "ExistsNumberDialog" fragment exists, then its Dialog once it is
        // up.
        Dialog taken = until("already registered", () -> host.getSupportFragmentManager().findFragmentByTag("ExistsNumberDialog") == null ? null
                : ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("ExistsNumberDialog")).getDialog());
        assertEquals("uma@example.com", ((TextView) taken.findViewById(R.id.mobileEmail)).getText().toString());
        click(taken.findViewById(R.id.btn_login));
        assertEquals(TourActivity.class.getName(), started(host).getComponent().getClassName());
        // Logging in from the dialog starts the tour screen and finishes the host.
        assertTrue(host.isFinishing());
    }

    @Test
    public void formWithoutATypeTellsTheTakenNumber() throws Exception {
        // Registers the number first; the form below reuses it with a new address.
        Class24App.getInstance().getApiService().userRegister("Vik", "vik@example.com", "9955001104", "secret1").execute();
        // No arguments, so the number is typed like any other field rather than prefilled.
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, new RegisterFragment()).commitNowAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) host.findViewById(R.id.etName)).setText("Vik Two");
        ((EditText) host.findViewById(R.id.etEmail)).setText("vik2@example.com");
        ((EditText) host.findViewById(R.id.etMobile)).setText("9955001104");
        ((EditText) host.findViewById(R.id.etPassword)).setText("secret1");
        click(host.findViewById(R.id.btn_submit));
        Dialog taken = until("already registered", () -> host.getSupportFragmentManager().findFragmentByTag("ExistsNumberDialog") == null ? null
                : ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("ExistsNumberDialog")).getDialog());
        // With no type given, the dialog shows the clashing number rather than the address.
        assertEquals("9955001104", ((TextView) taken.findViewById(R.id.mobileEmail)).getText().toString());
    }
}
