package com.talvivik.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.fragments.ScreenHelp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

/** What these screen tests share: waiting, started screens and views by text (ScreenHelp's), list rows. */
final class ListScreens {
    private ListScreens() {
    }

    /** Runs the main looper until the value is there (not null, not false), or fails after 10 s. */
    static <T> T until(String what, Supplier<T> value) {
        return ScreenHelp.until(what, value);
    }

    static Intent started(Activity a) {
        return ScreenHelp.started(a);
    }

    static String startedName(Activity a) {
        return started(a).getComponent().getClassName();
    }

    /** The first shown view whose text is the given one. */
    static View text(View root, String text) {
        return ScreenHelp.text(root, text);
    }

    /** The list row that shows the text, once the list shows it. */
    static View row(ViewGroup list, String text) {
        return until("row \"" + text + "\"", () -> {
            for (int i = 0; i < list.getChildCount(); i++) if (text(list.getChildAt(i), text) != null) return list.getChildAt(i);
            return null;
        });
    }

    static View waitText(Activity a, String text) {
        return ScreenHelp.waitText(a, text);
    }

    /** Signs the signed-in student in to the class chat as the video feed does on its start (DailyVideoActivity); returns the chat uid. */
    static String chatAccount(String email) {
        Context ctx = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserEmail(ctx, email);
        AppPreferenceManager.setUserGroupId(ctx, "11");
        Robolectric.buildActivity(DailyVideoActivity.class).setup();
        return until("chat account", () -> {
            String uid = AppPreferenceManager.getInstance(ctx).getString("firebase_user_id");
            return uid.isEmpty() ? null : uid;
        });
    }
}
