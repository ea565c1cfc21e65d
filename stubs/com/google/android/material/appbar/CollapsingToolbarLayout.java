// Stand-in for Material's CollapsingToolbarLayout: a FrameLayout that shows expanded, so its scrims stay unseen and are only kept.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    private int mContentScrimColor, mStatusBarScrimColor;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentScrimColor(int color) {
        mContentScrimColor = color;
    }

    public void setStatusBarScrimColor(int color) {
        mStatusBarScrimColor = color;
    }
}
