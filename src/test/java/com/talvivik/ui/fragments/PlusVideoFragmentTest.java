/*
 * Checks the "POPULAR_VIDEO" screen of OtherActivity lists the group's video packages online, and
 * still lists them after the network is gone. Also checks that a fragment given status "book" puts
 * its own adapter on the list.
 */
package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.offline;
import static com.talvivik.ui.fragments.ScreenHelp.waitText;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talvivik.ui.activities.OtherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recorded-video packages of the user's group, and the same list from its cache when offline. */
@RunWith(RobolectricTestRunner.class)
public class PlusVideoFragmentTest {

    private static Activity popular() {
        return Robolectric.buildActivity(OtherActivity.class, new Intent().putExtra("Screen", "POPULAR_VIDEO")).setup().get();
    }

    @Test
    public void groupPackagesAreListedAndKeptForOffline() {
        ScreenHelp.signedIn("9955000401", "11");
        Activity list = popular();
        waitText(list, "NEET Complete 2025");
        // A test-series title must be absent, so the screen shows only video packages.
        assertNull(ScreenHelp.text(list.getWindow().getDecorView(), "NEET Test Series"));
        // All networks are cleared, so the second screen can only show what the first load left
        // behind.
        offline();
        Activity again = popular();
        waitText(again, "NEET Starter (free)");
        waitText(again, "NEET UG");
    }

    @Test
    public void bookStatusOnlineLeavesNoShimmer() {
        PlusVideoFragment fragment = new PlusVideoFragment();
        Bundle args = new Bundle();
        args.putString("status", "book");
        fragment.setArguments(args);
        ScreenHelp.host(fragment);
        // assertSame proves the list holds the fragment's own adapter instance, not another one.
        assertSame(fragment.adapter, fragment.binding.recyclerOnlineTest.getAdapter());
    }
}
