/*
 * Drives the settings screen that OtherActivity shows for the "my_setting" extra and checks what
 * its rows and header do. The @Before method signs in a test user, builds the activity and waits
 * for the "Blogs" row, so every test starts on a menu whose rows are already shown. row() finds a
 * row by its visible title. Each test taps a row or header view, then checks either the intent
 * that started(menu) returns or the stored notification flag.
 */
package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.ancestor;
import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.dialogWith;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.tap;
import static com.talvivik.ui.fragments.ScreenHelp.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.activities.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings menu: notifications, share and rate, account screens and info pages. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuFragmentTest {
    private Activity menu;

    @Before
    public void settingsMenu() {
        // Sign-in comes before buildActivity so it is in place when setup() creates and resumes
        // the menu.
        ScreenHelp.signedIn("9955000601", "11");
        menu = Robolectric.buildActivity(OtherActivity.class, new Intent().putExtra("Screen", "my_setting")).setup().get();
        // Waiting for "Blogs" ensures the rows exist before any test looks one up by title.
        waitText(menu, "Blogs");
    }

    private View row(String title) {
        return waitText(menu, title);
    }

    @Test
    public void notificationsAreTurnedOffAfterConfirming() {
        // The switch is looked up inside the R.id.ll_row ancestor of the "Notifications" title, so
        // the switch clicked is the one in that row.
        View row = ancestor(row("Notifications"), R.id.ll_row);
        click(row.findViewById(R.id.rm_switch));
        // Turning notifications off asks for confirmation first; tapping "No i want get" confirms
        // it, and the stored flag is then false.
        tap(dialogWith("Do you want disable all notifications from this app"), "No i want get");
        assertFalse(AppPreferenceManager.getUserNotification(menu));
        // Turning the switch back on needs no dialog here: the flag is true right after the click.
        click(row.findViewById(R.id.rm_switch));
        assertTrue(AppPreferenceManager.getUserNotification(menu));
    }

    @Test
    public void appIsSharedWithItsStoreLinkAndRated() {
        click(row("Share App"));
        // Share App starts a chooser that wraps the ACTION_SEND intent, so the send intent is read
        // from EXTRA_INTENT.
        Intent chooser = started(menu);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Learn with me on this app:\nhttps://play.google.com/store/apps/details?id=com.talvivik", share.getStringExtra(Intent.EXTRA_TEXT));
        click(row("Rate Us"));
        // Rate Us opens the same store link that the share text carries, passed as the intent's
        // data.
        assertEquals("https://play.google.com/store/apps/details?id=com.talvivik", started(menu).getDataString());
    }

    @Test
    public void headerAndRowsOpenAccountScreensAndPages() {
        // Each click is checked against the intent read right after it, so clicks and reads must
        // alternate in this order.
        click(menu.findViewById(R.id.rl_data_outer));
        assertEquals("my_profile", started(menu).getStringExtra("Screen"));
        click(menu.findViewById(R.id.tv_change_group));
        Intent group = started(menu);
        assertEquals(SelectGroupActivity.class.getName(), group.getComponent().getClassName());
        // SubjectFragmentTest opens SelectGroupActivity with the same "KeyFrom" value "Setting".
        assertEquals("Setting", group.getStringExtra("KeyFrom"));
        click(row("Blogs"));
        assertEquals(WebViewActivity.class.getName(), started(menu).getComponent().getClassName());
        click(row("Doubts"));
        assertEquals("Doubts", started(menu).getStringExtra("Screen"));
    }
}
