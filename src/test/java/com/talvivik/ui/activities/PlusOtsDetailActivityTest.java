package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.ui.fragments.dialogs.AboutCourseFragment;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A test-series package, the JEE crash course 53, with its mock test 82 (J3-25). */
@RunWith(RobolectricTestRunner.class)
public class PlusOtsDetailActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private PlusOtsDetailActivity screen;

    @Before
    public void openPackage() throws Exception {
        String user = TestBackend.signIn("9900000701");
        OtsItem item = Class24App.getInstance().getApiService().getPackageDetail(Constants.ACCESS_TOKEN, user, "53", "").execute().body().getTestSerice().get(0);
        screen = Robolectric.buildActivity(PlusOtsDetailActivity.class, new Intent(ctx, PlusOtsDetailActivity.class)
                .putExtra("object", item).putExtra("comobPkg", item).putExtra("NeetPaper", item.getNeet())).setup().get();
    }

    @Test
    public void finishedTestOpensItsResult() { // J3-25
        J3Screens.until(() -> J3Screens.shows(screen.binding.recyclerList, "JEE Main Mock 1") ? true : null, 10);
        screen.binding.recyclerList.getChildAt(0).findViewById(R.id.play_test).performClick();
        Intent result = J3Screens.next(screen);
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("82", result.getStringExtra("testId"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aboutCourseShowsThePackageDescription() { // J3-25
        screen.findViewById(R.id.textAbout00).performClick();
        Intent about = J3Screens.next(screen);
        assertEquals(AboutCourseFragment.class.getName(), about.getComponent().getClassName());
        assertEquals("Six-week JEE Main revision with a full mock test.", about.getStringExtra("course_details"));
    }
}
