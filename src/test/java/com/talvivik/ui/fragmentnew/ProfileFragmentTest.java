/*
 * Checks the fifth page of HomeActivity's view pager. After DashboardScreens.neetUser and a stored
 * user name, the page must show the name, the group "NEET" and three tab titles. Tapping the photo
 * must start OtherActivity on the "my_profile" screen.
 */
package com.talvivik.ui.fragmentnew;

import static com.talvivik.ui.dashboard_new.DashboardScreens.started;
import static com.talvivik.ui.dashboard_new.DashboardScreens.until;
import static com.talvivik.ui.dashboard_new.DashboardScreens.waitText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.dashboard_new.DashboardScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile tab: the user's name and group over the three tabs; the header opens the profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Test
    public void profileTabShowsTheUserAndOpensTheProfile() {
        DashboardScreens.neetUser("9640000001");
        AppPreferenceManager.setUserName(RuntimeEnvironment.getApplication(), "Asha K");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // "android:switcher:<pagerId>:<position>" is the tag FragmentPagerAdapter gives its
        // fragments, so position 4 is the fifth page.
        ProfileFragment profile = until("profile tab", () -> (ProfileFragment) home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":4"));
        assertEquals("Asha K", profile.binding.userName.getText().toString());
        assertEquals("NEET", profile.binding.detail.getText().toString());
        // waitText waits for each tab title to show in the tab strip.
        for (String tab : new String[]{"My Courses", "Saved", "MY Account"}) waitText(profile.binding.viewpagertab, tab);
        profile.binding.tvPhoto.performClick();
        // The started helper returns the intent that launched OtherActivity, whose Screen extra
        // selects the profile.
        assertEquals("my_profile", started(home, OtherActivity.class).getStringExtra("Screen"));
    }
}
