/*
 * Opens OtherActivity with a "Screen" extra and checks which content it shows: the FAQ text, the
 * community feed reached from the home side menu, or a blog fragment for a URL key. The community
 * test also drives the feed fragment's update callback and checks the preference it leaves set.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.fragments.BookFragment;
import com.talvivik.ui.fragments.DiscussFragment;
import com.talvivik.ui.fragments.NewSideMenuFragment;
import com.talvivik.ui.fragments.ScreenHelp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Secondary screens opened by key, the community among them from the side menu. */
@RunWith(RobolectricTestRunner.class)
public class OtherActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        TestBackend.signIn("9833300001");
    }

    /**
     * Builds the activity directly from an intent whose only extra is the screen key.
     */
    private OtherActivity open(String screen) {
        return Robolectric.buildActivity(OtherActivity.class, new Intent(ctx, OtherActivity.class).putExtra("Screen", screen)).setup().get();
    }

    @Test
    public void faqKeyShowsTheQuestions() {
        ListScreens.waitText(open("FAQ"), "How do I download a class?");
    }

    @Test
    public void sideMenuCommunityShowsTheGroupFeedOutsideHome() {
        ScreenHelp.signedIn("9833300002", "11");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drops the intents HomeActivity started during setup, so that started() below returns the
        // one from the menu click.
        shadowOf(home).clearNextStartedActivities();
        home.getDrawer();
        // The menu fragment is looked up in the home screen's side menu container after getDrawer
        // has been called.
        NewSideMenuFragment menu = (NewSideMenuFragment) home.getSupportFragmentManager().findFragmentById(R.id.sideMenu);
        ListScreens.row(menu.binding.recyclerView, "My Community").findViewById(R.id.ll_row).performClick();
        // The intent started by the menu row is used to build OtherActivity, since Robolectric
        // only records it.
        OtherActivity other = Robolectric.buildActivity(OtherActivity.class, ListScreens.started(home)).setup().get();
        ListScreens.waitText(other, "Ask questions, share notes and help each other.");
        // A plus update and a home message, which only HomeActivity shows, change nothing on screen here.
        ((DiscussFragment) other.getSupportFragmentManager().findFragmentById(R.id.container)).checkNewUpdate(0, 1, 0, "2024-03-01", null, "Mock test on Sunday", 0);
        // The call leaves the plus refresh flag set in preferences.
        assertTrue(AppPreferenceManager.getNeedToRefreshPlus(ctx));
    }

    @Test
    public void sideMenuBlogKeyOpensTheBlog() {
        OtherActivity a = open("https://academy.example/blog");
        // A blog URL as the key puts a BookFragment in the container.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof BookFragment);
    }
}
