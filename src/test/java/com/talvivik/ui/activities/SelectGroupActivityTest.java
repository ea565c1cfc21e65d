/*
 * Drives the group-choice screen against the test backend. It signs a number in, marks the user
 * logged in with main category "1", opens the screen with a name extra, and waits for the group
 * list to fill. It then taps the first row and checks that HomeActivity started and that a group
 * id and exam id were stored.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing the exam group after login. */
@RunWith(RobolectricTestRunner.class)
public class SelectGroupActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void pickedGroupIsStoredAndHomeOpens() throws Exception {
        TestBackend.signIn("9900000501");
        AppPreferenceManager.setUserLoggedIn(ctx, true);
        AppPreferenceManager.setMainCatId(ctx, "1");
        SelectGroupActivity screen = Robolectric.buildActivity(SelectGroupActivity.class,
                new Intent(ctx, SelectGroupActivity.class).putExtra("name", "Medical")).setup().get();
        RecyclerView groups = screen.findViewById(R.id.grouplist);
        // The list fills asynchronously, so this loop idles the main looper every 20 ms until a
        // row is attached or 10 seconds pass; if it times out, getChildAt(0) below returns null
        // and the click throws.
        for (long end = System.currentTimeMillis() + 10_000; groups.getChildCount() == 0 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        groups.getChildAt(0).performClick();
        assertEquals(HomeActivity.class.getName(), TimedScreens.next(screen).getComponent().getClassName());
        // The expected ids are those of the first group the test backend lists for category "1".
        assertEquals("11", AppPreferenceManager.getUserGroupId(ctx));
        assertEquals("21", AppPreferenceManager.getSelectedExam(ctx));
    }
}
