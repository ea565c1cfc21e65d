/*
 * Tests the test-series package screen and the test screens it leads to. open signs in once per
 * test instance and starts PlusOtsDetailActivity with the package item. start waits for the titled
 * row, taps its start button and returns the intent that was started. take runs the instruction
 * screen, accepts the terms, starts the test and builds the activity that the intent names. rules
 * waits for the "WebDialog" fragment, and loaded searches the view tree for a web view whose last
 * HTML data has the text, since the checks read the data handed to the web views.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.fragments.dialogs.AboutCourseFragment;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Test-series packages with their tests as the user stands with each: the free NEET starter 51 and the JEE crash course 53. */
@RunWith(RobolectricTestRunner.class)
public class PlusOtsDetailActivityTest {
    /**
     * Application context for building the activity intents and reading preferences.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Stays null until the first sign-in, so open signs in only once per test.
     */
    private String user;

    /** Signs a new user in, as PlusOtsExamFragment opens a package of the exam list for them. */
    private PlusOtsDetailActivity open(String mobile, String pkg) throws Exception {
        // A test that signed in first keeps its user, and the mobile argument is then ignored.
        if (user == null) user = TestBackend.signIn(mobile);
        // Takes the first item of the package detail.
        OtsItem item = Class24App.getInstance().getApiService().getPackageDetail(Constants.ACCESS_TOKEN, user, pkg, "").execute().body().getTestSerice().get(0);
        // The same item is passed under "object" and "comobPkg", with its Neet value as
        // "NeetPaper".
        return Robolectric.buildActivity(PlusOtsDetailActivity.class, new Intent(ctx, PlusOtsDetailActivity.class)
                .putExtra("object", item).putExtra("comobPkg", item).putExtra("NeetPaper", item.getNeet())).setup().get();
    }

    /** Taps Start on the titled test's row. */
    private static Intent start(PlusOtsDetailActivity screen, String title) {
        ViewGroup list = screen.binding.recyclerList;
        // Polls with a limit of 10 until a row showing the title is attached.
        View row = TimedScreens.until(() -> {
            for (int i = 0; i < list.getChildCount(); i++) if (TimedScreens.shows(list.getChildAt(i), title)) return list.getChildAt(i);
            return null;
        }, 10);
        // play_test is the row's start button.
        row.findViewById(R.id.play_test).performClick();
        return TimedScreens.next(screen);
    }

    /** Accepts the instructions, starts the test and returns its screen with the rules dialog ("Mind the points") it opens on. */
    @SuppressWarnings("unchecked")
    private static FragmentActivity take(Intent instructions) throws Exception {
        TestInstructionActivity rules = Robolectric.buildActivity(TestInstructionActivity.class, instructions).setup().get();
        rules.binding.cbTerms.setChecked(true);
        rules.binding.btnStart.performClick();
        // The test is started for a result, so it is read from the started-for-result record.
        Intent test = shadowOf(rules).getNextStartedActivityForResult().intent;
        // Builds whichever class the intent names, so a test activity and a psychometric test
        // activity go through the same path; the unchecked cast relies on that class being a
        // FragmentActivity.
        return Robolectric.buildActivity((Class<FragmentActivity>) Class.forName(test.getComponent().getClassName()), test).setup().get();
    }

    private static DialogFragment rules(FragmentActivity test) {
        // Waits until the rules dialog fragment tagged "WebDialog" is attached to the test's
        // fragment manager.
        return TimedScreens.until(() -> (DialogFragment) test.getSupportFragmentManager().findFragmentByTag("WebDialog"), 10);
    }

    /** Whether a web view under root was last given a page with the text. */
    private static boolean loaded(View root, String text) {
        // The shadow's last loadDataWithBaseURL is null for a web view that never got data. The
        // search goes depth first into every ViewGroup.
        if (root instanceof WebView && shadowOf((WebView) root).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) root).getLastLoadDataWithBaseURL().data.contains(text)) return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (loaded(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void untakenTestOpensItsInstructionsAndTheRules() throws Exception {
        PlusOtsDetailActivity screen = open("9900000701", "51");
        // An untaken test leads to its instructions, carrying test id 81.
        Intent instructions = start(screen, "Cell Biology Quiz");
        assertEquals(TestInstructionActivity.class.getName(), instructions.getComponent().getClassName());
        assertEquals("81", instructions.getStringExtra("TestId"));
        FragmentActivity test = take(instructions);
        assertEquals(TestActivity.class, test.getClass());
        DialogFragment rules = rules(test);
        assertEquals("Mind the points", ((TextView) rules.getDialog().findViewById(R.id.popupTitle)).getText().toString());
        // Closing the rules lets the question page be checked.
        rules.getDialog().findViewById(R.id.cancel).performClick();
        TimedScreens.until(() -> loaded(test.getWindow().getDecorView(), "Which organelle is the powerhouse of the cell?") ? true : null, 10);
    }

    @Test
    public void finishedTestOpensItsResult() throws Exception {
        user = TestBackend.signIn("9900000702");
        // Submits an answer to test 81 in package 51 beforehand, so the row counts as taken.
        Class24App.getInstance().getApiService().submitTestPaid(Constants.ACCESS_TOKEN, user, "81", "51", "", "3", "4", "10",
                "{\"que_details\": [{\"dlb_q_id\": \"801\", \"dlb_teansr_awnser\": \"1\"}]}").execute();
        PlusOtsDetailActivity screen = open("9900000702", "51");
        Intent result = start(screen, "Cell Biology Quiz");
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("81", result.getStringExtra("testId"));
        // The package screen finishes once the result opens.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void psychometricTestOpensOnItsInstructionPage() throws Exception {
        Intent instructions = start(open("9900000703", "51"), "Study Style Check");
        // The instruction intent carries type "4", the same value the psychometric test below is
        // started with.
        assertEquals("4", instructions.getStringExtra("teType"));
        FragmentActivity test = take(instructions);
        rules(test).getDialog().findViewById(R.id.cancel).performClick();
        TimedScreens.until(() -> loaded(test.getWindow().getDecorView(), "Answer each question with the first choice that fits you.") ? true : null, 10);
    }

    @Test
    public void psychometricInstructionPageContinuesToThePicture() throws Exception {
        FragmentActivity test = take(start(open("9900000705", "51"), "Study Style Check"));
        rules(test).getDialog().findViewById(R.id.cancel).performClick();
        TimedScreens.until(() -> loaded(test.getWindow().getDecorView(), "Answer each question with the first choice that fits you.") ? true : null, 10);
        test.findViewById(R.id.btnPsychoText).performClick();
        // Continuing from the instruction page loads the page that references psycho-83.png.
        TimedScreens.until(() -> loaded(test.getWindow().getDecorView(), "psycho-83.png") ? true : null, 10);
    }

    @Test
    public void psychometricTestIsSubmittedFromItsSummary() throws Exception {
        user = TestBackend.signIn("9900000706");
        // The psychometric test is opened directly with the extras it reads, skipping the
        // instruction screen.
        PsychoTestActivity test = Robolectric.buildActivity(PsychoTestActivity.class, new Intent(ctx, PsychoTestActivity.class)
                .putExtra("TestId", "83").putExtra("TeType", "4").putExtra("pkgId", "51").putExtra("speedType", "")).setup().get();
        rules(test).getDialog().findViewById(R.id.cancel).performClick();
        // Waits until both of the test's questions are loaded.
        TimedScreens.until(() -> test.getTotalQuestions() == 2 ? true : null, 10);
        test.binding.queestionLayout.subbmit.performClick();
        // Confirms the submit in the dialog that the summary's submit button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        TimedScreens.until(() -> test.isFinishing() ? true : null, 10);
        assertEquals(Activity.RESULT_OK, shadowOf(test).getResultCode());
        // Finishing with RESULT_OK and a live solution stored under the key user + "-83" shows
        // that the submission went through.
        assertTrue(AppPreferenceManager.getLiveSolution(ctx, user + "-83").contains("Study habits"));
    }

    @Test
    public void aboutCourseShowsThePackageDescription() throws Exception {
        PlusOtsDetailActivity screen = open("9900000704", "53");
        screen.findViewById(R.id.textAbout00).performClick();
        // The about screen is started with the package's course description as "course_details".
        Intent about = TimedScreens.next(screen);
        assertEquals(AboutCourseFragment.class.getName(), about.getComponent().getClassName());
        assertEquals("Six-week JEE Main revision with a full mock test.", about.getStringExtra("course_details"));
    }
}
