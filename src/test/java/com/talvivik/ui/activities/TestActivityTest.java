/*
 * Runs live test 82 from opening to submission. It signs in, stores group 12 and its current live
 * test, and opens the test screen with the live-test extras. It then dismisses the first dialog,
 * waits for exactly two questions, submits, and confirms in the summary dialog. Finally it checks
 * that TestResultActivity started, the attempted flag is set, and the saved solution contains a
 * question text.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The test screen: the JEE group's live test 82. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void submittedLiveTestIsKeptAndMarkedAttempted() throws Exception {
        String user = TestBackend.signIn("9900001201");
        AppPreferenceManager.setUserGroupId(ctx, "12");
        AppPreferenceManager.setCurrentGroupLiveTestId(ctx, "12", "82");
        TestActivity test = Robolectric.buildActivity(TestActivity.class, new Intent(ctx, TestActivity.class).putExtra("fromScreen", "LiveTest")
                .putExtra("TestId", "82").putExtra("TestName", "JEE Main Mock 1").putExtra("TeType", "1").putExtra("pkgId", "53")
                .putExtra("speedType", "").putExtra("NeetPaper", "0")).setup().get();
        // A dialog appears when the screen opens; this waits up to 10 seconds for it and presses
        // its cancel view.
        TimedScreens.until(ShadowDialog::getLatestDialog, 10).findViewById(R.id.cancel).performClick();
        // Mapping false to null keeps the wait polling until exactly two questions are loaded.
        TimedScreens.until(() -> test.getTotalQuestions() == 2 ? true : null, 10);
        test.binding.queestionLayout.subbmit.performClick();
        // Submitting opens a summary dialog, and its submit view confirms the submission.
        Dialog summary = ShadowDialog.getLatestDialog();
        summary.findViewById(R.id.txt_submit).performClick();
        Intent result = TimedScreens.next(test);
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(AppPreferenceManager.getIsLiveTestAttempted(ctx, "82"));
        // The solution is stored under the user id, a dash and the test id, for example user +
        // "-82".
        assertTrue(AppPreferenceManager.getLiveSolution(ctx, user + "-82").contains("SI unit of acceleration?"));
    }
}
