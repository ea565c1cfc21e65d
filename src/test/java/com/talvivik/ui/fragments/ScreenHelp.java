package com.talvivik.ui.fragments;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.GroupList;
import com.talvivik.utils.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

/** What the screen tests share: run the main looper until something shows, find views by their text, host a fragment. */
public final class ScreenHelp {
    private ScreenHelp() {
    }

    /**
     * Runs the main looper (Retrofit answers arrive on it from a background call), a frame at a time so lists lay out their
     * rows, until the value is there (not null, not false), or fails after 10 s.
     */
    public static <T> T until(String what, Supplier<T> value) {
        return until(what, value, 10);
    }

    /** As until, failing after the given seconds. */
    public static <T> T until(String what, Supplier<T> value, int seconds) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < end; ) {
            // The tasks due within the next 20 ms (a frame's vsync moves the clock on), a bounded number of them: a screen's
            // endless animation never leaves the looper idle.
            long frame = SystemClock.uptimeMillis() + 20;
            for (int i = 0; i < 50; i++) {
                long next = main.getNextScheduledTaskTime().toMillis();
                if (next == 0 || next > Math.max(frame, SystemClock.uptimeMillis())) break;
                main.runOneTask();
            }
            if (SystemClock.uptimeMillis() < frame) ShadowSystemClock.advanceBy(Duration.ofMillis(frame - SystemClock.uptimeMillis()));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("no " + what);
        return null;
    }

    public static Intent started(Activity activity) {
        return until("screen started", () -> shadowOf(activity).getNextStartedActivity());
    }

    /** The first shown view whose text is the given one (the part of a screen a user would tap). */
    public static View text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = text(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the view as a touch would land: on it, or on the nearest holder that listens for clicks. */
    public static void click(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on a row of a list whose taps a touch listener reads (RecyclerTouchListener), once the row is laid out. */
    public static void touch(View list, View inRow) {
        View row = inRow;
        while (row.getParent() != list) row = (View) row.getParent();
        View laid = row;
        until("row laid out", () -> laid.getWidth() > 0);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view's nearest holder with the id (the row a text sits in). */
    public static View ancestor(View view, int id) {
        View v = view;
        while (v.getId() != id) v = (View) v.getParent();
        return v;
    }

    public static View waitText(Activity activity, String text) {
        return until("\"" + text + "\" shown", () -> text(activity.getWindow().getDecorView(), text));
    }

    /** The shown dialog holding the text, once it is up. */
    public static Dialog dialogWith(String text) {
        return until("dialog with \"" + text + "\"", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && text(d.getWindow().getDecorView(), text) != null ? d : null;
        });
    }

    public static void tap(Dialog dialog, String text) {
        click(text(dialog.getWindow().getDecorView(), text));
    }

    /** A signed-in user of the group, with the group list cached as the group picker leaves it; returns the user id. */
    public static String signedIn(String mobile, String group) {
        Context c = RuntimeEnvironment.getApplication();
        String id = TestBackend.signIn(mobile);
        AppPreferenceManager.setUserLoggedIn(c, true);
        AppPreferenceManager.setUserGroupId(c, group);
        AppPreferenceManager.setSelectedGroupForTestSeries(c, group);
        try {
            List<GroupList> groups = Class24App.getInstance().getApiService().getGroupList(Constants.ACCESS_TOKEN, "").execute().body().getGrouplist();
            AppPreferenceManager.setRawGroupData(c, new Gson().toJson(groups));
            for (GroupList g : groups) if (g.getDlbGrpId().equals(group)) AppPreferenceManager.setSelectedExam(c, g.getExams().get(0).getDlbXmId());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return id;
    }

    /** The device loses every network. */
    public static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).clearAllNetworks();
    }

    /** A plain FragmentActivity holding the fragment in its content frame, resumed. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNowAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
