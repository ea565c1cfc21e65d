/*
 * Tests the onboarding screen SelectGroupActivity for a user signed in through TestBackend. Setup
 * opens the activity and waits for the group list to fill. Tests tap "see all" buttons, toppers,
 * banners and blog rows, and compare the started intents' targets and URLs with paths under
 * TestBackend.url(). The top helper looks up the fragment currently in R.id.container and waits
 * until the requested list has rows.
 */
package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.activities.WebViewActivity;
import com.talvivik.ui.activities.YoutubePlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Onboarding screen: exam category and group, toppers, banners, blog. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesFragmentTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private SelectGroupActivity a;

    @Before
    public void open() {
        TestBackend.signIn("9400000200");
        a = Robolectric.buildActivity(SelectGroupActivity.class).setup().get();
        // Waits for group rows, so every test starts with the category list loaded.
        FragmentScreens.rows(a, R.id.grouplist);
    }

    private RecyclerView top(int id) {
        FragmentScreens.until("page", () -> true);
        // The container fragment is looked up after the see-all tap has had a chance to replace
        // it.
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
        // Yields null while the list has no children, so until keeps trying; the caller taps child
        // 0 right away.
        return FragmentScreens.until("rows", () -> ((RecyclerView) f.getView().findViewById(id)).getChildCount() > 0 ? (RecyclerView) f.getView().findViewById(id) : null);
    }

    @Test
    public void singleGroupCategoryIsSavedAndOpensHome() {
        // onboard runs the whole onboarding for a fresh number; choosing a category with a single
        // group must skip group choice, save group "11" and raw group data containing NEET, and
        // end in HomeActivity.
        Intent home = FragmentScreens.onboard("9400000201");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("11", AppPreferenceManager.getUserGroupId(ctx));
        assertTrue(AppPreferenceManager.getRawGroupData(ctx).contains("NEET"));
    }

    @Test
    public void allToppersTapPlaysTheTestimonial() {
        a.findViewById(R.id.seeAllToppers).performClick();
        top(R.id.recyclerToppers).getChildAt(0).performClick();
        Intent play = FragmentScreens.started(a);
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        // A topper's testimonial plays in YoutubePlayerActivity from a media URL on the test
        // backend.
        assertEquals(TestBackend.url() + "media/topper1.mp4", play.getStringExtra("url"));
    }

    @Test
    public void bannerOpensItsPage() {
        FragmentScreens.rows(a, R.id.vpIntro).getChildAt(0).performClick();
        Intent web = FragmentScreens.started(a);
        // A banner passes its page as the intent's data URI, whereas a blog post passes its URL in
        // the "URL" extra.
        assertEquals(TestBackend.url() + "media/neet.html", web.getDataString());
    }

    @Test
    public void allBlogPostsTapOpensThePost() {
        a.findViewById(R.id.seeAllBlog).performClick();
        top(R.id.recyclerContributions).getChildAt(0).performClick();
        Intent web = FragmentScreens.started(a);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(TestBackend.url() + "media/blog1.html", web.getStringExtra("URL"));
    }

    @Test
    public void blogTapInTheNightThemeOpensThePost() {
        // The theme is changed after the screen is open; a blog tap must still open the same post.
        AppPreferenceManager.setAppTheme(ctx, "night");
        top(R.id.recyclerContributions).getChildAt(0).performClick();
        assertEquals(TestBackend.url() + "media/blog1.html", FragmentScreens.started(a).getStringExtra("URL"));
    }
}
