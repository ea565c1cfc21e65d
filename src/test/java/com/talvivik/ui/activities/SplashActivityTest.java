/*
 * Checks where the launch screen sends a user whose logged-in flag is set before each test. With a
 * group id stored, a launch intent carrying chat extras leads to HomeActivity, and those extras
 * are passed on. With no group id stored, it leads to SelectGroupActivity instead.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.talvivik.preferences.AppPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Launch routing of a signed-in user; the first run is AppStartTest's. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        AppPreferenceManager.setUserLoggedIn(ctx, true);
    }

    @Test
    public void notificationTapOpensHomeWithTheChatExtras() {
        AppPreferenceManager.setUserGroupId(ctx, "11");
        // These three extras arrive on the launch intent, and the test checks that two of them
        // reach the home intent unchanged.
        Intent push = new Intent(ctx, SplashActivity.class).putExtra("admin_id", "7").putExtra("user_id", "u9").putExtra("user_name", "Asha");
        Intent home = TimedScreens.next(Robolectric.buildActivity(SplashActivity.class, push).setup().get());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("7", home.getStringExtra("admin_id"));
        assertEquals("Asha", home.getStringExtra("user_name"));
    }

    @Test
    public void signedInWithoutAGroupChoosesOneFirst() {
        // Unlike the test above, this one stores no group id before launching.
        Intent next = TimedScreens.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(SelectGroupActivity.class.getName(), next.getComponent().getClassName());
    }
}
