/*
 * Robolectric test of the first screens. It starts the splash activity and runs the main looper
 * until the splash starts another activity, then checks that this is the tour. It starts the tour
 * with that intent and prints both screens' visible texts. print and collect walk each window's
 * views depth first.
 */
package com.talvivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import com.talvivik.ui.activities.SplashActivity;
import com.talvivik.ui.activities.TourActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a first run does (the README's start command runs this): both server stand-ins are up (TestClass24App),
 * the launcher activity runs, and each screen reached is printed with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunGoesFromSplashToTour() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        Intent next = null;
        // Each pass advances the main looper's clock by 100 ms. The loop gives up after 10 seconds
        // of real time, leaving next null for the assertion.
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the splash waits a second
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash started no screen", next);
        assertEquals(TourActivity.class.getName(), next.getComponent().getClassName());
        // Built with the captured intent, so the tour gets the extras the splash sent.
        Activity tour = Robolectric.buildActivity(TourActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(tour);
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view hides its whole subtree, so none of its texts are printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and text fields are TextViews too, so their labels and contents are printed;
        // empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
