/*
 * Drives the quiz screen through Robolectric against the test backend. Each test starts with a
 * signed-in user and the quiz activity opened with the home feed's extras. It answers by
 * simulating the page script's link taps and ends on TestResultActivity. Questions are rendered
 * into the WebView with loadDataWithBaseURL, so the last loaded data stands for the question on
 * screen. The pause and summary dialogs are read through ShadowDialog, and the score through the
 * latest toast.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.talvivik.R;
import com.talvivik.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home feed's quiz taken, paused and submitted, or submitted when its time runs out. */
@RunWith(RobolectricTestRunner.class)
public class DailyTestActivityTest {
    private DailyTestActivity a;

    /** As HomeDetailActivity opens the Cell Biology quiz; waits for its first question. */
    @Before
    public void openTheQuiz() {
        TestBackend.signIn("9880000001");
        // TestId 81 set here is the same id that result() later expects as testId on the results
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyTestActivity.class).putExtra("TestId", "81")
                .putExtra("TestName", "Cell Biology Quiz").putExtra("SubCatID", "31").putExtra("fromScreen", "HomeTest");
        a = Robolectric.buildActivity(DailyTestActivity.class, intent).setup().get();
        // Every test assumes the first question is already on the page, so setup blocks until the
        // WebView has received HTML data.
        ApiScreens.until(() -> shadowOf(page()).getLastLoadDataWithBaseURL());
    }

    private WebView page() {
        return a.findViewById(R.id.direction);
    }

    /** The option the user taps on the page, as its script reports it. */
    private void choose(int option) {
        // The page script reports a tap by loading a URL that ends in the option number, which the
        // activity's WebViewClient intercepts. Calling shouldOverrideUrlLoading directly stands in
        // for that tap, so the number passed is the one the script would append.
        shadowOf(page()).getWebViewClient().shouldOverrideUrlLoading(page(), "http://bar/" + option);
    }

    private Intent result() {
        // Submission can complete later, so the next started activity is polled for rather than
        // read once. It must be the results screen for quiz 81.
        Intent next = ApiScreens.until(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(TestResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("81", next.getStringExtra("testId"));
        return next;
    }

    @Test
    public void answeredQuizIsPausedSubmittedAndScored() {
        choose(1);
        a.findViewById(R.id.next_btn).performClick();
        // The second question's text on the page proves that next moved on after the answer.
        assertTrue(shadowOf(page()).getLastLoadDataWithBaseURL().data.contains("Ribosomes make which molecules?"));
        choose(0);
        a.findViewById(R.id.next_btn).performClick();
        // Back during the quiz opens the pause dialog instead of leaving, and its answered count
        // reads 2 after both questions were answered.
        a.onBackPressed();
        Dialog pause = ShadowDialog.getLatestDialog();
        assertEquals("2", ((TextView) pause.findViewById(R.id.tvAnswered)).getText().toString());
        pause.findViewById(R.id.btnSubmit).performClick();
        result();
        // The toast carries the backend's score: one right and one wrong answer come to 3 of 12
        // marks here.
        assertEquals("Scored 3 of 12: 1 right, 1 wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void submitOnTheLastQuestionShowsTheSummaryThenScores() {
        choose(1);
        a.findViewById(R.id.next_btn).performClick();
        a.findViewById(R.id.next_btn).performClick();
        // Only the first of the three visited questions was answered, so the summary shown before
        // scoring reads 1.
        a.findViewById(R.id.subbmit).performClick();
        Dialog summary = ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) summary.findViewById(R.id.tvAnswered)).getText().toString());
        summary.findViewById(R.id.btnSubmit).performClick();
        result();
    }

    @Test
    public void quizIsSubmittedWhenItsTimeRunsOut() {
        choose(2);
        // Idles the main looper one second past ten minutes, so the quiz timer expires and the
        // activity submits by itself. The single chosen answer is then scored wrong.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusSeconds(1));
        result();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("0 right, 1 wrong"));
    }
}
