/*
 * Exercises the doubt flow against the test backend. A doubt is posted through DoubtPresenter and
 * listed through DoubtListPresenter. DoubtAnswerPresenter answers, marks, votes on and deletes it,
 * DoubtAnswerCommentPresenter comments on an answer, and DoubtNotificationPresenter lists
 * notifications. The helpers chain these steps: the id the server assigns to a new doubt is
 * captured and passed to the next presenter, so every check concerns that exact doubt. The list
 * and answer presenters are fields wired to their fakes in the initializer, and the others are
 * built inside the test that needs them. Each test uses mobile numbers of its own.
 */
package com.talvivik.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.talvivik.TestBackend;
import com.talvivik.ui.model.DoubtAnsItem;
import com.talvivik.ui.model.DoubtAnsRawData;
import com.talvivik.ui.model.DoubtItem;
import com.talvivik.ui.model.DoubtRawComment;
import com.talvivik.ui.model.DoubtRawData;
import com.talvivik.ui.model.NotificationItem;
import com.talvivik.ui.model.NotificationRawData;
import com.talvivik.ui.model.SendChatData;
import com.talvivik.ui.view.IDoubtAns;
import com.talvivik.ui.view.IDoubtAnswerComment;
import com.talvivik.ui.view.IDoubtListView;
import com.talvivik.ui.view.IDoubtView;
import com.talvivik.ui.view.INotificationListView;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Post a doubt, browse unanswered/answered doubts, answer one, read its answers, mark best / vote, comment on it, delete it, notifications. */
@RunWith(RobolectricTestRunner.class)
public class DoubtPresenterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final TestBackend.Fake<IDoubtListView> list = new TestBackend.Fake<>(IDoubtListView.class);
    private final DoubtListPresenter lister = new DoubtListPresenter();

    private final TestBackend.Fake<IDoubtAns> answerView = new TestBackend.Fake<>(IDoubtAns.class);
    private final DoubtAnswerPresenter answers = new DoubtAnswerPresenter();

    {
        // Runs for each test's fresh instance, so both presenters report to fakes that no other
        // test has touched.
        lister.setView(list.view);
        answers.setView(answerView.view);
    }

    /** As DoubtPostActivity sends a text doubt on Biology (subject 31) of group 11. */
    private String postDoubt(String mobile, String text) {
        // A new sign-in per call, so the asker is a different user for every doubt.
        String user = TestBackend.signIn(mobile);
        TestBackend.Fake<IDoubtView> fake = new TestBackend.Fake<>(IDoubtView.class);
        DoubtPresenter presenter = new DoubtPresenter();
        presenter.setView(fake.view);
        presenter.postDoubts(ctx, user, "11", "21", "31", "41", "Asha", "", "NEET UG", text, "", null);
        // The server-assigned id is read from the details of onDoubtPostSuccess; later steps use
        // it to find, answer or delete this doubt.
        return ((SendChatData) fake.await("onDoubtPostSuccess")[0]).getDetails().getDoubtsId();
    }

    /** Doubt ids of subject 31, as Unanswered ("0") / AnsweredDoubtsFragment ("1") ask for them. */
    private List<String> listed(String answered) {
        // Subject "31", no search text, answered flag from the caller, page 0.
        lister.getDoubtList(ctx, Constants.ACCESS_TOKEN, "11", "31", "", answered, 0);
        List<String> ids = new ArrayList<>();
        // Only the ids are kept, so tests can check membership with contains.
        for (DoubtItem d : ((DoubtRawData) list.await("onDoubtSuccess")[0]).getList()) ids.add(d.getDlbDtsId());
        return ids;
    }

    @Test
    public void postedDoubtIsListedAsUnanswered() {
        String id = postDoubt("9500000001", "Why do cells divide by mitosis?");
        assertTrue(listed("0").contains(id));
    }

    /** A helper answers the doubt, as DoubtDetailAnswer sends it: user, name, thumb, text, doubt id, no image, group, exam. */
    private DoubtAnsItem answer(String doubtId, String mobile) {
        String helper = TestBackend.signIn(mobile);
        // The answer goes out with no image under group "11" and exam "21", posted by a helper who
        // signs in separately from the asker.
        answers.postDoubtAns(ctx, helper, "Ravi", "", "It makes ribosomal RNA.", doubtId, null, "11", "21");
        answerView.await("onDoubtAnsPostsuccess");
        // Answers are read only after onDoubtAnsPostsuccess, so the new answer is stored; each
        // test answers a doubt once, so get(0) is that answer.
        answers.getDoubtAnswer(ctx, Constants.ACCESS_TOKEN, doubtId);
        return ((DoubtAnsRawData) answerView.await("onsuccess")[0]).getList().get(0);
    }

    @Test
    public void answerShowsUnderTheDoubtAndMovesItToAnswered() {
        String id = postDoubt("9500000002", "What does the nucleolus make?");
        assertEquals("It makes ribosomal RNA.", answer(id, "9500000003").getDtsAnsText());
        // Once answered, the doubt must appear in the answered ("1") list.
        assertTrue(listed("1").contains(id));
    }

    @Test
    public void askerMarksTheBestAnswerAndReadersVote() {
        String id = postDoubt("9500000005", "Where is DNA kept in a cell?");
        DoubtAnsItem a = answer(id, "9500000006");
        // As DoubtDetailAnswer sends them: doubt, answer, 1 (= best), row; vote "1" (up), like, row, answer, doubt.
        answers.markAsBestAnswer(ctx, id, a.getDtsAnsId(), 1, 2);
        // The row position 2 is echoed as the second argument of the best-answer callback.
        assertEquals(2, answerView.await("onDoubtAnsMarkedBest")[1]);
        answers.upVoteDownVote(ctx, "1", a.getLike(), 3, a.getDtsAnsId(), id);
        // The vote's row 3 likewise comes back as the second argument.
        assertEquals(3, answerView.await("upVoteDownVote")[1]);
        // Re-reading the answers after both callbacks checks that the server stored the best mark
        // and the up vote, both as the string "1".
        answers.getDoubtAnswer(ctx, Constants.ACCESS_TOKEN, id);
        DoubtAnsItem after = ((DoubtAnsRawData) answerView.await("onsuccess")[0]).getList().get(0);
        assertEquals("1", after.getDtsAnsMarked());
        assertEquals("1", after.getDtsAnsUpvote());
    }

    @Test
    public void commentOnAnAnswerIsListedUnderIt() {
        String id = postDoubt("9500000008", "Why is the cell membrane selective?");
        DoubtAnsItem a = answer(id, "9500000009");
        TestBackend.Fake<IDoubtAnswerComment> fake = new TestBackend.Fake<>(IDoubtAnswerComment.class);
        DoubtAnswerCommentPresenter presenter = new DoubtAnswerCommentPresenter();
        presenter.setView(fake.view);
        // As DoubtCommentOnAnswer sends it: text, answer id, doubt id; the commenter comes from the preferences.
        presenter.doubtCommentPost(ctx, "Thanks, that helped.", a.getDtsAnsId(), id);
        // Comments are read only after the post callback, so the new comment is the first in the
        // list.
        fake.await("onCommnetPostSuccess");
        presenter.doubtComment(ctx, a.getDtsAnsId());
        assertEquals("Thanks, that helped.", ((DoubtRawComment) fake.await("onCommnetSuccess")[0]).getList().get(0).getAnsCmtText());
    }

    @Test
    public void deletedDoubtLeavesTheList() {
        String id = postDoubt("9500000007", "Is a virus a cell?");
        answers.doubtDelete(ctx, id);
        // The list is fetched only after the delete is confirmed, so the unanswered list must no
        // longer hold the id.
        answerView.await("onQuestionDeleteSuccess");
        assertFalse(listed("0").contains(id));
    }

    @Test
    public void bookmarkStateOfADeletedDoubtDoesNotCrash() throws InterruptedException {
        String id = postDoubt("9500000010", "Do plant cells have centrioles?");
        answers.doubtDelete(ctx, id);
        answerView.await("onQuestionDeleteSuccess");
        // As DoubtDetailAnswer asks on opening: user, doubt; the server answers 404 for a doubt that is gone.
        answers.getDoubtBookmarkStatus(ctx, TestBackend.signIn("9500000011"), id);
        // Rather than awaiting a callback, the main looper is idled 50 times with a 20 ms sleep
        // after each, about one second in all, so the 404 reply can arrive and be delivered; the
        // test passes if that delivery does not crash and no bookmark status reaches the view.
        for (int i = 0; i < 50; i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
        assertFalse(answerView.called("onBookmarkStatusSuccess"));
    }

    @Test
    public void notificationsAreThoseOfTheGroup() {
        String user = TestBackend.signIn("9500000004");
        TestBackend.Fake<INotificationListView> fake = new TestBackend.Fake<>(INotificationListView.class);
        DoubtNotificationPresenter presenter = new DoubtNotificationPresenter();
        presenter.setView(fake.view);
        // As MyDoubtNotificationFragment asks: token, group, user, page.
        presenter.getNotificationList(ctx, Constants.ACCESS_TOKEN, "12", user, 0);
        // Group "12" is asked for, not "11", and exactly one notification is expected, so items of
        // other groups must not appear.
        List<NotificationItem> items = ((NotificationRawData) fake.await("onNotificationSuccess")[0]).getList();
        assertEquals(1, items.size());
        assertEquals("JEE Main Mock 1 is live", items.get(0).getNoticationText());
    }
}
