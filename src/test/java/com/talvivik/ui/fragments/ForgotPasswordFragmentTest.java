/*
 * Robolectric tests of the forgotten-password form, reached through EmailActivity's forgot link.
 * Setup waits until the coordinator container holds a ForgotPasswordFragment and keeps that
 * fragment's view. Each test types into the one email field and submits. Input that is neither an
 * address nor a phone number is expected to be refused with a toast while the form stays up. A
 * phone number is expected to get the SMS notice.
 */
package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvivik.R;
import com.talvivik.ui.activities.EmailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Forgotten password from the e-mail screen's link: what the form accepts and what it tells. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordFragmentTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private EmailActivity a;
    private View form;

    @Before
    public void open() {
        a = Robolectric.buildActivity(EmailActivity.class).setup().get();
        a.findViewById(R.id.tvForgot).performClick();
        // The fragment may replace the container's content after the click returns, so until
        // retries; the ternary yields null, meaning not ready, while another fragment is still
        // there.
        form = FragmentScreens.until("form", () -> a.getSupportFragmentManager().findFragmentById(R.id.coordinator) instanceof ForgotPasswordFragment
                ? a.getSupportFragmentManager().findFragmentById(R.id.coordinator).getView() : null);
    }

    @Test
    public void neitherMailNorPhoneIsRefused() {
        ((TextView) form.findViewById(R.id.etEmail)).setText("not-an-address");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(ctx.getString(R.string.entervalid), ShadowToast.getTextOfLatestToast());
        // The form is expected to remain in the container, so a refused input does not navigate
        // away.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.coordinator) instanceof ForgotPasswordFragment);
    }

    @Test
    public void phoneNumberIsToldItGoesBySms() {
        ((TextView) form.findViewById(R.id.etEmail)).setText("9400001501");
        form.findViewById(R.id.btn_submit).performClick();
        // A ten-digit number counts as a phone number, so the reply is the SMS toast rather than
        // the refusal.
        assertEquals(ctx.getString(R.string.sent_sms_message), ShadowToast.getTextOfLatestToast());
    }
}
