/*
 * Drives the home-feed search screen under Robolectric as a signed-in student whose group id is
 * stored before the screen is built. The search helper types a query, submits it, and waits for
 * results. The test then taps a hit and checks which detail screen starts and with what item.
 * openHit chains the same steps and returns the started intent for other tests.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.db.model.Feed;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.fragments.ScreenHelp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search the daily feed and open a hit. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        TestBackend.signIn("9844000001");
    }

    /** Searches the group's feed as a user types and submits; returns the result list once shown. */
    static RecyclerView search(HomeSearchActivity a, String text) {
        EditText box = a.findViewById(R.id.etSearch);
        box.setText(text);
        // Submits through the editor action that a keyboard search key sends, so the screen's
        // action listener runs as it would for a user.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = a.findViewById(R.id.searchList);
        // Waits for more than one child rather than any. If the search shows nothing, the wait
        // fails after its limit.
        ListScreens.until("results", () -> list.getChildCount() > 1);
        return list;
    }

    /** The intent a tap on the search hit with this title starts (the feed item HomeDetailActivity gets). */
    static Intent openHit(String group, String text, String title) {
        AppPreferenceManager.setUserGroupId(RuntimeEnvironment.getApplication(), group);
        HomeSearchActivity a = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        ScreenHelp.click(ListScreens.text(ListScreens.row(search(a, text), title), title));
        return ListScreens.started(a);
    }

    @Test
    public void hitsAreGroupedByDayAndOpenTheirDetail() {
        AppPreferenceManager.setUserGroupId(ctx, "12");
        HomeSearchActivity a = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        RecyclerView list = search(a, "kinematics");
        // Counts every entry the adapter holds, not only the rows laid out on screen.
        assertEquals(4, list.getAdapter().getItemCount());
        ListScreens.row(list, "Kinematics in 20 minutes").findViewById(R.id.itemSubject).performClick();
        Intent next = ListScreens.started(a);
        assertEquals(HomeDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped hit travels whole as a Feed parcelable under "object", and its video id shows
        // which hit was opened.
        assertEquals("63", ((Feed) next.getParcelableExtra("object")).getVideoId());
    }
}
