/*
 * Exercises the dialogs used while studying, under Robolectric, for a signed-in group-11 user. The
 * question index is opened from a running DailyTestActivity. The report, credits and instruction
 * dialogs are shown directly through a helper that gives each its argument Bundle and a bare host
 * activity. The tests check the dialogs' own views: button enabled state, list rows, label text
 * and what the WebViews loaded.
 */
package com.talvivik.ui.fragments.dialogs;

import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.text;
import static com.talvivik.ui.fragments.ScreenHelp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talvivik.R;
import com.talvivik.ui.activities.DailyTestActivity;
import com.talvivik.ui.fragments.ScreenHelp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Dialogs used while studying: the question index, reporting a question, test credits, psychometric instructions. */
@RunWith(RobolectricTestRunner.class)
public class StudyDialogsTest {

    @Before
    public void neetUser() {
        ScreenHelp.signedIn("9955001501", "11");
    }

    /**
     * Arguments are set before show so they are in place when the fragment is added. show only
     * commits a fragment transaction, so idling the main looper runs it and the dialog exists
     * before it is fetched as the latest one.
     */
    private static Dialog show(DialogFragment dialog, Bundle args) {
        dialog.setArguments(args);
        // A plain FragmentActivity hosts the dialog, so none of the app's own screens is set up
        // around it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void indexCellJumpsToItsQuestion() {
        // The extras open test 81 as if from the home test list. The activity fetches the paper
        // itself after setup.
        DailyTestActivity test = Robolectric.buildActivity(DailyTestActivity.class, new Intent().putExtra("TestId", "81")
                .putExtra("TestName", "Cell Biology Quiz").putExtra("SubCatID", "31").putExtra("fromScreen", "HomeTest")).setup().get();
        WebView page = test.findViewById(R.id.direction);
        // Waits until the question WebView has loaded some HTML, meaning the paper has arrived and
        // the index has questions to list.
        until("first question", () -> shadowOf(page).getLastLoadDataWithBaseURL());
        click(test.findViewById(R.id.index));
        Dialog index = ShadowDialog.getLatestDialog();
        ViewGroup cells = index.findViewById(R.id.recycler);
        // Index cells appear after the dialog shows, so the third child is waited for. Tapping it
        // should close the index and load the third question into the same WebView.
        click(until("third cell", () -> cells.getChildAt(2)));
        assertFalse(index.isShowing());
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Plant cell walls are made mainly of?"));
    }

    @Test
    public void questionIsNotReportedWithoutAReason() {
        Bundle args = new Bundle();
        args.putString("QuesId", "801");
        args.putString("QuesType", "0");
        Dialog report = show(new ReportDialogFragment(), args);
        // QuesId and QuesType name question 801. Only the enabled state of submit is checked,
        // before and after tapping btn3.
        assertFalse(report.findViewById(R.id.btnSubmit).isEnabled());
        click(report.findViewById(R.id.btn3));
        assertTrue(report.findViewById(R.id.btnSubmit).isEnabled());
    }

    @Test
    public void creditsOfATestNameItsTeachers() {
        Bundle args = new Bundle();
        args.putString("testId", "81");
        args.putString("testCredits", "1");
        Dialog credits = show(new TestCreditDialogFragment(), args);
        View list = credits.findViewById(R.id.recylerView);
        // The rows come from a server call, so the teacher's name is waited for rather than
        // checked at once. A non-null result from text ends the wait.
        until("credit rows", () -> text(list, "Dr. Asha Rao"));
    }

    @Test
    public void instructionsLeadToTheImageThenClose() {
        Bundle args = new Bundle();
        args.putString("test", "Aptitude");
        args.putString("Instruction", "<p>Read each item carefully.</p>");
        args.putString("Image", "<img src='chart.png'/>");
        Dialog steps = show(new WebInstructionDialogFragment(), args);
        // One label follows the steps: "Watch image" while the instructions show, "Start test"
        // once the image page is showing.
        TextView next = steps.findViewById(R.id.skipTxt);
        assertEquals("Watch image", next.getText().toString());
        click(steps.findViewById(R.id.btnPsychoText));
        assertEquals("Start test", next.getText().toString());
        // The image step loads the Image argument's HTML into the web view, so finding the
        // chart.png source shows the dialog moved on.
        assertTrue(shadowOf((WebView) steps.findViewById(R.id.web)).getLastLoadData().data.contains("chart.png"));
        click(steps.findViewById(R.id.btnPsychoText));
        // A second tap on the same button, from the last step, closes the dialog.
        assertFalse(steps.isShowing());
    }
}
