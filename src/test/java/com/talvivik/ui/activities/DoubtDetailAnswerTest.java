/*
 * Opens a posted doubt's answer screen under Robolectric as different users to check what each
 * role can do. Each test posts the doubt first and may add answers, votes or reports through
 * DoubtScreens or the API service directly. open then signs in the viewer and steps
 * DoubtDetailAnswer through its lifecycle. The accept layout's visibility is captured between
 * create and start, before any network reply, and kept in yesNoAtStart. Assertions read the
 * activity's list and adapter, controls in the list's first child, result intents and toasts.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A doubt with its answers by role: answered (a too short answer refused) and the answer deleted, accepted or rejected and a best answer marked, voted, bookmarked, deleted, an answer reported. */
@RunWith(RobolectricTestRunner.class)
public class DoubtDetailAnswerTest {
    private String doubt;
    /**
     * Holds the accept layout's visibility right after create. open sets it on every call.
     */
    private int yesNoAtStart;

    @Before
    public void doubtOnChemistry() {
        doubt = DoubtScreens.postDoubt("9910000101", "Why is the mitochondrion called the powerhouse?");
    }

    /** Signs the viewer in and opens the doubt as UnansweredDoubtsFragment does; waits for its answers. */
    private DoubtDetailAnswer open(String viewer, boolean fromBookmarks) {
        DoubtScreens.signIn(viewer);
        Intent intent = new Intent(DoubtScreens.ctx(), DoubtDetailAnswer.class).putExtra("DoubtItem", DoubtScreens.listed(doubt))
                .putExtra("index", "0").putExtra("baseImageUrl", DoubtScreens.imageBase()).putExtra("fromBookmarkScreen", fromBookmarks);
        // The controller is stepped by hand so the layout can be read after create and before the
        // later lifecycle stages.
        ActivityController<DoubtDetailAnswer> screen = Robolectric.buildActivity(DoubtDetailAnswer.class, intent).create();
        yesNoAtStart = screen.get().findViewById(R.id.acceptAnsLayout).getVisibility(); // as laid out, before any reply
        DoubtDetailAnswer a = screen.start().postCreate(null).resume().visible().topActivityResumed(true).get();
        // Waits until the count view is visible and non-empty and both list and adapter exist, so
        // each test starts from a loaded screen.
        ApiScreens.until(() -> a.findViewById(R.id.doubtCount).getVisibility() == View.VISIBLE && a.list != null && a.adapter != null
                && ((android.widget.TextView) a.findViewById(R.id.doubtCount)).getText().length() > 0);
        return a;
    }

    private static View row(DoubtDetailAnswer a, int id) {
        // Every test that reads a row has posted a single answer, so child 0 is that answer.
        return ((ViewGroup) a.findViewById(R.id.doubtAnsswerList)).getChildAt(0).findViewById(id);
    }

    @Test
    public void askerSeesTheAnswerAndIsAskedToAcceptIt() {
        DoubtScreens.answer("9910000102", doubt, "It makes most of the cell's ATP.");
        DoubtDetailAnswer a = open("9910000101", false);
        assertTrue(ApiScreens.text(a.findViewById(R.id.doubtAnsswerList), "It makes most of the cell's ATP.") != null);
        // A new answer is not shown with the rejected notice.
        assertNull(ApiScreens.text(a.findViewById(R.id.doubtAnsswerList), a.getString(R.string.youranswerrecect)));
        // The asker of an answered doubt sees the accept prompt and no answer box.
        assertEquals(View.VISIBLE, a.findViewById(R.id.acceptAnsLayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.doubtAnsPostLayout).getVisibility());
    }

    @Test
    public void viewerWhoHasNotAnsweredSeesNoEditDeleteYesNoOrWhy() {
        DoubtScreens.answer("9910000111", doubt, "The inner membrane holds the electron transport chain.");
        DoubtDetailAnswer a = open("9910000112", false);
        // The yes/no layout is already hidden in the layout itself, before any reply arrives.
        assertEquals(View.GONE, yesNoAtStart);
        assertEquals(View.GONE, a.findViewById(R.id.ansEditDeleteLayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.whyTxt).getVisibility());
        for (String control : new String[]{"Edit", "Delete", "Yes", "No"})
            assertNull(control, ApiScreens.text(a.getWindow().getDecorView(), control));
        assertTrue(ApiScreens.text(a.getWindow().getDecorView(), "Send") != null);
    }

    @Test
    public void helperAnswersThenDeletesTheAnswer() {
        DoubtDetailAnswer a = open("9910000103", false);
        ((EditText) a.findViewById(R.id.edtComment)).setText("Bad");
        a.findViewById(R.id.sendChat).performClick();
        // Three letters are refused on the device with a toast, since an answer needs at least six
        // characters.
        assertEquals("Write at least 6 characters", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edtComment)).setText("ATP is made there by respiration.");
        a.findViewById(R.id.sendChat).performClick();
        ApiScreens.until(() -> a.list.size() == 1);
        // Once posted, the helper's own answer shows edit and delete.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ansEditDeleteLayout).getVisibility());
        a.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ApiScreens.until(() -> a.list.isEmpty());
    }

    @Test
    public void askerAcceptingTheAnswerReturnsToTheList() {
        DoubtScreens.answer("9910000104", doubt, "Because it releases energy as ATP.");
        DoubtDetailAnswer a = open("9910000101", false);
        a.findViewById(R.id.yesButtonlayout).performClick();
        ApiScreens.until(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Accepting finishes the screen with status "0" in the result.
        assertEquals("0", shadowOf(a).getResultIntent().getStringExtra("status"));
    }

    @Test
    public void askerRejectingMarksABestAnswerInstead() {
        DoubtScreens.answer("9910000105", doubt, "Its enzymes oxidise food to make ATP.");
        DoubtDetailAnswer a = open("9910000101", false);
        a.findViewById(R.id.NoButtonlayout).performClick();
        ApiScreens.until(() -> a.findViewById(R.id.acceptAnsLayout).getVisibility() == View.GONE);
        // Rejecting hides the prompt, and the asker can then mark the answer best, which sets its
        // marked flag to "1".
        row(a, R.id.mark_as_best).performClick();
        ApiScreens.until(() -> "1".equals(a.list.get(0).getDtsAnsMarked()));
    }

    @Test
    public void upvoteCountsOnTheAnswer() {
        DoubtScreens.answer("9910000106", doubt, "ATP synthase sits in its inner membrane.");
        DoubtDetailAnswer a = open("9910000107", false);
        row(a, R.id.upVote).performClick();
        ApiScreens.until(() -> "1".equals(a.list.get(0).getDtsAnsUpvote()));
        // The viewer's own vote shows in getLike: "1" after an upvote.
        assertEquals("1", a.list.get(0).getLike());
    }

    @Test
    public void upvoteKeepsAnotherUsersDownvoteAndASecondTapTakesItBack() {
        DoubtScreens.answer("9910000115", doubt, "Its cristae carry the ATP synthase.");
        // The answer id is read straight from the API so that a second user can vote on it.
        String answer = ApiScreens.body(Class24App.getInstance().getApiService().getDoubtAnsList(Constants.ACCESS_TOKEN, doubt, "")).getList().get(0).getDtsAnsId();
        // Vote type "2" from another user counts as a downvote, as the later downvote check of "1"
        // shows. It is cast before the viewer opens the screen.
        ApiScreens.body(Class24App.getInstance().getApiService().upVoteDownVote(Constants.ACCESS_TOKEN, "2", "", DoubtScreens.signIn("9910000116"), answer, doubt));
        DoubtDetailAnswer a = open("9910000117", false);
        row(a, R.id.upVote).performClick();
        ApiScreens.until(() -> "1".equals(a.list.get(0).getDtsAnsUpvote()));
        // The viewer's upvote leaves the other user's downvote counted.
        assertEquals("1", a.list.get(0).getDtsAnsDownvote());
        // A second tap withdraws the upvote, so the upvote count drops to "0" and the own vote
        // becomes empty.
        row(a, R.id.upVote).performClick();
        ApiScreens.until(() -> "0".equals(a.list.get(0).getDtsAnsUpvote()));
        assertEquals("", a.list.get(0).getLike());
    }

    @Test
    public void bookmarkIsSavedAndReturnedToTheBookmarkList() {
        DoubtDetailAnswer a = open("9910000108", true);
        a.findViewById(R.id.bookmark).performClick();
        String user = AppPreferenceManager.getUserId(DoubtScreens.ctx());
        // The bookmark is confirmed by asking the backend directly for this user and doubt until
        // its status is 1.
        ApiScreens.until(() -> ApiScreens.body(Class24App.getInstance().getApiService().checkDoubtBookmark(Constants.ACCESS_TOKEN, user, doubt)).getStatus() == 1);
        a.onBackPressed();
        // Back returns isbookmark as 1 in the result, since the screen was opened from bookmarks.
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("isbookmark", 0));
    }

    @Test
    public void askerDeletesTheDoubtFromItsMenu() {
        DoubtDetailAnswer a = open("9910000101", false);
        a.findViewById(R.id.imgQuesOptions).performClick();
        // The question options open a popup, and listIn finds the menu's ListView inside it.
        ListView menu = ApiScreens.until(() -> DiscussSearchActivityTest.listIn(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()));
        View delete = ApiScreens.text(menu, "Delete");
        // Position is taken from the matched view, and 0 is passed as the item id.
        menu.performItemClick(delete, menu.getPositionForView(delete), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ApiScreens.until(a::isFinishing);
        // Confirming the delete finishes the screen with itemDeleted true.
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("itemDeleted", false));
    }

    @Test
    public void answerReportedByThreeUsersShowsAsRejected() {
        DoubtScreens.answer("9910000111", doubt, "Mitochondria have their own DNA.");
        String answer = ApiScreens.body(Class24App.getInstance().getApiService().getDoubtAnsList(Constants.ACCESS_TOKEN, doubt, "")).getList().get(0).getDtsAnsId();
        // As DoubtReportDialogFragment sends it: report type "0" (an answer) in the test id field, the answer id, the reason picked.
        for (String reporter : new String[]{"9910000112", "9910000113", "9910000114"})
            ApiScreens.body(Class24App.getInstance().getApiService().reportDobubtAnswer(Constants.ACCESS_TOKEN, DoubtScreens.signIn(reporter), "0", answer, "Spam"));
        DoubtDetailAnswer a = open("9910000101", false);
        // After three reports, the asker sees the rejected notice on the answer.
        assertTrue(ApiScreens.text(a.findViewById(R.id.doubtAnsswerList), a.getString(R.string.youranswerrecect)) != null);
    }

    @Test
    public void answerIsReportedFromItsFlag() {
        DoubtScreens.answer("9910000109", doubt, "Mitochondria also store calcium.");
        DoubtDetailAnswer a = open("9910000110", false);
        row(a, R.id.flag).performClick();
        // The flag opens DoubtReportDialogFragment, whose dialog is then the latest one shown.
        ApiScreens.until(() -> a.getSupportFragmentManager().findFragmentByTag("DoubtReportDialogFragment"));
        android.app.Dialog report = ShadowDialog.getLatestDialog();
        ((android.widget.RadioButton) report.findViewById(R.id.btn1)).setChecked(true);
        report.findViewById(R.id.btnSubmit).performClick();
        // The test passes once any toast appears after the first reason is submitted.
        ApiScreens.until(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
