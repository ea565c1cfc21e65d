/*
 * Requests an OTP sign-in for a fresh number from the test backend and passes the returned
 * LoginStatus to CompleteProfileActivity. The test fills name and email and picks state and city,
 * then submits. It expects SelectGroupActivity to start with KeyFrom "register", and the name,
 * city and server user id to be stored in preferences.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.LoginStatus;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A new number completes its profile after the OTP and enters the app. */
@RunWith(RobolectricTestRunner.class)
public class CompleteProfileActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void completedProfileIsStoredAndGroupSelectionOpens() throws Exception {
        // Only the number and access token are given; the empty strings fill the call's remaining
        // parameters.
        LoginStatus otp = Class24App.getInstance().getApiService().userOtpSignIn("9840000001", Constants.ACCESS_TOKEN, "", "", "", "", "").execute().body();
        Intent intent = new Intent(ctx, CompleteProfileActivity.class).putExtra("mobileNumber", "9840000001").putExtra("loginData", otp);
        CompleteProfileActivity a = Robolectric.buildActivity(CompleteProfileActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.etName)).setText("Anu");
        ((EditText) a.findViewById(R.id.llEmail)).setText("anu.j1@example.com");
        Spinner state = a.findViewById(R.id.spStateName), city = a.findViewById(R.id.spCityName);
        // The spinner position is looked up in stateArr, so it matches the "Kerala" entry whatever
        // the array order.
        state.setSelection(Arrays.asList(com.talvivik.utils.StateCityUtils.stateArr).indexOf("Kerala"));
        // The city spinner is refilled after the state changes, so the test waits until it holds
        // more than one entry before choosing position 2, which is expected to be "Kochi".
        ApiScreens.until(() -> city.getCount() > 1);
        city.setSelection(2);
        a.findViewById(R.id.btnSubmit).performClick();
        // Submission completes asynchronously; this waits until the next activity has been
        // started.
        Intent next = ApiScreens.until(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(SelectGroupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("register", next.getStringExtra("KeyFrom"));
        assertEquals("Anu", AppPreferenceManager.getUserName(ctx));
        assertEquals("Kochi", AppPreferenceManager.getUserCity(ctx));
        // The stored user id must be the one the OTP response returned, not a new one.
        assertEquals(otp.getUser().getDlbUId(), AppPreferenceManager.getUserId(ctx));
    }
}
