package com.talvivik.ui.activities;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.TestBackend;
import com.talvivik.ui.model.DoubtItem;
import com.talvivik.ui.model.GroupSubject;
import com.talvivik.ui.model.SendChatData;
import com.talvivik.ui.presenter.DoubtAnswerPresenter;
import com.talvivik.ui.presenter.DoubtPresenter;
import com.talvivik.ui.view.IDoubtAns;
import com.talvivik.ui.view.IDoubtView;
import com.talvivik.utils.Constants;

import org.robolectric.RuntimeEnvironment;

/** Doubts set up through the app's presenters as other users post and answer them, for the doubt screens' tests. */
final class DoubtScreens {
    private DoubtScreens() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** NEET's Chemistry subject (with its topics) as the group list delivers it; other tests' doubts are on Biology. */
    static GroupSubject chemistry() {
        return ApiScreens.body(Class24App.getInstance().getApiService().getGroupList(Constants.ACCESS_TOKEN, "1")).getGrouplist().get(0).getSub().get(1);
    }

    /** Signs the number in with a completed profile (doubt rows show the first letter of the name), as CompleteProfileActivity leaves it. */
    static String signIn(String mobile) {
        com.talvivik.ui.model.User u = ApiScreens.body(Class24App.getInstance().getApiService()
                .userOtpSignIn(mobile, Constants.ACCESS_TOKEN, "0", "Kerala", "Kochi", "User " + mobile, mobile + "@example.com")).getUser();
        com.talvivik.preferences.AppPreferenceManager.setUserId(ctx(), u.getDlbUId());
        com.talvivik.preferences.AppPreferenceManager.setUserName(ctx(), u.getDlbUName());
        return u.getDlbUId();
    }

    /** Signs the asker in and posts a text doubt on Chemistry (atomic structure) of group 11, as DoubtPostActivity sends it; returns its id. */
    static String postDoubt(String mobile, String text) {
        signIn(mobile);
        TestBackend.Fake<IDoubtView> fake = new TestBackend.Fake<>(IDoubtView.class);
        DoubtPresenter presenter = new DoubtPresenter();
        presenter.setView(fake.view);
        presenter.postDoubts(ctx(), com.talvivik.preferences.AppPreferenceManager.getUserId(ctx()), "11", "21", "32", "43", "Asha", "", "NEET UG", text, "", null);
        return ((SendChatData) fake.await("onDoubtPostSuccess")[0]).getDetails().getDoubtsId();
    }

    /** Signs a helper in and answers the doubt, as DoubtDetailAnswer sends it. */
    static void answer(String mobile, String doubtId, String text) {
        String helper = signIn(mobile);
        TestBackend.Fake<IDoubtAns> fake = new TestBackend.Fake<>(IDoubtAns.class);
        DoubtAnswerPresenter presenter = new DoubtAnswerPresenter();
        presenter.setView(fake.view);
        presenter.postDoubtAns(ctx(), helper, "Ravi", "", text, doubtId, null, "11", "21");
        fake.await("onDoubtAnsPostsuccess");
    }

    /** The doubt as the subject's doubt lists hand it to DoubtDetailAnswer. */
    static DoubtItem listed(String doubtId) {
        for (String answered : new String[]{"0", "1"})
            for (DoubtItem d : ApiScreens.body(Class24App.getInstance().getApiService().getDoubtList(Constants.ACCESS_TOKEN, "11", "32", "", answered, 0)).getList())
                if (d.getDlbDtsId().equals(doubtId)) return d;
        throw new AssertionError("doubt " + doubtId + " is not listed");
    }

    static String imageBase() {
        return ApiScreens.body(Class24App.getInstance().getApiService().getDoubtList(Constants.ACCESS_TOKEN, "11", "32", "", "0", 0)).getImageBaseUrl();
    }
}
