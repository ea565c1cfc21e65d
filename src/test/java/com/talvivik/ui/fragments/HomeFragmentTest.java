/*
 * Robolectric tests of the daily feed on HomeActivity's page at index 3. open onboards a number,
 * builds HomeActivity on the onboarding intent and switches to page 3. It then takes the fragment
 * from the pager adapter and waits for a known quiz item. row finds a visible feed row by its
 * title. The tests cover the video item, the subject filter, an empty day picked from the date
 * dialog, and the detail, teacher and shorts screens opened from a row or the toolbar.
 */
package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvivik.R;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.HomeDetailActivity;
import com.talvivik.ui.shorts.ShortsPlayActivity;
import com.talvivik.ui.activities.TeacherDetailActivity;
import com.talvivik.ui.adapter.HomePagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Daily-knowledge feed in HomeActivity's tab 3: feed, subject and date filters, open item, teacher, shorts. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Both fields are set by open, which every test calls first.
     */
    private HomeActivity home;
    private HomeFragment feed;

    private void open(String mobile) {
        home = Robolectric.buildActivity(HomeActivity.class, FragmentScreens.onboard(mobile)).setup().get();
        home.switchTab(3);
        // The page fragment is taken from the adapter's getItem(3) and cast straight to
        // HomeFragment.
        feed = (HomeFragment) ((HomePagerAdapter) ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter()).getItem(3);
        // Blocks until the first load shows the quiz item, so row can find it right after open
        // returns.
        FragmentScreens.until("feed", () -> FragmentScreens.text(feed.getView(), "Cell biology quiz"));
    }

    /** The feed row showing the given title. */
    private View row(String title) {
        // Searches only the rows currently laid out as RecyclerView children; a title that is
        // scrolled out of view yields null.
        RecyclerView list = feed.binding.recyclerData;
        for (int i = 0; i < list.getChildCount(); i++)
            if (FragmentScreens.text(list.getChildAt(i), title) != null) return list.getChildAt(i);
        return null;
    }

    @Test
    public void feedShowsTheGroupsItemsByDate() {
        open("9400000501");
        // The video item is awaited on its own, because it may appear after the quiz item that
        // open waited for.
        FragmentScreens.until("video item", () -> row("Cell structure in 12 minutes"));
    }

    @Test
    public void subjectChipKeepsThatSubjectsItems() {
        open("9400000502");
        // The subject chips load separately from the feed, so rows waits for them before a chip is
        // tapped.
        FragmentScreens.rows(home, R.id.recyclerSubject);
        feed.binding.recyclerSubject.getChildAt(1).performClick();
        // After chip 1 is tapped, the quiz item is expected to leave the list once the filter
        // applies.
        FragmentScreens.until("no Chemistry items", () -> row("Cell biology quiz") == null);
    }

    @Test
    public void dayWithoutPostsListsNone() {
        open("9400000506");
        feed.binding.homeToolbar.date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so the middle argument 1 means the second month.
        picker.updateDate(2024, 1, 5);
        ScreenHelp.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // A day with no posts is expected to show the no-description view and to hide the list
        // entirely.
        FragmentScreens.until("no posts that day", () -> feed.binding.noDescription.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, feed.binding.recyclerData.getVisibility());
    }

    @Test
    public void pastItemOpensItsDetail() {
        open("9400000503");
        // The row's subject area is tapped, not the whole row; the detail is started for a result.
        row("Cell biology quiz").findViewById(R.id.itemSubject).performClick();
        Intent detail = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(HomeDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void teacherOpensTheirProfile() {
        open("9400000504");
        // The teachers area of the same row is expected to open the profile with teacher_id 101.
        row("Cell biology quiz").findViewById(R.id.layoutTeachers).performClick();
        Intent teacher = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(TeacherDetailActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("101", teacher.getStringExtra("teacher_id"));
    }

    @Test
    public void storyIconPlaysShorts() {
        open("9400000505");
        // The story icon sits in the toolbar binding, outside the feed list.
        feed.binding.homeToolbar.homeStory.performClick();
        assertEquals(ShortsPlayActivity.class.getName(), FragmentScreens.startedName(home));
    }
}
