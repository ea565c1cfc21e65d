/*
 * Gives the layout a rounded-rectangle outline over its full bounds and turns on outline clipping,
 * so its drawing is cut to those corners.
 */
package com.talvivik.customviews;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/** A FrameLayout that clips itself, its background and its children to rounded corners. */
public class RoundedCornerLayout extends FrameLayout {
    private static final float CORNER_RADIUS_DP = 8;

    public RoundedCornerLayout(Context context) {
        this(context, null);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 8 dp radius is turned into pixels once, at construction; on a density of 3 it is 24
        // px.
        final float radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The view's current size is read each time the outline is requested, so the
                // rounded rectangle follows resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
