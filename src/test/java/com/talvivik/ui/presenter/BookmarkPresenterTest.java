/*
 * Checks that bookmarks stored locally reach the server through BookmarkPresenter's sync and come
 * back in the bookmark list. The database yields the pending add and remove ids that are passed to
 * syncBookmark. A second call then reads the server's list. Results arrive on a fake
 * IBookmarkView, awaited by callback name.
 */
package com.talvivik.ui.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.talvivik.TestBackend;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.db.model.Feed;
import com.talvivik.ui.model.ArticleData;
import com.talvivik.ui.view.IBookmarkView;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Feed bookmarks made offline and synced from My bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkPresenterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * A feed with only its topic id set is enough for the local bookmark table.
     */
    private static Feed feed(String topicId) {
        Feed f = new Feed();
        f.setTopicId(topicId);
        return f;
    }

    @Test
    public void offlineBookmarksReachTheServerOnSync() {
        String user = TestBackend.signIn("9700000001");
        DatabaseHandler db = new DatabaseHandler(ctx);
        db.addBookmarkFeedsHome(feed("91"), 1);
        db.addBookmarkFeedsHome(feed("92"), 1);
        // Taken back before any sync: nothing to tell the server about 92.
        db.removeHomeQuestionBookmarkLocal("92");
        // With no pending remove left, the list fetched after the sync holds only 91.
        assertEquals("", db.getHomeOfflineQuestionRemoveId());

        TestBackend.Fake<IBookmarkView> fake = new TestBackend.Fake<>(IBookmarkView.class);
        BookmarkPresenter presenter = new BookmarkPresenter();
        presenter.setView(fake.view);
        // As MyBookmarkActivity's sync button sends it.
        presenter.syncBookmark(ctx, Constants.ACCESS_TOKEN, user, db.getHomeOfflineQuestionAddId(), db.getHomeOfflineQuestionRemoveId());
        // The sync must finish before the list is requested, or the server would not yet hold 91.
        fake.await("onSyncSuccess");
        presenter.getBookmarkList(ctx, Constants.ACCESS_TOKEN, user);
        // await returns the callback's arguments, and the first one is the list data.
        ArticleData marked = (ArticleData) fake.await("onListSuccess")[0];
        assertEquals(1, marked.getArticalList().size());
        assertEquals("91", marked.getArticalList().get(0).getDlbVqcId());
    }
}
