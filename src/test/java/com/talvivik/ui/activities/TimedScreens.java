package com.talvivik.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvivik.ui.fragments.ScreenHelp;

import java.util.function.Supplier;

/** What these screen tests share: waiting for a result, the next screen and views by text (ScreenHelp's). */
final class TimedScreens {
    private TimedScreens() {
    }

    /** Runs the main looper until the value is there, or fails after the given seconds. */
    static <T> T until(Supplier<T> value, int seconds) {
        return ScreenHelp.until("value", value, seconds);
    }

    /** The next screen the activity started. */
    static Intent next(Activity from) {
        return ScreenHelp.started(from);
    }

    /** Whether a shown view under root has the text. */
    static boolean shows(View root, String text) {
        return ScreenHelp.text(root, text) != null;
    }
}
