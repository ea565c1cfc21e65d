/*
 * Checks the result-declared screen for a live test the user has already attempted. Setup writes
 * the group id, that group's current live test id and name, and the attempted flag into
 * preferences, then builds the activity through its full lifecycle. One test checks the heading
 * and that the ranking button starts LiveResultActivity with the test id. The other checks that
 * going home starts HomeActivity, clears the flag and finishes the screen.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A live test's result is out: the JEE group's live test 82, attempted. */
@RunWith(RobolectricTestRunner.class)
public class ResultDeclareActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private ResultDeclareActivity screen;

    @Before
    public void attemptedLiveTest() {
        // These preferences are written before the activity is built at the last setup step, so
        // anything the screen reads while being created already sees them.
        AppPreferenceManager.setUserGroupId(ctx, "12");
        // The live test id and name are stored under the group id "12" set just above, while the
        // attempted flag is keyed by the test id "82".
        AppPreferenceManager.setCurrentGroupLiveTestId(ctx, "12", "82");
        AppPreferenceManager.setCurrentGroupLiveTestName(ctx, "12", "JEE Main Mock 1");
        AppPreferenceManager.setIsLiveTestAttempted(ctx, "82", true);
        screen = Robolectric.buildActivity(ResultDeclareActivity.class).setup().get();
    }

    @Test
    public void declaredResultOpensTheRanking() {
        // The heading is the stored test name, one space, then the declared string resource.
        assertEquals("JEE Main Mock 1 " + ctx.getString(R.string.live_declared), screen.binding.declare.getText().toString());
        screen.findViewById(R.id.see_ranking).performClick();
        Intent ranking = TimedScreens.next(screen);
        assertEquals(LiveResultActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals("82", ranking.getStringExtra("testId"));
    }

    @Test
    public void goingHomeClearsTheAttemptedFlag() {
        screen.findViewById(R.id.go_home).performClick();
        assertEquals(HomeActivity.class.getName(), TimedScreens.next(screen).getComponent().getClassName());
        // The flag is read back under the same test id it was set with, so a false here means
        // going home reset it.
        assertFalse(AppPreferenceManager.getIsLiveTestAttempted(ctx, "82"));
        assertTrue(screen.isFinishing());
    }
}
