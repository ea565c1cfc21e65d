/*
 * Runs the test-taking screen under Robolectric through two flows. In the first, a free home test
 * is answered and then submitted from the back-press dialog. In the second, a timed mock's
 * instructions dialog is dismissed before the questions, the mock is paused and closed, and it is
 * reopened to check that its answer was kept. Options are chosen by handing the question WebView's
 * client the link an option tap would load.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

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

/** Free home test taken and submitted, a paid sectioned test paused and resumed. */
@RunWith(RobolectricTestRunner.class)
public class JeeTestActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        TestBackend.signIn("9866000001");
    }

    /**
     * fromScreen picks the flow: "HomeTest" opens the free test straight to its questions, and an
     * empty value opens the mock with instructions first.
     */
    private JeeTestActivity open(String fromScreen, String testId) {
        Intent i = new Intent(ctx, JeeTestActivity.class).putExtra("fromScreen", fromScreen).putExtra("TestId", testId)
                .putExtra("TestName", "Quiz").putExtra("SubCatID", "31").putExtra("TeType", "1").putExtra("TestType", "");
        return Robolectric.buildActivity(JeeTestActivity.class, i).setup().get();
    }

    /** The option link the question page opens when the user taps an option. */
    private static void tapOption(JeeTestActivity a, String option) {
        WebView page = a.binding.queestionLayout.direction;
        // Calls the client's URL hook directly, because the WebView renders no page to tap. The
        // option index is the last path segment of the link.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://bar/" + option);
    }

    private static Dialog pauseDialog(JeeTestActivity a) {
        a.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void answeredFreeTestIsSubmittedAndScored() {
        JeeTestActivity a = open("HomeTest", "81");
        ListScreens.until("questions", () -> a.binding.dataOuter.getVisibility() == android.view.View.VISIBLE);
        tapOption(a, "1");
        a.binding.queestionLayout.nextBtn.performClick();
        tapOption(a, "0");
        // In this dialog the tvCancel view submits the test, as the started result screen and the
        // score toast confirm.
        pauseDialog(a).findViewById(R.id.tvCancel).performClick();
        assertEquals(TestResultActivity.class.getName(), ListScreens.startedName(a));
        assertEquals("Scored 3 of 12: 1 right, 1 wrong", ShadowToast.getTextOfLatestToast());
    }

    private JeeTestActivity openTimedMock() {
        JeeTestActivity a = open("", "82");
        // The instructions arrive as a fragment tagged "WebDialog". Idling afterwards lets its
        // dialog show before its cancel view is tapped to reach the questions.
        ListScreens.until("instructions", () -> a.getSupportFragmentManager().findFragmentByTag("WebDialog"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        ListScreens.until("questions", () -> a.binding.dataOuter.getVisibility() == android.view.View.VISIBLE);
        return a;
    }

    @Test
    public void pausedMockKeepsItsAnswersForLater() {
        JeeTestActivity a = openTimedMock();
        tapOption(a, "1");
        pauseDialog(a).findViewById(R.id.tvViewSolution).performClick();
        // In this dialog tvViewSolution saves and closes the attempt, and the wait ends once the
        // activity is finishing.
        ListScreens.until("saved and closed", a::isFinishing);
        JeeTestActivity again = openTimedMock();
        android.widget.TextView answered = pauseDialog(again).findViewById(R.id.tvAnswered);
        // The reopened mock's pause dialog counts the one answer given before closing, so the
        // saved state outlives the first activity instance.
        assertEquals("1", answered.getText().toString());
    }
}
