/*
 * Checks what HomePresenter delivers for the daily feed and the update check, and how that feed
 * behaves once stored in the local DatabaseHandler. The helper fetches page 0 through the
 * presenter and then writes each article into the database itself, so the offline assertions read
 * from the database, not from the presenter. An empty date takes the onArticleSuccess path, and a
 * picked date takes the onDateDataSuccess path.
 */
package com.talvivik.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.talvivik.TestBackend;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.db.model.Feed;
import com.talvivik.ui.model.Article;
import com.talvivik.ui.model.ConfigData;
import com.talvivik.ui.view.IHomeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Daily feed kept for offline use, feed of a picked date, home update check. */
@RunWith(RobolectricTestRunner.class)
public class HomePresenterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final TestBackend.Fake<IHomeView> fake = new TestBackend.Fake<>(IHomeView.class);
    private final HomePresenter presenter = new HomePresenter();

    {
        presenter.setView(fake.view);
    }

    /** Group 11's first page for exam 21, as HomeFragment asks for it, cached as onArticleSuccess does. */
    @SuppressWarnings("unchecked")
    private DatabaseHandler cachedFeed(String date) {
        String user = TestBackend.signIn("9200000001");
        presenter.getQuizData(ctx, 0, "11", user, "1", date, "21", "");
        // The awaited callback depends on the date: empty means the regular feed, and any other
        // value means the feed of that day.
        List<Article> feed = (List<Article>) fake.await(date.isEmpty() ? "onArticleSuccess" : "onDateDataSuccess")[0];
        DatabaseHandler db = new DatabaseHandler(ctx);
        // Articles are added one by one in the order received.
        for (Article a : feed) db.addFeeds(a);
        return db;
    }

    private static List<String> names(List<Feed> feeds) {
        List<String> out = new ArrayList<>();
        for (Feed f : feeds) out.add(f.getTopicName());
        return out;
    }

    @Test
    public void feedIsKeptNewestFirstForOffline() {
        // Exam "21" from offset 0 must give back exactly these two topics, in this order.
        assertEquals(List.of("Cell biology quiz", "Cell structure in 12 minutes"), names(cachedFeed("").getFeeds(0, "21")));
    }

    @Test
    public void pickedDateShowsThatDaysItems() {
        assertEquals(List.of("Cell biology quiz"), names(cachedFeed("2024-02-02").getFeedByDate("2024-02-02")));
    }

    @Test
    public void submittedQuizIsMarkedAttemptedInTheCachedFeed() { // after onFreeSubmitSuccess
        DatabaseHandler db = cachedFeed("");
        // Test "81" is marked attempted with flag 1, and the first cached item of exam "21" must
        // then read 1.
        db.attemptedMarkFeedByTestId("81", 1);
        assertEquals(1, db.getFeeds(0, "21").get(0).getTestIsAttempted());
    }

    @Test
    public void updateCheckHandsOnConfigAndServerAddress() {
        String user = TestBackend.signIn("9200000002");
        // As HomeFragmentDesign sends it on a first run: group, no last-update dates, user.
        presenter.checkForUpdate(ctx, "11", "", "", user);
        // The update callback carries at least eight arguments: index 4 is the ConfigData, and
        // index 7 the server address, which must be the test backend's URL.
        Object[] a = fake.await("checkNewUpdate");
        assertFalse(((ConfigData) a[4]).getForceUpdate());
        assertEquals(TestBackend.url(), a[7]);
    }
}
