/*
 * Opens SelectGroupActivity for the Medical category, with the same "name" and "KeyFrom" extras
 * the settings menu passes, for a user signed into group "11" with main category "1". One test
 * taps the user's own NEET group: the screen says it is already selected, starts HomeActivity and
 * leaves the stored plus page number as it was. The other test loads the list online, switches
 * offline through ScreenHelp, and expects a second screen to show NEET again from what the first
 * load kept.
 */
package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.offline;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.waitText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.SelectGroupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The groups of a category: the current group only leads home, and the category's groups stay for offline use. */
@RunWith(RobolectricTestRunner.class)
public class SubjectFragmentTest {

    @Before
    public void neetUser() {
        ScreenHelp.signedIn("9955000701", "11");
        // The main category is set before any screen is built, in every test.
        AppPreferenceManager.setMainCatId(RuntimeEnvironment.getApplication(), "1");
    }

    /** The group list of the Medical category, as the "change group" menus open it. */
    private static Activity medical() {
        return Robolectric.buildActivity(SelectGroupActivity.class, new Intent().putExtra("name", "Medical").putExtra("KeyFrom", "Setting")).setup().get();
    }

    @Test
    public void currentGroupIsNotChangedButLeadsHome() {
        // Storing the nonzero page 3 first lets the last assertion tell an untouched value from a
        // reset one.
        AppPreferenceManager.setPlusPageNumber(RuntimeEnvironment.getApplication(), 3);
        Activity screen = medical();
        click(waitText(screen, "NEET"));
        waitText(screen, "Group is already selected");
        assertEquals(HomeActivity.class.getName(), started(screen).getComponent().getClassName());
        assertEquals(3, AppPreferenceManager.getPlusPageNumber(screen));
    }

    @Test
    public void categoryGroupsAreShownOfflineFromTheirCache() {
        waitText(medical(), "NEET");
        // The first screen loaded online; the second one, built after offline(), can only show
        // NEET from data kept by that first load.
        offline();
        waitText(medical(), "NEET");
    }
}
