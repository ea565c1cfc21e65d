/*
 * Checks that a signed-in user's bought package appears on the my_package screen of OtherActivity.
 * Tapping its row must start the course timeline. The package's id must also be cached in the
 * preferences, both as the selected package and inside the stored list of the user's packages.
 */
package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.dashboard_new.activity.CourseDetailTimelineActivity;
import com.talvivik.ui.activities.OtherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My bought courses. */
@RunWith(RobolectricTestRunner.class)
public class MyPackageFragmentTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void myCourseIsListedCachedAndOpens() {
        FragmentScreens.onboard("9400000701");
        OtherActivity a = Robolectric.buildActivity(OtherActivity.class, new Intent(ctx, OtherActivity.class).putExtra("Screen", "my_package")).setup().get();
        FragmentScreens.rows(a, R.id.recycler).getChildAt(0).performClick();
        Intent course = FragmentScreens.started(a);
        assertEquals(CourseDetailTimelineActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("51", AppPreferenceManager.getDlbPkgId(ctx));
        // The stored package list holds the id in its quoted form, "51" with its quote marks. The
        // check therefore looks for that text rather than a bare 51.
        assertTrue(AppPreferenceManager.getUserPackages(ctx).contains("\"51\""));
    }
}
