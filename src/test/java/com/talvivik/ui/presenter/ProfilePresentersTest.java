/*
 * Covers MyProfilePresenter and CheckMobilePresenter, each built inside its own test with its own
 * fake view. The profile test writes fields and reads them back through the same presenter. The
 * number test signs in two users, so that one number already belongs to someone else.
 */
package com.talvivik.ui.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.talvivik.TestBackend;
import com.talvivik.ui.model.ResponseUser;
import com.talvivik.ui.view.IMobileCheckView;
import com.talvivik.ui.view.IProfileUpdateView;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Edit my profile; verify a changed phone number or be told it is taken. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePresentersTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void editedProfileIsWhatIsReadBack() {
        String user = TestBackend.signIn("9920000001");
        TestBackend.Fake<IProfileUpdateView> fake = new TestBackend.Fake<>(IProfileUpdateView.class);
        MyProfilePresenter presenter = new MyProfilePresenter();
        presenter.setView(fake.view);
        // As MyProfileFragment sends it: name, number, email, gender, city, state, four blanks, date of birth.
        presenter.profileUpdate(ctx, Constants.ACCESS_TOKEN, user, "Anu Menon", "9920000001", "anu.m@example.com", "Female",
                "Kochi", "Kerala", "", "", "", "", "2004-05-06");
        // The profile is read only after the update is confirmed, so the stored values are the
        // ones checked.
        fake.await("onProfilePostSuccess");
        presenter.getProfile(ctx, Constants.ACCESS_TOKEN, user);
        // Name, state and date of birth must come back exactly as they were sent.
        ResponseUser profile = (ResponseUser) fake.await("onProfileGetSuccess")[0];
        assertEquals("Anu Menon", profile.getUName());
        assertEquals("Kerala", profile.getUState());
        assertEquals("2004-05-06", profile.getUDob());
    }

    @Test
    public void newNumberIsFreeButAnotherUsersIsTaken() {
        // This sign-in only makes "9920000002" the number of another user.
        TestBackend.signIn("9920000002");
        String user = TestBackend.signIn("9920000003");
        TestBackend.Fake<IMobileCheckView> fake = new TestBackend.Fake<>(IMobileCheckView.class);
        CheckMobilePresenter presenter = new CheckMobilePresenter();
        presenter.setView(fake.view);
        // As VerifyActivity sends it for a number changed from the profile: token, user, number.
        presenter.CheckMobileExist(ctx, Constants.ACCESS_TOKEN, user, "9920000009");
        // An unused number is reported through onCheckNumberSuccess, with the number echoed as the
        // first argument.
        assertEquals("9920000009", fake.await("onCheckNumberSuccess")[0]);
        presenter.CheckMobileExist(ctx, Constants.ACCESS_TOKEN, user, "9920000002");
        // The other user's number is reported through onCheckNumberError, again echoing the
        // number.
        assertEquals("9920000002", fake.await("onCheckNumberError")[0]);
    }
}
