/*
 * Robolectric tests of the live test list, which OtherActivity shows when its Screen extra is
 * live_class. Setup onboards a number and waits for the ongoing quiz to appear. One test checks
 * the stored current test id and that the upcoming filter is empty. The other starts a test from
 * its Attempt now button.
 */
package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.TestInstructionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Live tests of my group by status and starting one. */
@RunWith(RobolectricTestRunner.class)
public class LiveTestFragmentTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private OtherActivity a;

    @Before
    public void open() {
        FragmentScreens.onboard("9400000401");
        a = Robolectric.buildActivity(OtherActivity.class, new Intent(ctx, OtherActivity.class).putExtra("Screen", "live_class")).setup().get();
        FragmentScreens.waitText(a, "Cell Biology Quiz");
    }

    @Test
    public void ongoingTestIsListedAndRememberedForTheGroup() {
        // Listing the ongoing test is expected to have stored its id, 81, as the current live
        // test.
        assertEquals("81", AppPreferenceManager.getCurrentLiveTestId(ctx));
        LiveTestFragment f = (LiveTestFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        // The upcoming filter has no tests for this group, so the empty layout is expected to
        // become visible.
        f.binding.cvrUpcoming.performClick();
        assertEquals(View.VISIBLE, f.binding.emptyData.emptyLayoutOuter.getVisibility());
    }

    @Test
    public void attemptNowOpensTheInstructions() {
        // text searches the whole window and returns null when the button is not shown, which
        // makes the click throw.
        FragmentScreens.text(a.getWindow().getDecorView(), "Attempt now").performClick();
        Intent start = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(TestInstructionActivity.class.getName(), start.getComponent().getClassName());
        // The instructions intent is expected to name test 81 and the LiveTest origin.
        assertEquals("81", start.getStringExtra("TestId"));
        assertEquals("LiveTest", start.getStringExtra("fromScreen"));
    }
}
