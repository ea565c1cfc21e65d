/*
 * Opens HomeDetailActivity for a signed-in user with intents from HomeSearchActivityTest.openHit.
 * Each test follows one feed item. A video is shown in an embed WebView under FLAG_SECURE and
 * opens in the YouTube app. A bookmark is toggled and checked both on the backend and in the local
 * DatabaseHandler. A quiz has its questions saved locally before DailyTestActivity starts, and the
 * returned marks fill the score line. A capsule post's icon opens DailyCapsuleActivity. Effects
 * that arrive later are polled with ListScreens.until.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.ui.model.Article;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** A daily feed item opened from search: watch, bookmark, take its quiz, read its capsule. */
@RunWith(RobolectricTestRunner.class)
public class HomeDetailActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The signed-in user id, used by bookmarked() to ask the backend for that user's bookmarks.
     */
    private String user;

    @Before
    public void signedIn() {
        user = TestBackend.signIn("9855000001");
    }

    private static HomeDetailActivity open(Intent fromSearch) {
        return Robolectric.buildActivity(HomeDetailActivity.class, fromSearch).setup().get();
    }

    @Test
    public void videoPlaysInTheHiddenChromeEmbedAndOpensInYoutube() {
        // Only create() runs at first, so the window flag and the WebView's URL are checked before
        // the activity is started and made visible.
        ActivityController<HomeDetailActivity> c = Robolectric.buildActivity(HomeDetailActivity.class,
                HomeSearchActivityTest.openHit("12", "kinematics", "Kinematics in 20 minutes")).create();
        HomeDetailActivity a = c.get();
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        // The embed URL carries the video id with autoplay=1 and disablekb=1.
        assertEquals("https://www.youtube.com/embed/kin20minv63?autoplay=1&disablekb=1", ((WebView) a.findViewById(R.id.myWebViewNew)).getUrl());
        c.start().resume().visible();
        a.findViewById(R.id.tvVideo).performClick();
        // The tvVideo click starts a vnd.youtube intent with the same video id as the embed.
        assertEquals("vnd.youtube:kin20minv63", shadowOf(a).getNextStartedActivity().getDataString());
    }

    private List<Article> bookmarked() {
        try {
            return Class24App.getInstance().getApiService().getBookmarkHomeFeeds(Constants.ACCESS_TOKEN, user).execute().body().getArticalList();
        } catch (java.io.IOException e) {
            // The checked IOException is wrapped so bookmarked() can be called inside the until
            // lambdas.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void heartBookmarksTheItemOnTheServerAndOnTheDevice() throws Exception {
        HomeDetailActivity a = open(HomeSearchActivityTest.openHit("12", "kinematics", "Kinematics in 20 minutes"));
        a.findViewById(R.id.bookmark).performClick();
        // The lambda returns null until the server list is non-empty, so until keeps polling; each
        // round calls bookmarked() twice, which is two requests.
        List<Article> marked = ListScreens.until("bookmark on the server", () -> bookmarked().isEmpty() ? null : bookmarked());
        assertEquals("94", marked.get(0).getDlbVqcId());
        // The local table gets exactly one row alongside the server entry.
        assertEquals(1, new DatabaseHandler(ctx).getHomeBookmarkedFeeds().size());
        // A second tap turns the bookmark off, and both the server list and the local table must
        // end up empty.
        a.findViewById(R.id.bookmark).performClick();
        ListScreens.until("bookmark removed on the server", () -> bookmarked().isEmpty());
        assertEquals(0, new DatabaseHandler(ctx).getHomeBookmarkedFeeds().size());
        a.onBackPressed();
        // Back sets RESULT_OK for whoever opened the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void quizQuestionsAreStoredAndTheReturnedScoreIsShown() {
        HomeDetailActivity a = open(HomeSearchActivityTest.openHit("11", "quiz", "Cell biology quiz"));
        a.findViewById(R.id.btnStart).performClick();
        Intent test = ListScreens.started(a);
        assertEquals(DailyTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("81", test.getStringExtra("TestId"));
        // Questions for test "81" are already in the local database once the test screen has been
        // started.
        assertNotNull(new DatabaseHandler(ctx).getTestQuestions("81"));
        // The result carries pos 0 and marks "8", and the score line must read "8/12" between the
        // score and attempted strings.
        shadowOf(a).receiveResult(test, Activity.RESULT_OK, new Intent().putExtra("pos", 0).putExtra("marks", "8"));
        assertEquals(a.getString(R.string.your_score) + " 8/12 " + a.getString(R.string.attempted),
                ((TextView) a.findViewById(R.id.testInfo)).getText().toString());
    }

    @Test
    public void capsuleIconShowsOnlyOnACapsulePostAndOpensIt() {
        // The video item hides the capsule icon, while the formula-sheet item from the same topic
        // shows it.
        assertEquals(View.GONE, open(HomeSearchActivityTest.openHit("12", "kinematics", "Kinematics in 20 minutes")).findViewById(R.id.iv_capsule).getVisibility());
        HomeDetailActivity a = open(HomeSearchActivityTest.openHit("12", "kinematics", "Kinematics formula sheet"));
        View capsule = a.findViewById(R.id.iv_capsule);
        assertEquals(View.VISIBLE, capsule.getVisibility());
        capsule.performClick();
        Intent read = ListScreens.started(a);
        assertEquals(DailyCapsuleActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("142", read.getStringExtra("ConceptID"));
        DailyCapsuleActivity c = Robolectric.buildActivity(DailyCapsuleActivity.class, read).setup().get();
        // The capsule text arrives after creation, so the WebView shadow's last
        // loadDataWithBaseURL call is polled until its data contains it.
        ListScreens.until("capsule text", () -> {
            WebView page = c.findViewById(R.id.webPdf);
            return shadowOf(page).getLastLoadDataWithBaseURL() != null && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("All the formulas of motion in one page.");
        });
    }
}
