/*
 * Robolectric tests of the doubt community screen, which OtherActivity shows when its Screen extra
 * is Doubts. Before each test the same number is onboarded, and the test waits for the Chemistry
 * subject to appear. The tests then tap a subject row, the info and my-doubts icons, and the help
 * icon, and check the intents that are started.
 */
package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.talvivik.R;
import com.talvivik.ui.activities.DoubtListActivity;
import com.talvivik.ui.activities.MyExerciseListActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.model.GroupSubject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Doubt subjects of my group and contact support from it. */
@RunWith(RobolectricTestRunner.class)
public class DoubtCommunityFragmentTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private OtherActivity a;

    @Before
    public void open() {
        // Called for its sign-in and group choice; the intent it returns is not used here.
        FragmentScreens.onboard("9400000801");
        a = Robolectric.buildActivity(OtherActivity.class, new Intent(ctx, OtherActivity.class).putExtra("Screen", "Doubts")).setup().get();
        FragmentScreens.waitText(a, "Chemistry");
    }

    @Test
    public void subjectOpensItsDoubts() {
        // Row 1 is Chemistry, as the parcelled subject's name confirms; the intent is also
        // expected to carry group id 11.
        FragmentScreens.rows(a, R.id.recyclerOnlineTest).getChildAt(1).findViewById(R.id.listCardView).performClick();
        Intent list = FragmentScreens.started(a);
        assertEquals(DoubtListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Chemistry", ((GroupSubject) list.getParcelableExtra("object")).getName());
        assertEquals("11", list.getStringExtra("groupId"));
    }

    @Test
    public void infoShowsGuidelinesAndMyDoubtsOpens() {
        a.findViewById(R.id.info).performClick();
        // The guidelines dialog is found by its fragment tag; waiting lets it attach before the
        // next click.
        FragmentScreens.until("guidelines", () -> a.getSupportFragmentManager().findFragmentByTag("DoubtGuidelinesDialogFragment"));
        a.findViewById(R.id.imgViewTranscript).performClick();
        assertEquals(MyExerciseListActivity.class.getName(), FragmentScreens.startedName(a));
    }

    @Test
    public void helpOpensContactUs() {
        a.findViewById(R.id.helpSupport).performClick();
        // Help is expected to reopen OtherActivity with the Screen extra set to ContactUs.
        assertEquals("ContactUs", FragmentScreens.started(a).getStringExtra("Screen"));
    }
}
