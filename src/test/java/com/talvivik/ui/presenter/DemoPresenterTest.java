/*
 * Covers taking tests through DemoPresenter. A free test is fetched, answered, submitted and
 * scored, and its solutions are read back through SolutionPresenter on the same fake. A paid test
 * is paused with one answer and fetched again. A full-score submission's report is read through
 * ResultPresenter. The answers helper turns pairs of question id and option into the JSON payload
 * that every submit and pause call carries.
 */
package com.talvivik.ui.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.talvivik.TestBackend;
import com.talvivik.api.input.ListQuestionInput;
import com.talvivik.api.input.QuestionInput;
import com.talvivik.ui.model.MockTestData;
import com.talvivik.ui.model.QuestionData;
import com.talvivik.ui.model.QuestionItem;
import com.talvivik.ui.model.ReportDetail;
import com.talvivik.ui.model.ResultData;
import com.talvivik.ui.model.TestSubmitData;
import com.talvivik.ui.view.IDemoView;
import com.talvivik.ui.view.IResultView;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Free test taken, submitted and scored, its result and solutions, paid test paused and resumed. */
@RunWith(RobolectricTestRunner.class)
public class DemoPresenterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Both DemoPresenter and SolutionPresenter report here, so the free-test flow awaits
     * onTestSuccess twice on one fake.
     */
    private final TestBackend.Fake<IDemoView> fake = new TestBackend.Fake<>(IDemoView.class);
    private final DemoPresenter presenter = new DemoPresenter();

    {
        presenter.setView(fake.view);
    }

    /** The answer payload as the test screens build it: question id and chosen option, pairs. */
    private static String answers(String testId, String... qa) {
        List<QuestionInput> rows = new ArrayList<>();
        for (int i = 0; i < qa.length; i += 2)
            rows.add(new QuestionInput().withDlbTeTid(testId).withDlbQId(qa[i]).withDlbTeansrAwnser(qa[i + 1]).withDlbTeansrAtemptedTime(30.0));
        return new Gson().toJson(new ListQuestionInput().withQueDetails(rows));
    }

    @Test
    public void freeTestIsScoredAndItsSolutionsShowTheVerdicts() {
        String user = TestBackend.signIn("9400000001");
        presenter.getHomeTestData(ctx, Constants.ACCESS_TOKEN, "81", user);
        QuestionData paper = (QuestionData) fake.await("onTestSuccess")[0];
        List<QuestionItem> qs = paper.getQuestionlist();
        // wrong is any option other than the correct one: "1" if the correct answer is "0",
        // otherwise "0".
        String right = qs.get(0).getDlbQCorrectAwnser(), wrong = qs.get(1).getDlbQCorrectAwnser().equals("0") ? "1" : "0";
        // As DailyTestActivity sends it for a home test; the third question is left unanswered.
        presenter.submitHomeTestData(ctx, Constants.ACCESS_TOKEN, user, "81", "0", "" + qs.size(), paper.getDlbTeMarks(),
                paper.getDlbTeDuration(), answers("81", qs.get(0).getDlbQId(), right, qs.get(1).getDlbQId(), wrong));
        // The score of 3 matches 4 marks per question (12 over 3) for the right answer, with 1
        // taken off for the wrong one.
        assertEquals("Scored 3 of 12: 1 right, 1 wrong", ((TestSubmitData) fake.await("onFreeSubmitSuccess")[0]).getMsg());

        SolutionPresenter solutions = new SolutionPresenter();
        solutions.setView(fake.view);
        solutions.getHomeTestSolution(ctx, Constants.ACCESS_TOKEN, "81", user);
        List<QuestionItem> reviewed = ((QuestionData) fake.await("onTestSuccess")[0]).getQuestionlist();
        // Answer type "0" marks the right answer and "1" the wrong one. The skipped third question
        // comes back with an empty answer.
        assertEquals("0", reviewed.get(0).getDlbTeansrAnswertype());
        assertEquals("1", reviewed.get(1).getDlbTeansrAnswertype());
        assertEquals("", reviewed.get(2).getDlbTeansrAwnser());
    }

    @Test
    public void pausedPaidTestResumesWithItsAnswers() {
        String user = TestBackend.signIn("9400000002");
        // As TestActivity sends a pause: token, user, test, no package, questions, marks, minutes, answers.
        presenter.pausePaidTestData(ctx, Constants.ACCESS_TOKEN, user, "82", "", "2", "8", "20", answers("82", "821", "3"));
        // The pause must be saved before the paper is fetched, or the resumed question would have
        // no answer.
        fake.await("onPaidResumeSuccess");
        presenter.getPaidTestData(ctx, Constants.ACCESS_TOKEN, "82", user);
        MockTestData paper = (MockTestData) fake.await("onPaidTestSuccess")[0];
        // Paid papers nest questions under subjects. The saved option 3 is found on the first
        // question of the first subject.
        assertEquals("3", paper.getSubject().get(0).getQuestionList().get(0).getDlbTeansrAwnser());
    }

    @Test
    public void resultOfAFullScoreIsRankOne() {
        String user = TestBackend.signIn("9400000003");
        // Answers 1, 2 and 0 to questions 801 to 803 are all right, which gives the full 12 marks
        // checked below.
        presenter.submitHomeTestData(ctx, Constants.ACCESS_TOKEN, user, "81", "0", "3", "12", "10", answers("81", "801", "1", "802", "2", "803", "0"));
        fake.await("onFreeSubmitSuccess");
        TestBackend.Fake<IResultView> result = new TestBackend.Fake<>(IResultView.class);
        ResultPresenter results = new ResultPresenter();
        results.setView(result.view);
        // As TestResultActivity asks: user, test, category.
        results.getFreeReportData(ctx, user, "81", "31", false);
        ReportDetail detail = ((ResultData) result.await("onFreeReportSuccess")[0]).getReportDetails();
        assertEquals("12", detail.getMarks());
        assertEquals("1", detail.getRank());
        assertEquals("3", detail.getDlbStrptRightquestion());
    }
}
