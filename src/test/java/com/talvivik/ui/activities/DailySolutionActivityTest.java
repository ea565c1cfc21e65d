/*
 * Before each test, signs in, submits test 81 through the API with 801 answered "1" and 802
 * answered "0", and opens DailySolutionActivity for it. It then waits for the first question's
 * HTML, and the shared field a holds that activity for all tests. Tests walk the questions with
 * txt_next and with the nextBtn/previousBtn pair under the solution, reading each verdict through
 * verdict(). Further tests bookmark question 801 locally and on the server, and report a question
 * through a dialog.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.api.input.ListQuestionInput;
import com.talvivik.api.input.QuestionInput;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Solutions of a submitted home quiz: a question bookmarked from them, one reported. */
@RunWith(RobolectricTestRunner.class)
public class DailySolutionActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Server user id from sign-in, used again when the bookmark test reads the feed.
     */
    private String user;
    private DailySolutionActivity a;

    /** The quiz submitted with 801 right and 802 wrong, then its solutions opened. */
    @Before
    public void submittedQuizSolutions() throws Exception {
        user = TestBackend.signIn("9890000001");
        // Answers go to the server as one JSON string built by Gson from ListQuestionInput; 801
        // carries 30.0 seconds and 802 carries 12.0.
        String answers = new Gson().toJson(new ListQuestionInput().withQueDetails(Arrays.asList(
                new QuestionInput().withDlbTeTid("81").withDlbQId("801").withDlbTeansrAwnser("1").withDlbTeansrAtemptedTime(30.0),
                new QuestionInput().withDlbTeTid("81").withDlbQId("802").withDlbTeansrAwnser("0").withDlbTeansrAtemptedTime(12.0))));
        // The submission has to finish before the activity is built, so execute() runs it
        // synchronously and the solutions include these answers.
        Class24App.getInstance().getApiService().submitFreeTest(Constants.ACCESS_TOKEN, user, "81", "0", "3", "12", "10", answers).execute();
        Intent intent = new Intent(ctx, DailySolutionActivity.class).putExtra("TestId", "81").putExtra("categoryId", "31").putExtra("fromScreen", "HomeTest");
        a = Robolectric.buildActivity(DailySolutionActivity.class, intent).setup().get();
        // The first question's HTML arrives asynchronously; every test starts after it has been
        // loaded.
        ApiScreens.until(() -> shadowOf((WebView) a.findViewById(R.id.direction)).getLastLoadDataWithBaseURL());
    }

    private String verdict() {
        return ((TextView) a.findViewById(R.id.tvCheckmark)).getText().toString();
    }

    @Test
    public void eachQuestionShowsItsSolutionTimeAndVerdict() {
        assertTrue(shadowOf((WebView) a.findViewById(R.id.direction)).getLastLoadDataWithBaseURL().data.contains("Mitochondria make most of the cell's ATP."));
        // The 30.0 seconds submitted for 801 are expected as "00:30".
        assertEquals("00:30", ((TextView) a.findViewById(R.id.txtTakenTime)).getText().toString());
        assertEquals("Right answered", verdict());
        a.findViewById(R.id.txt_next).performClick();
        // 802 was submitted with answer "0", which the screen is expected to mark wrong.
        assertEquals("Wrong answered", verdict());
        a.findViewById(R.id.txt_next).performClick();
        // The third question had no submitted answer, so it shows as unanswered.
        assertEquals("Unanswered", verdict());
    }

    @Test
    public void nextAndPreviousButtonsUnderTheSolutionMoveBetweenQuestions() {
        // This second pair of controls is expected to move exactly like txt_next, one question
        // each way.
        a.findViewById(R.id.nextBtn).performClick();
        assertEquals("Wrong answered", verdict());
        a.findViewById(R.id.previousBtn).performClick();
        assertEquals("Right answered", verdict());
    }

    @Test
    public void bookmarkedQuestionIsKeptHereAndOnTheServer() throws Exception {
        a.findViewById(R.id.sol_que_bookmark).performClick();
        // The local bookmark is written as soon as the button is tapped, before any wait.
        assertTrue(new DatabaseHandler(ctx).checkIsQuestionBookmarked("801"));
        // The confirmation text appears only after the server call, so the test waits for a view
        // showing it.
        ApiScreens.until(() -> ApiScreens.text(a.getWindow().getDecorView(), "Added to my bookmarks"));
        ApiScreens.text(a.getWindow().getDecorView(), "View").performClick();
        assertEquals(MyBookmarkQueList.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The server feed is polled until its first question id is non-null, and that id must be
        // 801.
        assertEquals("801", ApiScreens.until(() -> ApiScreens.body(Class24App.getInstance().getApiService().getQuestionBookmarkFeeds(0, Constants.ACCESS_TOKEN, user))
                .getQuestionlist().stream().map(q -> q.getDlbQId()).findFirst().orElse(null)));
    }

    @Test
    public void reportOfAQuestionIsAcknowledged() {
        a.findViewById(R.id.sol_que_report).performClick();
        // The report tap shows a dialog; the test waits for it and then fills its option and text
        // fields.
        Dialog report = ApiScreens.until(ShadowDialog::getLatestDialog);
        ((CompoundButton) report.findViewById(R.id.btn2)).setChecked(true);
        ((EditText) report.findViewById(R.id.etEmail)).setText("Option B is right too");
        report.findViewById(R.id.btnSubmit).performClick();
        // The thanks toast appears only after the server answers the report, so the test waits for
        // it.
        ApiScreens.until(() -> ShadowToast.getTextOfLatestToast());
        assertEquals("Thanks, we will look into it", ShadowToast.getTextOfLatestToast());
    }
}
