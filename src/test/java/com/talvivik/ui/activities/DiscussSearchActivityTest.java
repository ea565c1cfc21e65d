/*
 * Checks the community search screen under Robolectric with a signed-in user in group 11. A query
 * is typed and submitted with the keyboard's search action. The top result is then liked, reported
 * through its overflow popup, or opened and handed back. Row controls are reached through the
 * list's first child, so these tests rely on the welcome post being the top result. listIn walks a
 * view tree depth-first for a ListView and is also used by the doubt detail tests to read popup
 * menus.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.CommunityItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Community search and what its rows offer: like, report, open and keep in step. */
@RunWith(RobolectricTestRunner.class)
public class DiscussSearchActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private DiscussSearchActivity a;

    @Before
    public void signedInToNeet() {
        TestBackend.signIn("9900000101");
        AppPreferenceManager.setUserGroupId(ctx, "11");
        a = Robolectric.buildActivity(DiscussSearchActivity.class).setup().get();
    }

    /** Types the query and presses the keyboard's search key. */
    private void search(String query) {
        EditText field = a.findViewById(R.id.etSearch);
        field.setText(query);
        // Firing the search editor action on the field runs the query the way the keyboard's
        // search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The welcome post's row, found by searching for its text. */
    private View welcomeRow() {
        search("help each other");
        // Waits until the results list shows the post's text, then returns the root view of the
        // matched text view.
        return ApiScreens.until(() -> ApiScreens.text(a.findViewById(R.id.searchList), "Ask questions, share notes and help each other.")).getRootView();
    }

    private <T extends View> T inRow(int id) {
        return ((ViewGroup) a.findViewById(R.id.searchList)).getChildAt(0).findViewById(id);
    }

    @Test
    public void keywordFindsTheMatchingPosts() {
        welcomeRow();
        // The post with id 151 is expected to be the first entry of the search results.
        assertEquals("151", a.listCommunity.get(0).getId());
    }

    @Test
    public void shortOrBlockedQueriesAreNotSent() {
        // A query made only of # is cleared from the field instead of being searched.
        search("#");
        assertEquals("", ((EditText) a.findViewById(R.id.etSearch)).getText().toString());
        search("ab");
        // A two-letter query is too short, and the length error appears somewhere under the
        // coordinator layout.
        assertNotNull(ApiScreens.text(a.findViewById(R.id.coordinator), a.getString(R.string.error_search_length)));
    }

    @Test
    public void likeShowsTheNewTotalOnTheRow() {
        welcomeRow();
        // The total is kept as a string, so it is parsed before the check. For example, a total of
        // "4" must read "5" after the like.
        int before = Integer.parseInt(a.listCommunity.get(0).getTotalLike());
        this.<View>inRow(R.id.img_like).performClick();
        // The like is confirmed once getMyLke becomes 1. The null check comes first so the boxed
        // value is not unboxed while it is unset.
        ApiScreens.until(() -> a.listCommunity.get(0).getMyLke() != null && a.listCommunity.get(0).getMyLke() == 1);
        assertEquals("" + (before + 1), a.listCommunity.get(0).getTotalLike());
    }

    @Test
    public void reportFromTheRowMenuIsAcknowledged() {
        welcomeRow();
        this.<View>inRow(R.id.img_overflow).performClick();
        // The overflow opens a popup window whose content holds a ListView. It is polled for
        // because the popup may not be showing yet.
        ListView menu = ApiScreens.until(() -> listIn(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()));
        View report = ApiScreens.text(menu, "Report");
        int position = menu.getPositionForView(report);
        // performItemClick takes the row view, its position and its id, matching what a real tap
        // on the menu supplies.
        menu.performItemClick(report, position, menu.getItemIdAtPosition(position));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_explanation)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.question)).setText("Not about NEET");
        // A reason and free text are filled in before submitting. The acknowledgement arrives as a
        // toast once the backend answers, so it is waited for.
        dialog.findViewById(R.id.btn_submit).performClick();
        ApiScreens.until(() -> ShadowToast.getTextOfLatestToast());
        assertEquals(a.getString(R.string.report_submit_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openedPostComesBackIntoItsRow() {
        welcomeRow();
        this.<View>inRow(R.id.tv_comment).performClick();
        // Opening a post for comments uses startActivityForResult and sets isComment to true.
        Intent detail = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(DiscussDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra("isComment", false));
        CommunityItem back = detail.getParcelableExtra("object");
        back.setTotalLike("7");
        // The detail screen's result carries the row index and the edited item. Receiving it must
        // replace row 0's data, so the changed like total of 7 shows in the list.
        shadowOf(a).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("index", 0).putExtra("object", back));
        assertEquals("7", a.listCommunity.get(0).getTotalLike());
    }

    static ListView listIn(View root) {
        // Depth-first search in child order: the first ListView found wins, and null comes back
        // when the tree holds none.
        if (root instanceof ListView) return (ListView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView l = listIn(((ViewGroup) root).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }
}
