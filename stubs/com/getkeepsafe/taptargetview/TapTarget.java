// Stand-in for TapTargetView's TapTarget: the view a coach mark points at, with its title and description; the styling calls are accepted.
package com.getkeepsafe.taptargetview;

import android.graphics.Typeface;
import android.view.View;

public class TapTarget {
    final View view;
    final CharSequence title;
    final CharSequence description;

    private TapTarget(View view, CharSequence title, CharSequence description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }

    public static TapTarget forView(View view, CharSequence title, CharSequence description) {
        return new TapTarget(view, title, description);
    }

    /**
     * In this stub, this and every styling call below return this and store nothing, whereas the
     * library uses them to draw the coach mark.
     */
    public TapTarget outerCircleColor(int color) {
        return this;
    }

    public TapTarget outerCircleAlpha(float alpha) {
        return this;
    }

    public TapTarget targetCircleColor(int color) {
        return this;
    }

    public TapTarget transparentTarget(boolean transparent) {
        return this;
    }

    public TapTarget titleTextSize(int sp) {
        return this;
    }

    public TapTarget titleTextColor(int color) {
        return this;
    }

    public TapTarget descriptionTextSize(int sp) {
        return this;
    }

    public TapTarget descriptionTextColor(int color) {
        return this;
    }

    public TapTarget textTypeface(Typeface typeface) {
        return this;
    }

    public TapTarget dimColor(int color) {
        return this;
    }

    public TapTarget drawShadow(boolean draw) {
        return this;
    }

    public TapTarget cancelable(boolean cancelable) {
        return this;
    }

    public TapTarget tintTarget(boolean tint) {
        return this;
    }

    public TapTarget targetRadius(int dp) {
        return this;
    }
}
