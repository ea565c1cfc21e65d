package com.talvivik;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user of a 360 x 740 dp phone can use on a shown window: each shown control (a view that takes taps, or a text
 * field) has a size, lies on the window (or in a list, scroller or pager that brings it there), and a touch at its centre
 * reaches it rather than a view over it. faults() lists those that fail, with the window's views, sizes and places.
 */
public final class ScreenFit {
    private ScreenFit() {
    }

    public static List<String> faults(View window) {
        List<String> faults = new ArrayList<>();
        check(window, window, faults);
        if (!faults.isEmpty()) {
            StringBuilder tree = new StringBuilder();
            print(window, 0, tree);
            System.out.println(tree);
        }
        return faults;
    }

    private static void check(View root, View v, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE) return;
        boolean control = v.isClickable() || v.hasOnClickListeners() || v instanceof EditText;
        if (control && !(v.getParent() instanceof AbsListView) && !pagedOut(v)) {
            int[] at = place(root, v);
            if (v.getWidth() == 0 || v.getHeight() == 0) faults.add(name(v) + " is " + v.getWidth() + "x" + v.getHeight() + " px");
            else if (!scrolled(v) && (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > root.getWidth() || at[1] + v.getHeight() > root.getHeight()))
                faults.add(name(v) + " at " + at[0] + "," + at[1] + " (" + v.getWidth() + "x" + v.getHeight() + ") leaves the "
                        + root.getWidth() + "x" + root.getHeight() + " window");
            else if (!scrolled(v)) {
                View hit = target(root, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
                if (hit != null && hit != v && !inside(hit, v)) faults.add("a touch on " + name(v) + " reaches " + name(hit));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) check(root, g.getChildAt(i), faults);
        }
    }

    /** The view a touch at the window point goes to, as a ViewGroup dispatches it: the topmost child that takes it. */
    private static View target(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] at = place(v.getRootView(), v);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View t = target(g.getChildAt(i), x, y);
                if (t != null) return t;
            }
        }
        return v.isClickable() || v.isLongClickable() || v.hasOnClickListeners() ? v : null;
    }

    private static int[] place(View root, View v) {
        int[] at = new int[2], base = new int[2];
        v.getLocationInWindow(at);
        root.getLocationInWindow(base);
        return new int[]{at[0] - base[0], at[1] - base[1]};
    }

    private static boolean inside(View v, View holder) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) if (p == holder) return true;
        return false;
    }

    /** In a list, scroller or pager, which brings the view on the window by a swipe. */
    private static boolean scrolled(View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent())
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView || p instanceof RecyclerView
                    || p instanceof AbsListView || p instanceof ViewPager || p instanceof ViewPager2) return true;
        return false;
    }

    /** On a page of a pager other than the one shown. */
    private static boolean pagedOut(View v) {
        View child = v;
        for (ViewParent p = v.getParent(); p instanceof View; child = (View) p, p = p.getParent()) {
            if (p instanceof ViewPager && ((ViewPager) p).getCurrentItem() != ((ViewPager) p).indexOfChild(child)) {
                int[] at = new int[2], pa = new int[2];
                child.getLocationInWindow(at);
                ((View) p).getLocationInWindow(pa);
                if (at[0] != pa[0]) return true;
            }
        }
        return false;
    }

    private static String name(View v) {
        String id = "";
        try {
            if (v.getId() != View.NO_ID) id = " " + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            id = " #" + v.getId();
        }
        String text = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text;
    }

    private static void print(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        int[] at = place(v.getRootView(), v);
        out.append("  ".repeat(depth)).append(name(v)).append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append("]\n");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), depth + 1, out);
    }
}
