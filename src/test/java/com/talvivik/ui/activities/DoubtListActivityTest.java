/*
 * Drives DoubtListActivity in Robolectric the way the community screen opens it, with a Chemistry
 * subject extra and group id "11". It then reads the intents the screen starts instead of
 * launching them. One test first posts a doubt through DoubtScreens so the pager has a row to tap.
 * The other only signs in and switches subject from the drawer, expecting the list to start again
 * for Biology and finish.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.fragments.ScreenHelp;
import com.talvivik.ui.model.DoubtItem;
import com.talvivik.ui.model.GroupSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A subject's unanswered and answered doubts, from which a doubt or the own exercise list opens; the subject switched from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class DoubtListActivityTest {

    @Test
    public void unansweredDoubtOpensAndTheToolbarLeadsToMyDoubts() {
        // postDoubt signs the asker in, so the screen's own user is the poster, and the returned
        // id is what the detail intent must carry.
        String doubt = DoubtScreens.postDoubt("9930000101", "How do chloroplasts trap light?");
        // postDoubt stores only the user id and name, so the group id preference is set here.
        AppPreferenceManager.setUserGroupId(DoubtScreens.ctx(), "11");
        // As DoubtCommunityFragment opens Chemistry.
        Intent intent = new Intent(DoubtScreens.ctx(), DoubtListActivity.class).putExtra("object", DoubtScreens.chemistry()).putExtra("groupId", "11");
        DoubtListActivity a = Robolectric.buildActivity(DoubtListActivity.class, intent).setup().get();
        View text = ApiScreens.until(() -> ApiScreens.text(a.findViewById(R.id.pager), "How do chloroplasts trap light?"));
        // The row is found by its text inside the pager, then the click goes to its dataOuter
        // ancestor, which is the view that takes the tap.
        ApiScreens.ancestor(text, R.id.dataOuter).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DoubtDetailAnswer.class.getName(), detail.getComponent().getClassName());
        // The parcelled item's id must equal the id returned at posting, which proves the tapped
        // row is this doubt and not one from another test.
        assertEquals(doubt, ((DoubtItem) detail.getParcelableExtra("DoubtItem")).getDlbDtsId());
        // The overflow button leads to the user's own list and passes the group id on as a string
        // extra.
        a.findViewById(R.id.overflow).performClick();
        Intent mine = shadowOf(a).getNextStartedActivity();
        assertEquals(MyExerciseListActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("11", mine.getStringExtra("groupId"));
    }

    @Test
    public void subjectTappedInTheDrawerOpensItsDoubts() {
        // No doubt is posted here because the test uses the drawer's subject list, not the pager.
        ScreenHelp.signedIn("9930000102", "11");
        Intent intent = new Intent(DoubtScreens.ctx(), DoubtListActivity.class).putExtra("object", DoubtScreens.chemistry()).putExtra("groupId", "11");
        DoubtListActivity a = Robolectric.buildActivity(DoubtListActivity.class, intent).setup().get();
        // The drawer is opened first so its subject list is there before the Biology row is looked
        // up.
        a.findViewById(R.id.menu).performClick();
        ScreenHelp.click(ApiScreens.until(() -> ApiScreens.text(a.findViewById(R.id.subjectMenu), "Biology")));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DoubtListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Biology", ((GroupSubject) next.getParcelableExtra("object")).getName());
        // The old list finishes, so switching subject leaves one list for the new subject rather
        // than two.
        assertTrue(a.isFinishing());
    }
}
