/*
 * Robolectric tests for the password login screen, opened with the mobileNumber extra that
 * pre-fills the number field. The sign-in test first registers the user through the app's API
 * service, then submits the password. It checks the group-choice screen that starts next, the
 * welcome text, and the stored logged-in state and phone number. The other test checks that a
 * short password is rejected on the screen itself and that no next screen starts.
 */
package com.talvivik.ui.dashboard_new.activity;

import static com.talvivik.ui.dashboard_new.DashboardScreens.started;
import static com.talvivik.ui.dashboard_new.DashboardScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.talvivik.Class24App;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.dashboard_new.DashboardScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in with mobile number and password: the screen's checks, then the welcome and the next screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginWithPassActivityTest {
    /**
     * Application context used to read the login state the screen stores.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Builds the screen through its full lifecycle with the number passed as the mobileNumber
     * extra.
     */
    private static LoginWithPassActivity screenFor(String mobile) {
        return Robolectric.buildActivity(LoginWithPassActivity.class, new Intent().putExtra("mobileNumber", mobile)).setup().get();
    }

    @Test
    public void registeredNumberAndPasswordSignIn() throws Exception {
        // Registers the account first so the backend knows the number and password before the
        // login is submitted.
        Class24App.getInstance().getApiService().userRegister("Meera", "meera.p@example.com", "9650000001", "secret1").execute();
        LoginWithPassActivity a = screenFor("9650000001");
        assertEquals("9650000001", a.binding.mobileNumber.getText().toString());
        a.binding.etPassword.setText("secret1");
        a.binding.btnSubmit.performClick();
        // After login the user goes to group selection, marked as coming from login by the KeyFrom
        // extra.
        assertEquals("login", started(a, SelectGroupActivity.class).getStringExtra("KeyFrom"));
        // The welcome text is searched from the root view rather than the form only.
        waitText(a.binding.coordinator.getRootView(), "Welcome back, Meera!");
        assertTrue(AppPreferenceManager.getIsUserLoggedIn(ctx));
        assertEquals("9650000001", AppPreferenceManager.getUserPhone(ctx));
    }

    @Test
    public void shortPasswordIsRefusedBeforeAnyRequest() {
        LoginWithPassActivity a = screenFor("9650000002");
        // A three-character password is too short for the screen's length check.
        a.binding.etPassword.setText("abc");
        a.binding.btnSubmit.performClick();
        assertEquals("Attempt length password hint", ShadowToast.getTextOfLatestToast());
        // A null next activity shows that the check stopped the flow before any sign-in result
        // could move on.
        assertEquals(null, org.robolectric.Shadows.shadowOf(a).getNextStartedActivity());
    }
}
