package com.talvivik.customviews.bottomnavigation;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Drawable helpers of the bottom navigation. */
public class AHHelper {
    /** Returns a mutated copy of the drawable painted in color; forceTint drops any colour filter it had first. */
    public static Drawable getTintDrawable(Drawable drawable, int color, boolean forceTint) {
        if (drawable == null) return null;
        Drawable tinted = drawable.mutate();
        if (forceTint) tinted.clearColorFilter();
        tinted.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        return tinted;
    }
}
