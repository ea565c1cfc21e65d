/*
 * Checks the bookmarks screen against the test server. Each test first stores a bookmark through
 * the API service as the signed-in user, then opens MyBookmarkActivity and, where needed, the
 * sub-screen that one of its buttons starts, and finds the bookmarked item in a list by its text.
 * Robolectric only records a started intent, so that intent is passed to Robolectric.buildActivity
 * to build the next screen.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.db.model.Feed;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** My bookmarks: feed items synced from the server, questions, doubts. */
@RunWith(RobolectricTestRunner.class)
public class MyBookmarkActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private String user;

    /**
     * Runs before each test, so every test acts as the same signed-in user with group "11" in
     * preferences.
     */
    @Before
    public void signedIn() {
        user = TestBackend.signIn("9811100001");
        AppPreferenceManager.setUserGroupId(ctx, "11");
    }

    @Test
    public void feedBookmarkedElsewhereIsSyncedAndOpens() throws Exception {
        // The bookmark is made on the server before the activity exists, so the row can only come
        // from what the screen loads when it is created.
        Class24App.getInstance().getApiService().bookmarkHomeFeed(Constants.ACCESS_TOKEN, user, "92", 1).execute();
        MyBookmarkActivity a = Robolectric.buildActivity(MyBookmarkActivity.class).setup().get();
        ListScreens.row((RecyclerView) a.findViewById(R.id.recyclerBookList), "Cell biology quiz").findViewById(R.id.itemSubject).performClick();
        Intent open = ListScreens.started(a);
        assertEquals(HomeDetailActivity.class.getName(), open.getComponent().getClassName());
        // The Feed parcel carries the bookmarked topic id, "92", the same id sent in the bookmark
        // call above.
        assertEquals("92", ((Feed) open.getParcelableExtra("object")).getTopicId());
    }

    @Test
    public void bookmarkedQuestionIsListedAndOpens() throws Exception {
        Class24App.getInstance().getApiService().bookmarkQuestions(Constants.ACCESS_TOKEN, user, "81", "802", "1").execute();
        MyBookmarkActivity home = Robolectric.buildActivity(MyBookmarkActivity.class).setup().get();
        home.findViewById(R.id.queBookmark).performClick();
        MyBookmarkQueList a = Robolectric.buildActivity(MyBookmarkQueList.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ListScreens.row((RecyclerView) a.findViewById(R.id.recyclerBookList), "Ribosomes make which molecules?").performClick();
        assertEquals(BookmarkQuestionActivity.class.getName(), ListScreens.startedName(a));
    }

    @Test
    public void bookmarkedDoubtIsListed() throws Exception {
        MediaType text = MediaType.parse("text/plain");
        // A second account asks the doubt, so the bookmark below is on a doubt posted by someone
        // other than the signed-in user.
        String asker = Class24App.getInstance().getApiService().userOtpSignIn("9811100002", Constants.ACCESS_TOKEN, "1", "", "", "Asha", "asha.k@example.com")
                .execute().body().getUser().getDlbUId();
        // The multipart fields are plain text, and the group value "11" is the same one set in
        // signedIn. The response gives the new doubt's id, which the bookmark call uses.
        String doubt = Class24App.getInstance().getApiService().postDoubt(RequestBody.create(text, Constants.ACCESS_TOKEN), RequestBody.create(text, asker),
                RequestBody.create(text, "Why is the sky blue?"), RequestBody.create(text, "31"), RequestBody.create(text, "11"), null)
                .execute().body().getDetails().getDoubtsId();
        Class24App.getInstance().getApiService().bookmarkDoubt(Constants.ACCESS_TOKEN, user, doubt, 1).execute();
        MyBookmarkActivity home = Robolectric.buildActivity(MyBookmarkActivity.class).setup().get();
        home.findViewById(R.id.doubtBookmark).performClick();
        MyDoubtBookmarkActivity a = Robolectric.buildActivity(MyDoubtBookmarkActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerBookList);
        // This lookup is the test's only check, and its result is not used.
        ListScreens.row(list, "Why is the sky blue?");
    }
}
