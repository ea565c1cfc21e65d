/*
 * Drives the community presenters against the test backend and checks what each one hands back to
 * its view. Posting goes through a CommunityPresenter with its own fake view, while the feed,
 * search, like, bookmark, report and poll calls go through the shared DiscussPresenter. Each call
 * is followed by an await on the view callback it should reach, and the returned array holds that
 * callback's arguments in order. Each test signs in its own mobile number, so its posts, likes and
 * bookmarks stay apart from those of other tests.
 */
package com.talvivik.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.talvivik.TestBackend;
import com.talvivik.ui.model.AttemptResponse;
import com.talvivik.ui.model.CommunityData;
import com.talvivik.ui.model.CommunityItem;
import com.talvivik.ui.model.LikeData;
import com.talvivik.ui.view.ICommunityView;
import com.talvivik.ui.view.IDiscussView;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Community feed, post, search, like, bookmark, report, poll. */
@RunWith(RobolectricTestRunner.class)
public class DiscussPresenterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final TestBackend.Fake<IDiscussView> fake = new TestBackend.Fake<>(IDiscussView.class);
    private final DiscussPresenter presenter = new DiscussPresenter();

    {
        // JUnit builds a new instance for each test, so every test starts with a presenter already
        // wired to a fresh fake view.
        presenter.setView(fake.view);
    }

    /** The first page of group 11's feed, as DiscussFragment asks for it. */
    private List<CommunityItem> feed(String userId) {
        // Page 0 of group "11"; the first argument of onListSuccess is the CommunityData whose
        // home data is the list of posts on that page.
        presenter.getCommunityData(ctx, Constants.ACCESS_TOKEN, userId, 0, "11");
        return ((CommunityData) fake.await("onListSuccess")[0]).getHomedata();
    }

    /** CommunityPresenter as CommunityPostActivity holds it, reporting to post. */
    private static CommunityPresenter poster(TestBackend.Fake<ICommunityView> post) {
        // Posting needs a separate presenter and fake because CommunityPresenter reports to
        // ICommunityView, not to the discuss view.
        CommunityPresenter poster = new CommunityPresenter();
        poster.setView(post.view);
        return poster;
    }

    @Test
    public void newPostLeadsTheGroupFeed() {
        String user = TestBackend.signIn("9100000001");
        TestBackend.Fake<ICommunityView> post = new TestBackend.Fake<>(ICommunityView.class);
        CommunityPresenter poster = poster(post);
        // As CommunityPostActivity sends it: user, group, exam, main category, title, text, "file", no image.
        poster.postDoubts(ctx, user, "11", "21", "1", "Mitosis notes", "Prophase comes first, then metaphase.", "file", null);
        // The feed is read only after the post callback arrives, so the new post is already
        // stored, and index 0 checks that it comes first.
        post.await("onCommunityPostSuccess");
        assertEquals("Mitosis notes", feed(user).get(0).getTitle());
    }

    @Test
    public void postWhoseImageCannotBeReadIsNotSentWithoutIt() {
        String user = TestBackend.signIn("9100000009");
        TestBackend.Fake<ICommunityView> post = new TestBackend.Fake<>(ICommunityView.class);
        CommunityPresenter poster = poster(post);
        // The content Uri names an image that cannot be read, so the post has to end in onError
        // rather than go out without its image.
        poster.postDoubts(ctx, user, "11", "21", "1", "Meiosis notes", "Crossing over comes in prophase I.", "file",
                Uri.parse("content://media/external/images/media/404"));
        post.await("onError");
        // The top of the feed must not be this title, which shows nothing was posted.
        assertNotEquals("Meiosis notes", feed(user).get(0).getTitle());
    }

    @Test
    public void searchFindsPostsByTheirText() {
        String user = TestBackend.signIn("9100000002");
        // Searching group "11" for "help each other"; the last hit is expected to be post "151",
        // the post the other tests like, bookmark, report and answer.
        presenter.getCommunitySeachData(ctx, Constants.ACCESS_TOKEN, user, 0, "11", "help each other");
        List<CommunityItem> hits = ((CommunityData) fake.await("onListSuccess")[0]).getHomedata();
        assertEquals("151", hits.get(hits.size() - 1).getId());
    }

    @Test
    public void likeAndUnlikeComeBackForTheRow() {
        String user = TestBackend.signIn("9100000003");
        // Like flag 1 for post "151" at row 4; the row comes back as the second callback argument
        // next to the LikeData.
        presenter.likeCommunityData(Constants.ACCESS_TOKEN, user, "151", "1", 1, 4);
        Object[] liked = fake.await("onLikeSuccess");
        assertEquals(1, (int) ((LikeData) liked[0]).getMyLike());
        assertEquals(4, liked[1]);
        // Sending flag 0 for the same post and row undoes the like, so myLike reads back 0.
        presenter.likeCommunityData(Constants.ACCESS_TOKEN, user, "151", "1", 0, 4);
        assertEquals(0, (int) ((LikeData) fake.await("onLikeSuccess")[0]).getMyLike());
    }

    @Test
    public void bookmarkedPostIsMarkedInTheFeed() {
        String user = TestBackend.signIn("9100000004");
        presenter.bookmarkCommunityData(ctx, Constants.ACCESS_TOKEN, user, "151", "1", "1", 2);
        // The row position 2 is echoed as the second argument of onBookmarkSuccess.
        assertEquals(2, fake.await("onBookmarkSuccess")[1]);
        // Picks post "151" out of the first page by id; get() throws if the post is not on that
        // page, which fails the test.
        CommunityItem welcome = feed(user).stream().filter(i -> i.getId().equals("151")).findFirst().get();
        assertEquals(1, (int) welcome.getBookmarked());
    }

    @Test
    public void reportIsAcknowledged() {
        String user = TestBackend.signIn("9100000005");
        presenter.reportCommunityData(ctx, Constants.ACCESS_TOKEN, user, "151", "1", "2", "off topic");
        // The acknowledgement text is the first argument of onReportSuccess.
        assertEquals("Thanks, we will look into it", fake.await("onReportSuccess")[0]);
    }

    @Test
    public void pollAnswerGetsTheOptionShares() {
        String user = TestBackend.signIn("9100000006");
        // Answers the poll on post "151" with "Option 2" for row 0.
        presenter.answerCommunityPoll(ctx, Constants.ACCESS_TOKEN, user, "151", "Option 2", 0);
        Object[] a = fake.await("onAttemptSuccess");
        // The chosen option comes back as the third callback argument.
        assertEquals("Option 2", a[2]);
        // Shares arrive as strings; index 1 is the second option, which must now hold a share
        // above zero.
        assertTrue(Integer.parseInt(((AttemptResponse) a[0]).getOptPer().get(1)) > 0);
    }
}
