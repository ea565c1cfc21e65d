/*
 * Checks SelectGroupPresenter's category lookup and its saving of a chosen group and exam. Saving
 * depends on state outside the call: a signed-in user and the group id stored through
 * AppPreferenceManager, which each saving test sets before calling.
 */
package com.talvivik.ui.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.UserGroupExamUpdate;
import com.talvivik.ui.view.ISelectGroupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Choosing the exam category and group. */
@RunWith(RobolectricTestRunner.class)
public class SelectGroupPresenterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final TestBackend.Fake<ISelectGroupView> fake = new TestBackend.Fake<>(ISelectGroupView.class);
    private final SelectGroupPresenter presenter = new SelectGroupPresenter();

    {
        presenter.setView(fake.view);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void categoryListsItsGroupsWithTheirExams() {
        // Category "2" must list exactly one group, JEE, whose first exam is "22".
        presenter.getGroups(ctx, false, "2");
        List<GroupList> groups = (List<GroupList>) fake.await("onGroupListSuccess")[0];
        assertEquals(1, groups.size());
        assertEquals("JEE", groups.get(0).getDlbGrpName());
        assertEquals("22", groups.get(0).getExams().get(0).getDlbXmId());
    }

    @Test
    public void chosenGroupIsSavedForTheSignedInUser() {
        TestBackend.signIn("9300000001");
        // SubjectFragment stores the group first; the presenter reads it back with the user id.
        AppPreferenceManager.setUserGroupId(ctx, "11");
        // Position 3 and exam "21"; the position is echoed as the second callback argument.
        presenter.updateUserGroup_Exam(ctx, true, 3, "21");
        Object[] a = fake.await("onUserGroupExamUpdate");
        assertEquals(1, (int) ((UserGroupExamUpdate) a[0]).getStatus());
        assertEquals(3, a[1]);
    }

    @Test
    public void examOfAnotherGroupIsNotFound() {
        TestBackend.signIn("9300000002");
        AppPreferenceManager.setUserGroupId(ctx, "11");
        // Exam "22" belongs to the JEE group listed above, not to group "11", so the answer
        // reaches onServerError with "Not Found" as its second argument.
        presenter.updateUserGroup_Exam(ctx, true, 0, "22");
        assertEquals("Not Found", fake.await("onServerError")[1]);
    }
}
