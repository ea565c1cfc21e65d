/*
 * Tests a bought course's screen. Setup onboards a new user, opens OtherActivity on "my_package",
 * taps the first package, and builds CourseDetailTimelineActivity from the intent that tap
 * started, so the course gets the same extras. About is shown inside the course activity's own
 * fragment container. The tests, videos and notes buttons start CommonListingActivity, which
 * listing() builds from the started intent, returning the fragment in its container. Checks read
 * fragment bindings, WebView data through shadows, stored preferences and Firebase userProfiles.
 */
package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.FirebaseDatabase;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.FireBaseChat.User;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.dashboard_new.activity.CommonListingActivity;
import com.talvivik.ui.dashboard_new.activity.CourseDetailTimelineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A bought course's screen: About and features, test categories, subject videos and the class chat account, books and notes. */
@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private CourseDetailTimelineActivity course;

    @Before
    public void open() {
        FragmentScreens.onboard("9400001001");
        OtherActivity mine = Robolectric.buildActivity(OtherActivity.class, new Intent(ctx, OtherActivity.class).putExtra("Screen", "my_package")).setup().get();
        FragmentScreens.rows(mine, R.id.recycler).getChildAt(0).performClick();
        course = Robolectric.buildActivity(CourseDetailTimelineActivity.class, FragmentScreens.started(mine)).setup().get();
    }

    /** Opens the listing screen the course button starts and returns its fragment. */
    private Fragment listing(int button) {
        course.findViewById(button).performClick();
        // Building from the started intent gives the listing activity exactly the extras the
        // course button set.
        CommonListingActivity list = Robolectric.buildActivity(CommonListingActivity.class, FragmentScreens.started(course)).setup().get();
        return FragmentScreens.until("listing", () -> list.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    @Test
    public void aboutShowsTheScheduleAndOneFeaturePerPageLastFirst() {
        course.findViewById(R.id.btn_about).performClick();
        AboutFragment about = FragmentScreens.until("about", () -> (AboutFragment) course.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        // Waits until the WebView has had loadDataWithBaseURL called, then checks that the loaded
        // HTML holds the schedule.
        FragmentScreens.until("about text", () -> shadowOf(about.binding.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(about.binding.webView).getLastLoadDataWithBaseURL().data.contains("Mon-Fri 6 pm"));
        ViewPager pages = about.binding.pagerAbout;
        // The About pager must have two feature pages.
        assertEquals(2, pages.getAdapter().getCount());
        WebView first = FragmentScreens.until("first page", () -> pages.findViewById(R.id.webview));
        // The first page's loaded HTML must contain "Topic tests".
        assertTrue(shadowOf(first).getLastLoadDataWithBaseURL().data.contains("Topic tests"));
    }

    @Test
    public void featurePageBroughtBackByTheSystemKeepsItsText() throws Exception {
        course.findViewById(R.id.btn_about).performClick();
        AboutFragment about = FragmentScreens.until("about", () -> (AboutFragment) course.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        ViewPager pages = about.binding.pagerAbout;
        FragmentScreens.until("first page", () -> pages.findViewById(R.id.webview));
        Fragment shown = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0);
        // As the system brings a page back after a rotation: a new instance given the arguments it kept.
        Fragment again = shown.getClass().getConstructor().newInstance();
        // Only the saved arguments are given to the new instance, so the page must rebuild its
        // text from them alone.
        again.setArguments(shown.getArguments());
        ScreenHelp.host(again);
        WebView page = again.getView().findViewById(R.id.webview);
        // The recreated page must load the same feature text into its WebView.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Topic tests"));
    }

    @Test
    public void testsButtonListsTheCoursesTestCategories() {
        AllTestListingFragment tests = (AllTestListingFragment) listing(R.id.btn_test);
        // At least one test category page must exist for the course.
        assertTrue(tests.binding.viewpager.getAdapter().getCount() > 0);
    }

    @Test
    public void videosButtonShowsATabPerSubject() {
        // The email is stored before the listing opens; the chat profile written afterwards must
        // carry it.
        AppPreferenceManager.setUserEmail(ctx, "course.videos@example.com");
        AllVIdeoListingFragment videos = (AllVIdeoListingFragment) listing(R.id.btn_videos);
        FragmentScreens.waitText(videos.getActivity(), "Biology");
        // An empty firebase_user_id preference counts as not yet stored, so until keeps waiting
        // until a chat account id is saved.
        String uid = FragmentScreens.until("chat account stored", () -> AppPreferenceManager.getInstance(ctx).getString("firebase_user_id").isEmpty() ? null
                : AppPreferenceManager.getInstance(ctx).getString("firebase_user_id"));
        // Reads the profile stored under chatRooms/userProfiles/<uid>.
        User profile = FirebaseDatabase.getInstance().getReference("chatRooms/userProfiles/" + uid).get().getResult().getValue(User.class);
        assertEquals("course.videos@example.com", profile.getEmailId());
    }

    @Test
    public void notesButtonListsTheCoursesNotes() {
        NotesCatFragment notes = (NotesCatFragment) listing(R.id.btn_notes);
        // The notes section starts hidden; tapping the e-notes entry fills rvNotes.
        assertEquals(View.GONE, notes.binding.notesLl.getVisibility());
        notes.binding.eNotesLl.performClick();
        FragmentScreens.until("notes", () -> notes.binding.rvNotes.getChildCount() > 0);
        notes.binding.rvNotes.getChildAt(0).performClick();
        Intent eNotes = FragmentScreens.started(notes.getActivity());
        // A tapped note opens with FRAG_TYPE "VIDEO_LISTS" and type "eNotes".
        assertEquals("VIDEO_LISTS", eNotes.getStringExtra("FRAG_TYPE"));
        assertEquals("eNotes", eNotes.getStringExtra("type"));
    }
}
