package com.talvivik.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.model.SendChatData;
import com.talvivik.ui.presenter.DoubtAnswerPresenter;
import com.talvivik.ui.presenter.DoubtPresenter;
import com.talvivik.ui.view.IDoubtAns;
import com.talvivik.ui.view.IDoubtView;
import com.talvivik.utils.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

/** What these screen tests share: waiting and views by text (ScreenHelp's), onboarding, doubts posted and answered. */
final class FragmentScreens {
    private FragmentScreens() {
    }

    /** Runs the main looper until the value is there (not null, not false), or fails after 10 s. */
    static <T> T until(String what, Supplier<T> value) {
        return ScreenHelp.until(what, value);
    }

    static Intent started(Activity a) {
        return ScreenHelp.started(a);
    }

    static String startedName(Activity a) {
        return started(a).getComponent().getClassName();
    }

    /** The list's rows once the list shows some. */
    static RecyclerView rows(Activity a, int id) {
        return until("rows", () -> {
            RecyclerView list = a.findViewById(id);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
    }

    /** The first shown view whose text is the given one. */
    static View text(View root, String text) {
        return ScreenHelp.text(root, text);
    }

    static View waitText(Activity a, String text) {
        return ScreenHelp.waitText(a, text);
    }

    /** A signed-in user picks the Medical category (one group, NEET) as onboarding does; returns the screen it opens. */
    static Intent onboard(String mobile) {
        TestBackend.signIn(mobile);
        AppPreferenceManager.setUserLoggedIn(RuntimeEnvironment.getApplication(), true);
        SelectGroupActivity a = Robolectric.buildActivity(SelectGroupActivity.class).setup().get();
        rows(a, R.id.grouplist).getChildAt(0).performClick();
        return started(a);
    }

    /** A signed-in user with a name, as a profile save leaves it. */
    static String named(String mobile) throws Exception {
        String user = TestBackend.signIn(mobile);
        Class24App.getInstance().getApiService().updateProfile(Constants.ACCESS_TOKEN, user, "Asha Nair", mobile, "", "", "", "", "", "", "", "", "").execute();
        return user;
    }

    /** A doubt on Biology of group 11, posted as DoubtPostActivity sends it; returns its id. */
    static String postDoubt(String mobile, String text) throws Exception {
        String user = named(mobile);
        TestBackend.Fake<IDoubtView> fake = new TestBackend.Fake<>(IDoubtView.class);
        DoubtPresenter presenter = new DoubtPresenter();
        presenter.setView(fake.view);
        presenter.postDoubts(RuntimeEnvironment.getApplication(), user, "11", "21", "31", "41", "Asha", "", "NEET UG", text, "", null);
        return ((SendChatData) fake.await("onDoubtPostSuccess")[0]).getDetails().getDoubtsId();
    }

    /** Another (named) user answers the doubt, as DoubtDetailAnswer sends it. */
    static void answer(String doubtId, String mobile) throws Exception {
        String helper = named(mobile);
        TestBackend.Fake<IDoubtAns> fake = new TestBackend.Fake<>(IDoubtAns.class);
        DoubtAnswerPresenter answers = new DoubtAnswerPresenter();
        answers.setView(fake.view);
        answers.postDoubtAns(RuntimeEnvironment.getApplication(), helper, "Ravi", "", "Rayleigh scattering.", doubtId, null, "11", "21");
        fake.await("onDoubtAnsPostsuccess");
    }
}
