/*
 * Drives BookmarkQuestionActivity under Robolectric against the test backend. open() signs in,
 * bookmarks question 802 through the API service and in the local DatabaseHandler, then launches
 * the activity with the first stored bookmark row as its extra. One test reads the question from
 * the WebView's last loaded HTML and flips the language icon. The other taps the remove control,
 * checks the result handed back to the caller, and polls the server until its bookmark feed is
 * empty. Each test passes a different mobile number to open().
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bookmarked questions of My bookmarks: read one, remove its bookmark. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkQuestionActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The removal test checks this handler after the activity has acted, so it has to read the
     * same database the activity writes to.
     */
    private final DatabaseHandler db = new DatabaseHandler(ctx);

    /** Question 802 bookmarked on the server and in the local DB, opened as MyBookmarkQueList opens its first row. */
    private BookmarkQuestionActivity open(String mobile) throws Exception {
        // signIn returns the user id that every later API call takes as its user argument.
        String user = TestBackend.signIn(mobile);
        // The server bookmark has to exist before launch, because the removal test waits for the
        // server feed to become empty; execute() runs the call synchronously.
        Class24App.getInstance().getApiService().bookmarkQuestions(Constants.ACCESS_TOKEN, user, "81", "802", "1").execute();
        // The Hindi question and options come first and the English ones later in the argument
        // list; the language test looks for one question string of each in the page.
        db.bookmarkQuestion("802", "Ribosomes banate hain?", "2", "Vasa", "Sharkara", "Protein", "DNA", "", "Anuvad", "", "", "", 0, "81",
                "Ribosomes make which molecules?", "Lipids", "Sugars", "Proteins", "DNA", "", "Translation.", "");
        // The row read back at index 0 is passed with position 0, so the activity opens on the
        // first bookmarked question.
        Intent intent = new Intent(ctx, BookmarkQuestionActivity.class).putExtra("pos", 0).putExtra("FeedCustomItem", db.getBookmarkedQuestion(0).get(0));
        return Robolectric.buildActivity(BookmarkQuestionActivity.class, intent).setup().get();
    }

    /**
     * Robolectric's WebView shadow records loadDataWithBaseURL calls instead of rendering, so this
     * returns the last HTML handed to the question view.
     */
    private static String page(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.direction)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void questionIsShownAndTheLanguageIconSwitchesToHindi() throws Exception {
        // Language 1 set before launch makes the page start in English; the tap must then store 2
        // and reload the Hindi text, as the next asserts check.
        AppPreferenceManager.setTestLanguage(ctx, 1);
        BookmarkQuestionActivity a = open("9810000001");
        assertTrue(page(a).contains("Ribosomes make which molecules?"));
        a.findViewById(R.id.multiIcon).performClick();
        assertEquals(2, AppPreferenceManager.getTestLanguage(ctx));
        assertTrue(page(a).contains("Ribosomes banate hain?"));
    }

    @Test
    public void removingTheLastBookmarkReturnsToTheListAndClearsItEverywhere() throws Exception {
        BookmarkQuestionActivity a = open("9810000002");
        // With the only bookmark removed, the activity is expected to finish with RESULT_OK and a
        // true "removeBookmarFlag" extra for the list that opened it.
        a.findViewById(R.id.overflow).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("removeBookmarFlag", false));
        // The local row is already gone at this point, before any main-looper idling.
        assertFalse(db.checkIsQuestionBookmarked("802"));
        String user = AppPreferenceManager.getUserId(ctx);
        // Server removal is asynchronous, so the loop idles the main looper every 50 ms and
        // re-reads the feed for up to 10 seconds, returning as soon as it is empty.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Class24App.getInstance().getApiService().getQuestionBookmarkFeeds(0, Constants.ACCESS_TOKEN, user).execute().body().getQuestionlist().isEmpty()) return;
        }
        // Reached only once the 10-second deadline passes with 802 still in the feed.
        throw new AssertionError("question 802 is still bookmarked on the server");
    }
}
