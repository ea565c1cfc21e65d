/*
 * Walks through sign-in with TourPresenter: OTP login for a number, a second userOtpLogin call
 * that carries the profile fields, Google login, and the error for an empty number. The OTP
 * expected in a response is read from BackendServer.lastOtp, so each check compares what the login
 * or resend returned with what the server sent by SMS to that number. OTP resend goes through
 * RegisterPresenter with its own fake.
 */
package com.talvivik.ui.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.talvivik.TestBackend;
import com.talvivik.server.BackendServer;
import com.talvivik.ui.model.LoginStatus;
import com.talvivik.ui.model.OtpResponse;
import com.talvivik.ui.model.User;
import com.talvivik.ui.view.IRegisterView;
import com.talvivik.ui.view.ITourView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-in: OTP login, completing the profile, Google login, OTP resend. */
@RunWith(RobolectricTestRunner.class)
public class TourPresenterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final TestBackend.Fake<ITourView> fake = new TestBackend.Fake<>(ITourView.class);
    private final TourPresenter presenter = new TourPresenter();

    {
        presenter.setView(fake.view);
    }

    /** As TourActivity sends it: the phone in the first slot, the rest empty. */
    private LoginStatus otpLogin(String mobile) {
        // With only the phone filled in, this is the first OTP step; the LoginStatus is the first
        // argument of onLoginOtpSuccess.
        presenter.userOtpLogin(ctx, mobile, "", "", "", "", "");
        return (LoginStatus) fake.await("onLoginOtpSuccess")[0];
    }

    @Test
    public void newNumberGetsTheSmsOtpAndMustCompleteProfile() {
        LoginStatus status = otpLogin("9000000001");
        assertEquals(BackendServer.lastOtp("9000000001"), status.getOtp());
        // User status "0" marks a number whose profile has not been completed yet.
        assertEquals("0", status.getUserStatus());
    }

    @Test
    public void completedProfileIsKeptForTheNextLogin() {
        LoginStatus first = otpLogin("9000000002");
        // As CompleteProfileActivity sends it: phone, user status, state, city, name, email.
        presenter.userOtpLogin(ctx, "9000000002", first.getUserStatus(), "Kerala", "Kochi", "Anu", "anu@example.com");
        // The completed profile comes back inside the LoginStatus as its User.
        User user = ((LoginStatus) fake.await("onLoginOtpSuccess")[0]).getUser();
        assertEquals("Anu", user.getDlbUName());
        assertEquals("Kochi", user.getDlbUCity());
        // A later plain OTP login of the same number must now report status "1".
        assertEquals("1", otpLogin("9000000002").getUserStatus());
    }

    @Test
    public void profileWithAnotherUsersEmailIsRefused() {
        otpLogin("9000000003");
        presenter.userOtpLogin(ctx, "9000000003", "0", "Goa", "Panaji", "Ravi", "ravi@example.com");
        fake.await("onLoginOtpSuccess");
        otpLogin("9000000004");
        // A second number claiming the same email is refused, with the message as the first
        // argument of onError.
        presenter.userOtpLogin(ctx, "9000000004", "0", "Goa", "Panaji", "Ravi 2", "ravi@example.com");
        assertEquals("Email already registered", fake.await("onError")[0]);
    }

    @Test
    public void googleLoginHandsTheUserToTheView() {
        presenter.socialLogin(ctx, "google.user@example.com", "Gita");
        User user = (User) fake.await("onGoogleLoginSuccess")[0];
        assertEquals("google.user@example.com", user.getDlbUEmail());
    }

    @Test
    public void missingNumberIsABadRequestForTheView() {
        presenter.userOtpLogin(ctx, "", "", "", "", "", "");
        // All fields empty must reach onServerError with "Bad Request" as its second argument.
        assertEquals("Bad Request", fake.await("onServerError")[1]);
    }

    @Test
    public void resentOtpIsTheOneSentBySms() {
        TestBackend.Fake<IRegisterView> reg = new TestBackend.Fake<>(IRegisterView.class);
        RegisterPresenter p = new RegisterPresenter();
        p.setView(reg.view);
        // As VerifyActivity sends it: a fixed key first, the mobile third.
        p.generateOtp(ctx, "123456789", "", "9000000005", "hash");
        OtpResponse sent = (OtpResponse) reg.await("onOtpGenerateSuccess")[0];
        // The resent OTP must match the last one the server sent to "9000000005".
        assertEquals(BackendServer.lastOtp("9000000005"), sent.getOtp());
    }
}
