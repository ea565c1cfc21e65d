/*
 * Robolectric tests of the courses page at index 1 of HomeActivity. Before each test the same
 * number is onboarded, and the page fragment is taken from the pager adapter. The test then waits
 * for the free starter course to show. Tapping the course is expected to open its timeline and to
 * store its about text and package id in preferences. The group name opens the group choice
 * screen, and the live button opens the live tests screen.
 */
package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.dashboard_new.activity.CourseDetailTimelineActivity;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.adapter.HomePagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Courses for my group's exam in HomeActivity's tab 1. */
@RunWith(RobolectricTestRunner.class)
public class HomeTestFragmentTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private HomeActivity home;
    private HomeTestFragment courses;

    @Before
    public void open() {
        // HomeActivity is built on the intent that the group choice started during onboarding.
        home = Robolectric.buildActivity(HomeActivity.class, FragmentScreens.onboard("9400000601")).setup().get();
        home.switchTab(1);
        courses = (HomeTestFragment) ((HomePagerAdapter) ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter()).getItem(1);
        // Waits for the course row so the tests can click child 0 of the timeline list.
        FragmentScreens.until("course", () -> FragmentScreens.text(courses.getView(), "NEET Starter (free)"));
    }

    @Test
    public void courseTapKeepsItsDetailsAndOpensIt() {
        courses.binding.recyclerCourseTimeline.getChildAt(0).performClick();
        Intent course = FragmentScreens.started(home);
        assertEquals(CourseDetailTimelineActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("NEET Starter (free)", course.getStringExtra("title"));
        // These preference reads show that the tap stores the course's about text and package id
        // as well as starting the screen.
        assertEquals("Mon-Fri 6 pm", AppPreferenceManager.getCourseAbout(ctx));
        assertEquals("51", AppPreferenceManager.getDlbPkgId(ctx));
    }

    @Test
    public void groupNameOpensGroupChoice() {
        courses.binding.subjectName.performClick();
        Intent pick = FragmentScreens.started(home);
        assertEquals(SelectGroupActivity.class.getName(), pick.getComponent().getClassName());
        // The group choice is expected to receive the current group's name in the name extra.
        assertEquals("NEET", pick.getStringExtra("name"));
    }

    @Test
    public void liveButtonOpensLiveTests() {
        courses.binding.liveTest.performClick();
        Intent live = FragmentScreens.started(home);
        assertEquals(OtherActivity.class.getName(), live.getComponent().getClassName());
        // Live tests open in OtherActivity, selected by the Screen extra live_class, the same
        // value LiveTestFragmentTest opens it with.
        assertEquals("live_class", live.getStringExtra("Screen"));
    }
}
