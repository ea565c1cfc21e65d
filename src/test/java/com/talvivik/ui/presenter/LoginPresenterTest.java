/*
 * Registers accounts through EmailPresenter and signs in through LoginPresenter, each reporting to
 * its own fake, so registration and login callbacks are awaited separately. Each test registers a
 * new email and mobile with the password "secret1". It then checks which login, registration or
 * password-change callback the backend's answer leads to.
 */
package com.talvivik.ui.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.talvivik.TestBackend;
import com.talvivik.ui.model.User;
import com.talvivik.ui.view.IChangePasswordView;
import com.talvivik.ui.view.IEmailView;
import com.talvivik.ui.view.ILoginView;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Register with a password, sign in with it, change it, and the failures shown. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final TestBackend.Fake<IEmailView> reg = new TestBackend.Fake<>(IEmailView.class);
    private final EmailPresenter register = new EmailPresenter();
    private final TestBackend.Fake<ILoginView> fake = new TestBackend.Fake<>(ILoginView.class);
    private final LoginPresenter presenter = new LoginPresenter();

    {
        // Both presenters are wired in the initializer, so a test can register and log in without
        // further setup.
        register.setView(reg.view);
        presenter.setView(fake.view);
    }

    /** As EmailActivity sends it: name, email, mobile, password. */
    private void registerUser(String email, String mobile) {
        // Every account gets the same name and the password "secret1", so only the email and
        // mobile tell them apart.
        register.userRegister(ctx, "Meena", email, mobile, "secret1");
    }

    @Test
    public void registeredUserSignsInWithEmailAndPassword() {
        registerUser("meena@example.com", "9800000001");
        // Registration is awaited before login so the account exists, and the returned User must
        // carry the mobile it was registered with.
        assertEquals("9800000001", ((User) reg.await("onRegisterSuccess")[0]).getDlbUPhone());
        presenter.userEmailLogin(ctx, "meena@example.com", "secret1");
        assertEquals("Meena", ((User) fake.await("onLoginSuccess")[0]).getDlbUName());
    }

    @Test
    public void wrongPasswordIsALoginFailure() {
        registerUser("kiran@example.com", "9800000002");
        reg.await("onRegisterSuccess");
        // As LoginFragment sends a phone login: mobile, password.
        presenter.userMobileLogin(ctx, "9800000002", "secret2");
        // No assertion follows; the test relies on this await reaching onLoginFailure for the
        // wrong password.
        fake.await("onLoginFailure");
    }

    @Test
    public void registeringAgainIsRefused() {
        registerUser("ravi.r@example.com", "9800000003");
        reg.await("onRegisterSuccess");
        // The same email and mobile a second time must be refused.
        registerUser("ravi.r@example.com", "9800000003");
        reg.await("onRegisterFailure");
    }

    @Test
    public void changedPasswordIsTheOneThatSignsIn() {
        registerUser("lata@example.com", "9800000004");
        // The user id from registration is what changePassword needs as its last argument.
        String id = ((User) reg.await("onRegisterSuccess")[0]).getDlbUId();
        TestBackend.Fake<IChangePasswordView> change = new TestBackend.Fake<>(IChangePasswordView.class);
        ChangePasswordPresenter changer = new ChangePasswordPresenter();
        changer.setView(change.view);
        // As ChangePasswordFragment sends it: token, email, phone, new, confirmation, user.
        changer.changePassword(ctx, Constants.ACCESS_TOKEN, "lata@example.com", "9800000004", "fresh22", "fresh22", id);
        change.await("onChangePasswordSuccess");
        // Signing in with the new password only after the change succeeded shows the new password
        // took effect.
        presenter.userEmailLogin(ctx, "lata@example.com", "fresh22");
        fake.await("onLoginSuccess");
    }
}
