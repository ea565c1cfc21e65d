/*
 * Exercises DoubtPostActivity as a fresh post launched from the list's floating button, as an edit
 * of an existing doubt, and through two guards around the topic sheet. The shared ask helper fills
 * the text, taps Ask, waits for the topic dialog, clicks its Atomic Structure row and waits for
 * the activity to finish. Every test that uses it therefore depends on that sheet step. Results
 * are checked on both sides: the result code the post screen sets, and the doubt as the backend
 * then lists it.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A new text doubt posted from the subject's doubt list; an own doubt edited. */
@RunWith(RobolectricTestRunner.class)
public class DoubtPostActivityTest {

    /**
     * The group preference is set before each test because the post intents built directly in
     * these tests carry no groupId extra.
     */
    @Before
    public void neet() {
        AppPreferenceManager.setUserGroupId(DoubtScreens.ctx(), "11");
    }

    /** Types the text, taps Ask and picks the Atomic Structure topic in the sheet. */
    private static void ask(DoubtPostActivity a, String text) {
        ((EditText) a.findViewById(R.id.edtComment)).setText(text);
        a.findViewById(R.id.doubtAsk).performClick();
        // The topic sheet is the latest dialog Robolectric recorded, and until waits for it to
        // exist after the Ask click.
        Dialog topics = ApiScreens.until(ShadowDialog::getLatestDialog);
        // The row is matched by its text and clicked through its rlQuiz ancestor, the container
        // that takes the tap.
        ApiScreens.ancestor(ApiScreens.until(() -> ApiScreens.text(topics.getWindow().getDecorView(), "Atomic Structure")), R.id.rlQuiz).performClick();
        // Waiting for isFinishing makes ask return only once the screen has closed itself, so the
        // result code read next is final.
        ApiScreens.until(a::isFinishing);
    }

    @Test
    public void postedDoubtEndsInTheSuccessDialogAndMyDoubts() {
        DoubtScreens.signIn("9940000101");
        Intent intent = new Intent(DoubtScreens.ctx(), DoubtListActivity.class).putExtra("object", DoubtScreens.chemistry()).putExtra("groupId", "11");
        DoubtListActivity list = Robolectric.buildActivity(DoubtListActivity.class, intent).setup().get();
        list.findViewById(R.id.fab).performClick();
        // The fab starts the post screen for a result, and this exact intent is reused both to
        // build the activity and to deliver the result back to the list.
        Intent post = shadowOf(list).getNextStartedActivityForResult().intent;
        DoubtPostActivity a = Robolectric.buildActivity(DoubtPostActivity.class, post).setup().get();
        ask(a, "Why do plant cells have a large vacuole?");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Handing RESULT_OK to the list makes it show the success dialog, whose finish button
        // opens the user's own list.
        shadowOf(list).receiveResult(post, Activity.RESULT_OK, new Intent());
        ShadowDialog.getLatestDialog().findViewById(R.id.finish).performClick();
        assertEquals(MyExerciseListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The backend is queried the way DoubtScreens does, on the list with answered flag "0".
        // The new doubt must carry topic id "43", the same id postDoubt sends for atomic
        // structure, so picking Atomic Structure in the sheet produced it.
        assertTrue(ApiScreens.body(Class24App.getInstance().getApiService().getDoubtList(Constants.ACCESS_TOKEN, "11", "32", "", "0", 0)).getList().stream()
                .anyMatch(d -> "Why do plant cells have a large vacuole?".equals(d.getDlbDtsText()) && "43".equals(d.getDlbToId())));
    }

    @Test
    public void shortTextIsNotAsked() {
        DoubtPostActivity a = Robolectric.buildActivity(DoubtPostActivity.class, new Intent(DoubtScreens.ctx(), DoubtPostActivity.class)
                .putExtra("object", DoubtScreens.chemistry())).setup().get();
        ((EditText) a.findViewById(R.id.edtComment)).setText("Why?");
        // "Why?" is below the screen's minimum, so the Ask button is disabled.
        assertFalse(a.findViewById(R.id.doubtAsk).isEnabled());
        a.findViewById(R.id.doubtAsk).performClick();
        // Even a forced click shows no dialog, so getLatestDialog stays null.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backInTheTopicSheetLeavesTheScreenOpen() {
        DoubtPostActivity a = Robolectric.buildActivity(DoubtPostActivity.class, new Intent(DoubtScreens.ctx(), DoubtPostActivity.class)
                .putExtra("object", DoubtScreens.chemistry())).setup().get();
        ((EditText) a.findViewById(R.id.edtComment)).setText("Why do plant cells have a large vacuole?");
        a.findViewById(R.id.doubtAsk).performClick();
        // backBtn belongs to the topic sheet, not to the activity.
        TextView back = ApiScreens.until(ShadowDialog::getLatestDialog).findViewById(R.id.backBtn);
        back.performClick();
        // After the back click the sheet's label reads the select-exam string and the activity
        // stays open, so back only moves within the sheet.
        assertEquals(a.getString(R.string.doubt_select_exam), back.getText().toString());
        assertFalse(a.isFinishing());
    }

    @Test
    public void ownDoubtIsEditedFromItsMenu() {
        // The group list is stored as raw group data, the form the other screens read, before the
        // edit screen opens; the title check below expects Chemistry.
        String doubt = DoubtScreens.postDoubt("9940000102", "What does the Golgi body do");
        AppPreferenceManager.setRawGroupData(DoubtScreens.ctx(), new Gson().toJson(
                ApiScreens.body(Class24App.getInstance().getApiService().getGroupList(Constants.ACCESS_TOKEN, "1")).getGrouplist()));
        // As DoubtDetailAnswer's Edit opens it.
        Intent intent = new Intent(DoubtScreens.ctx(), DoubtPostActivity.class).putExtra("item", DoubtScreens.listed(doubt)).putExtra("isEdit", true)
                .putExtra("baseImageUrl", DoubtScreens.imageBase());
        DoubtPostActivity a = Robolectric.buildActivity(DoubtPostActivity.class, intent).setup().get();
        // The text box is prefilled from the edited item's text.
        assertEquals("What does the Golgi body do", ((EditText) a.findViewById(R.id.edtComment)).getText().toString());
        assertEquals("Chemistry", ((TextView) a.findViewById(R.id.title)).getText().toString());
        ask(a, "What does the Golgi body do with proteins?");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // listed fetches the doubt again from the backend, so this confirms the server holds the
        // edited text, not just the screen.
        assertEquals("What does the Golgi body do with proteins?", DoubtScreens.listed(doubt).getDlbDtsText());
    }
}
