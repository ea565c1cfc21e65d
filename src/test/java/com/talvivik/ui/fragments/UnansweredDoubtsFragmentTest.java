/*
 * Posts a doubt through DoubtPresenter, opens the subject's doubt list and taps that doubt. It
 * then returns a result with status "2" to the DoubtDetailAnswer screen that was started, and
 * waits for the row to leave the list. The order matters: the doubt must exist before
 * DoubtListActivity loads, and the result must carry back the item and index taken from the intent
 * that opened the answer screen. A TestBackend.Fake supplies the presenter's IDoubtView so the
 * test can wait for onDoubtPostSuccess before going on.
 */
package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.text;
import static com.talvivik.ui.fragments.ScreenHelp.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.ui.activities.DoubtDetailAnswer;
import com.talvivik.ui.activities.DoubtListActivity;
import com.talvivik.ui.model.DoubtItem;
import com.talvivik.ui.presenter.DoubtPresenter;
import com.talvivik.ui.view.IDoubtView;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A subject's unanswered doubts: the row of a doubt that comes back rejected from its answer screen leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class UnansweredDoubtsFragmentTest {

    @Test
    public void doubtRejectedInItsAnswerScreenLeavesTheList() throws Exception {
        ScreenHelp.signedIn("9955001301", "11");
        // A completed profile: doubt rows show the first letter of the asker's name.
        Class24App.getInstance().getApiService().userOtpSignIn("9955001301", Constants.ACCESS_TOKEN, "0", "Kerala", "Kochi", "Ravi", "ravi.1301@example.com").execute();
        TestBackend.Fake<IDoubtView> posted = new TestBackend.Fake<>(IDoubtView.class);
        DoubtPresenter poster = new DoubtPresenter();
        // The presenter reports to the fake's view, and await below waits for the named callback
        // on it.
        poster.setView(posted.view);
        // As DoubtPostActivity sends a Chemistry doubt of the NEET group.
        poster.postDoubts(RuntimeEnvironment.getApplication(), com.talvivik.preferences.AppPreferenceManager.getUserId(RuntimeEnvironment.getApplication()),
                "11", "21", "32", "43", "Asha", "", "NEET UG", "Why is the atom mostly empty?", "", null);
        posted.await("onDoubtPostSuccess");
        // The list is opened for the second subject of the first group of category "1" with
        // groupId "11". This must be the subject the doubt was posted to, or its row never shows.
        Intent open = new Intent().putExtra("object", Class24App.getInstance().getApiService().getGroupList(Constants.ACCESS_TOKEN, "1").execute()
                .body().getGrouplist().get(0).getSub().get(1)).putExtra("groupId", "11");
        Activity list = Robolectric.buildActivity(DoubtListActivity.class, open).setup().get();
        View pager = list.findViewById(R.id.pager);
        click(until("the doubt", () -> text(pager, "Why is the atom mostly empty?")));
        // The answer screen is started for a result, so it is read with
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        ShadowActivity.IntentForResult detail = until("answer screen", () -> shadowOf(list).getNextStartedActivityForResult());
        assertEquals(DoubtDetailAnswer.class.getName(), detail.intent.getComponent().getClassName());
        // The result hands back the DoubtItem and index exactly as the answer screen received
        // them, with status "2", which the list treats as rejected.
        Intent rejected = new Intent().putExtra("item", (DoubtItem) detail.intent.getParcelableExtra("DoubtItem"))
                .putExtra("index", detail.intent.getStringExtra("index")).putExtra("status", "2");
        // receiveResult delivers RESULT_OK with that data to the list activity, matched by the
        // original request intent.
        shadowOf(list).receiveResult(detail.intent, Activity.RESULT_OK, rejected);
        // The check passes once the doubt's text can no longer be found anywhere in the pager.
        until("row gone", () -> text(pager, "Why is the atom mostly empty?") == null);
    }
}
