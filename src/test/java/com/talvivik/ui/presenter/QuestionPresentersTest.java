/*
 * Follows a question bookmark across two presenters. SolutionPresenter adds it the way the
 * solutions screen does, and BookmarkQuestionPresenter lists and removes it the way My bookmarks
 * does. A second test sends a question report through ReportDialogPresenter. Each presenter is
 * built inside its test with its own fake, and each test signs in its own user.
 */
package com.talvivik.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talvivik.TestBackend;
import com.talvivik.ui.model.BookmarkQuestionData;
import com.talvivik.ui.view.IBookmarkQuestionView;
import com.talvivik.ui.view.IDemoView;
import com.talvivik.ui.view.IReportQuestionView;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A question bookmarked from solutions, listed and removed in My bookmarks, reported. */
@RunWith(RobolectricTestRunner.class)
public class QuestionPresentersTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void bookmarkedQuestionIsListedUntilRemoved() {
        String user = TestBackend.signIn("9910000001");
        TestBackend.Fake<IDemoView> solutions = new TestBackend.Fake<>(IDemoView.class);
        SolutionPresenter solution = new SolutionPresenter();
        solution.setView(solutions.view);
        // As DailySolutionActivity's bookmark icon sends it.
        solution.bookmarkQuestions(ctx, Constants.ACCESS_TOKEN, user, "81", "802", "1");
        solutions.await("onBookmarkQuestionSuccess");

        TestBackend.Fake<IBookmarkQuestionView> fake = new TestBackend.Fake<>(IBookmarkQuestionView.class);
        BookmarkQuestionPresenter presenter = new BookmarkQuestionPresenter();
        presenter.setView(fake.view);
        // As MyBookmarkQueList asks for page 0, then removes the question.
        presenter.getBookmarkQuestionList(ctx, Constants.ACCESS_TOKEN, user, 0);
        // The list is read only after the add succeeded, and its first entry must be question
        // "802".
        assertEquals("802", ((BookmarkQuestionData) fake.await("onQuestionFeedSuccess")[0]).getQuestionlist().get(0).getDlbQId());
        // The same call with flag "0" removes the bookmark.
        presenter.bookmarkQuestions(ctx, Constants.ACCESS_TOKEN, user, "81", "802", "0");
        fake.await("onBookmarkQuestionSuccess");
        presenter.getBookmarkQuestionList(ctx, Constants.ACCESS_TOKEN, user, 0);
        // Page 0 must then be empty, because this user's only bookmark is gone.
        assertTrue(((BookmarkQuestionData) fake.await("onQuestionFeedSuccess")[0]).getQuestionlist().isEmpty());
    }

    @Test
    public void reportedQuestionIsAcknowledged() {
        String user = TestBackend.signIn("9910000002");
        TestBackend.Fake<IReportQuestionView> fake = new TestBackend.Fake<>(IReportQuestionView.class);
        ReportDialogPresenter presenter = new ReportDialogPresenter();
        presenter.setView(fake.view);
        // As ReportDialogFragment sends it: typed text, user, question, question type, reason, category.
        presenter.reportQuestion(ctx, "Option C is also right", user, "802", "0", "Wrong answer", "31");
        // The acknowledgement text is the first argument of onReportSuccess.
        assertEquals("Thanks, we will look into it", fake.await("onReportSuccess")[0]);
    }
}
