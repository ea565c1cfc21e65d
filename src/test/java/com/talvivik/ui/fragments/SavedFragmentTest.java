/*
 * Hosts SavedFragment in a plain FragmentActivity and taps each of its cards, checking the screen
 * each one starts. A synthetic pull-to-refresh drag then checks the spinner does not stay on.
 */
package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.R;

import com.talvivik.ui.activities.LocalDownlaodsListActivity;
import com.talvivik.ui.activities.MyBookmarkActivity;
import com.talvivik.ui.activities.MyBookmarkQueList;
import com.talvivik.ui.activities.MyExerciseListActivity;
import com.talvivik.ui.activities.OtherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The five cards of the profile's "Saved" tab. */
@RunWith(RobolectricTestRunner.class)
public class SavedFragmentTest {

    @Test
    public void eachCardOpensItsSavedContent() {
        FragmentActivity saved = ScreenHelp.host(new SavedFragment());
        // The two arrays run in parallel: card i must start screens[i].
        String[] cards = {"My Downloads", "My Free Live Class and PDF", "My Questions", "Saved Doubts", "Saved PDF"};
        Class<?>[] screens = {LocalDownlaodsListActivity.class, MyBookmarkActivity.class, MyBookmarkQueList.class, MyExerciseListActivity.class, OtherActivity.class};
        for (int i = 0; i < cards.length; i++) {
            click(waitText(saved, cards[i]));
            // started consumes each Intent, so the next card's check cannot see an earlier one.
            Intent next = started(saved);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // Tapped again because the loop already consumed its Intent; the extra tells OtherActivity
        // to show the "/classpdf/" screen.
        click(waitText(saved, "Saved PDF"));
        assertEquals("/classpdf/", started(saved).getStringExtra("Screen"));
    }

    @Test
    public void pullEndsItsSpinner() {
        SwipeRefreshLayout swipe = ScreenHelp.host(new SavedFragment()).findViewById(R.id.swipeRefreshLayout);
        long t = SystemClock.uptimeMillis();
        // 300 dp turned into pixels, a long enough drag to pass the refresh trigger.
        float y = 300 * swipe.getResources().getDisplayMetrics().density;
        // Down, move and up on the same gesture clock make the layout see one pull gesture.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper has run the refresh handling, the spinner must be off.
        assertFalse(swipe.isRefreshing());
    }
}
