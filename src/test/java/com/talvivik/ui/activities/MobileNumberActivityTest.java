/*
 * Checks the mobile-number screen under Robolectric, opened for a required verification with a
 * stored phone and the screen it came from. A new number moves on to the OTP screen, and
 * re-entering the stored number is refused. What back does depends on the screen it was opened
 * from.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.talvivik.R;
import com.talvivik.ui.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Enter or change the mobile number before the OTP check. */
@RunWith(RobolectricTestRunner.class)
public class MobileNumberActivityTest {

    private static MobileNumberActivity open(String fromScreen, String phone) {
        User user = new User();
        // The stored phone is what the entered number is compared against in the unchanged case.
        user.setDlbUPhone(phone);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MobileNumberActivity.class)
                .putExtra("requiredVerification", true).putExtra("userinfo", user).putExtra("fromScreen", fromScreen);
        return Robolectric.buildActivity(MobileNumberActivity.class, i).setup().get();
    }

    @Test
    public void newNumberGoesToTheOtpCheck() {
        MobileNumberActivity a = open("login", "");
        ((EditText) a.findViewById(R.id.etNumber)).setText("9822000001");
        a.findViewById(R.id.btnSubmit).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9822000001", next.getStringExtra("mobileNumber"));
        // Moving on to the OTP check also finishes the number screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void unchangedNumberIsRefused() {
        MobileNumberActivity a = open("profile", "9822000002");
        ((EditText) a.findViewById(R.id.etNumber)).setText("9822000002");
        a.findViewById(R.id.btnSubmit).performClick();
        // No screen starts when the entered number equals the stored one.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backIsBlockedFromHomeAndLeadsToLoginOtherwise() {
        MobileNumberActivity home = open("home", "");
        home.onBackPressed();
        // Opened from "home", back is ignored and the screen stays. Opened from "login", back
        // starts the tour screen.
        assertFalse(home.isFinishing());
        MobileNumberActivity login = open("login", "");
        login.onBackPressed();
        assertEquals(TourActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
