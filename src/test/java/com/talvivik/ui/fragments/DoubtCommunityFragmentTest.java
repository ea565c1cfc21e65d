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
        J4Screens.onboard("9400000801");
        a = Robolectric.buildActivity(OtherActivity.class, new Intent(ctx, OtherActivity.class).putExtra("Screen", "Doubts")).setup().get();
        J4Screens.waitText(a, "Chemistry");
    }

    @Test
    public void subjectOpensItsDoubts() {
        J4Screens.rows(a, R.id.recyclerOnlineTest).getChildAt(1).findViewById(R.id.listCardView).performClick();
        Intent list = J4Screens.started(a);
        assertEquals(DoubtListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Chemistry", ((GroupSubject) list.getParcelableExtra("object")).getName());
        assertEquals("11", list.getStringExtra("groupId"));
    }

    @Test
    public void infoShowsGuidelinesAndMyDoubtsOpens() {
        a.findViewById(R.id.info).performClick();
        J4Screens.until("guidelines", () -> a.getSupportFragmentManager().findFragmentByTag("DoubtGuidelinesDialogFragment"));
        a.findViewById(R.id.imgViewTranscript).performClick();
        assertEquals(MyExerciseListActivity.class.getName(), J4Screens.startedName(a));
    }

    @Test
    public void helpOpensContactUs() {
        a.findViewById(R.id.helpSupport).performClick();
        assertEquals("ContactUs", J4Screens.started(a).getStringExtra("Screen"));
    }
}
