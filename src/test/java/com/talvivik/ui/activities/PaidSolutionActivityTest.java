/*
 * Submits answers for a test through the API as the signed-in user, then opens a solution screen
 * and checks the verdict shown for each question. answers turns question and option pairs into the
 * JSON the submit calls take, and paidSolutions submits paid mock 82 and waits for
 * PaidSolutionActivity to show its data. The tests walk the questions with the next button and the
 * side grid, bookmark a question and report one. The live topic test instead hands the fetched
 * solution list to LiveTopicSolutionActivity in its intent.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.core.view.GravityCompat;

import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.api.input.ListQuestionInput;
import com.talvivik.api.input.QuestionInput;
import com.talvivik.ui.fragments.ScreenHelp;
import com.talvivik.ui.model.QuestionItem;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Solutions of a taken test: a live topic test's list, a paid test by subject and a question picked from its grid, bookmark and report a question. */
@RunWith(RobolectricTestRunner.class)
public class PaidSolutionActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private String user;

    @Before
    public void signedIn() {
        user = TestBackend.signIn("9877000001");
    }

    /** The answers as the test screens send them: question id and chosen option, pairs. */
    private static String answers(String testId, String... qa) {
        // qa must have an even length: the loop reads qa[i + 1], so an odd count throws
        // ArrayIndexOutOfBoundsException on the last item.
        List<QuestionInput> rows = new ArrayList<>();
        // answers("82", "821", "1", "822", "0") yields two rows for test 82: question 821 with
        // option "1" and question 822 with "0", each with an attempted time of 30.0.
        for (int i = 0; i < qa.length; i += 2)
            rows.add(new QuestionInput().withDlbTeTid(testId).withDlbQId(qa[i]).withDlbTeansrAwnser(qa[i + 1]).withDlbTeansrAtemptedTime(30.0));
        return new Gson().toJson(new ListQuestionInput().withQueDetails(rows));
    }

    /** Paid mock 82 taken: the first question right (option 1), the second wrong. */
    private PaidSolutionActivity paidSolutions() throws Exception {
        Class24App.getInstance().getApiService().submitTestPaid(Constants.ACCESS_TOKEN, user, "82", "53", "", "2", "8", "20",
                answers("82", "821", "1", "822", "0")).execute();
        Intent i = new Intent(ctx, PaidSolutionActivity.class).putExtra("TestId", "82").putExtra("fromScreen", "MockTest").putExtra("teType", "1");
        PaidSolutionActivity a = Robolectric.buildActivity(PaidSolutionActivity.class, i).setup().get();
        // Polls until the data layout is visible, so every test starts from a loaded first
        // question.
        ListScreens.until("solutions", () -> a.binding.dataOuter.getVisibility() == android.view.View.VISIBLE);
        return a;
    }

    /**
     * Reads the verdict text of the question currently shown.
     */
    private static String verdict(PaidSolutionActivity a) {
        return a.binding.solutionLayout.tvCheckmark.getText().toString();
    }

    @Test
    public void liveTopicSolutionsShowEachVerdict() throws Exception {
        Class24App.getInstance().getApiService().submitFreeTest(Constants.ACCESS_TOKEN, user, "81", "0", "3", "12", "10",
                answers("81", "801", "1", "802", "0")).execute();
        // The solution list is fetched right after the submit and copied into an ArrayList, the
        // type the parcelable array list extra takes.
        ArrayList<QuestionItem> given = new ArrayList<>(Class24App.getInstance().getApiService()
                .getHomeTestSolutions(Constants.ACCESS_TOKEN, "81", user).execute().body().getQuestionlist());
        LiveTopicSolutionActivity a = Robolectric.buildActivity(LiveTopicSolutionActivity.class,
                new Intent(ctx, LiveTopicSolutionActivity.class).putParcelableArrayListExtra("qarray", given)).setup().get();
        // The verdicts follow the submit order: the first question shows correct, and after next
        // the second shows incorrect.
        assertEquals(a.getString(R.string.correct), a.binding.solutionLayout.tvCheckmark.getText().toString());
        a.binding.solutionLayout.nextBtn.performClick();
        assertEquals(a.getString(R.string.incorrect), a.binding.solutionLayout.tvCheckmark.getText().toString());
    }

    @Test
    public void paidSolutionsShowTheSubjectGridAndVerdicts() throws Exception {
        PaidSolutionActivity a = paidSolutions();
        // The side bar's link layout holds a single child for this test.
        assertEquals(1, a.binding.sideBar.alinklayout.getChildCount());
        assertEquals(a.getString(R.string.answered), verdict(a));
        a.binding.solutionLayout.nextBtn.performClick();
        // The second question, answered wrong, shows the attempted verdict rather than answered.
        assertEquals(a.getString(R.string.attempted), verdict(a));
        a.findViewById(R.id.img_list).performClick();
        assertTrue(a.binding.drawer.isDrawerOpen(GravityCompat.END));
        assertTrue(a.binding.sideBar.recycler.isShown());
        // Waits for the grid cell labelled "1" and clicks it, which closes the drawer and brings
        // back the first question's verdict.
        ScreenHelp.click(ListScreens.until("grid", () -> ListScreens.text(a.binding.sideBar.alinklayout, "1")));
        assertFalse(a.binding.drawer.isDrawerOpen(GravityCompat.END));
        assertEquals(a.getString(R.string.answered), verdict(a));
    }

    @Test
    public void bookmarkedQuestionIsListedInMyBookmarks() throws Exception {
        PaidSolutionActivity a = paidSolutions();
        a.findViewById(R.id.imgQueBookmark).performClick();
        // Polls the bookmark list, returning null while it is empty and otherwise whether its
        // first entry is question 821, the one shown when the screen opens.
        ListScreens.until("bookmark stored", () -> {
            try {
                List<?> l = Class24App.getInstance().getApiService().getQuestionBookmarkFeeds(0, Constants.ACCESS_TOKEN, user).execute().body().getQuestionlist();
                return l.isEmpty() ? null : ((com.talvivik.ui.model.BookmarkQuestionItem) l.get(0)).getDlbQId().equals("821");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void reportedQuestionIsAcknowledged() throws Exception {
        PaidSolutionActivity a = paidSolutions();
        a.binding.solutionLayout.more.performClick();
        // Drains the looper so that the dialog opened by the click exists before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog report = ShadowDialog.getLatestDialog();
        ((RadioButton) report.findViewById(R.id.btn2)).setChecked(true);
        report.findViewById(R.id.btnSubmit).performClick();
        ListScreens.until("acknowledged", () -> "Thanks, we will look into it".equals(ShadowToast.getTextOfLatestToast()));
    }
}
