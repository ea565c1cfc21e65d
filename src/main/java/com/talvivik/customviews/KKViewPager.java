/*
 * Scales and fades each child page of a pager by how far it sits from the current scroll position.
 * Every setter and every scroll change reruns transformPages. That method measures each page's
 * left edge against the scrolled, padded origin and turns the distance into an offset from 0 to 1.
 * Shrinking and fading apply only while their flags are on; otherwise pages are reset to full size
 * and opacity.
 */
package com.talvivik.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A pager whose side pages shrink (animation) and fade (by the fade factor) as they move away from the centre. */
public class KKViewPager extends ViewPager {
    private boolean mAnimationEnabled, mFadeEnabled;
    /**
     * This is the alpha lost at full offset, so with 0.5 a page one width away is drawn at half
     * opacity.
     */
    private float mFadeFactor = 0.5f;

    public KKViewPager(Context context) {
        super(context);
    }

    public KKViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationEnabled(boolean enabled) {
        mAnimationEnabled = enabled;
        transformPages();
    }

    public void setFadeEnabled(boolean enabled) {
        mFadeEnabled = enabled;
        transformPages();
    }

    public void setFadeFactor(float fadeFactor) {
        mFadeFactor = fadeFactor;
        transformPages();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        transformPages();
    }

    private void transformPages() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before layout the width is zero, so nothing is transformed and the division below cannot
        // be by zero.
        if (width <= 0) return;
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            // A page whose left edge is half a width from the scroll position gets offset 0.5:
            // scale 0.925 with animation, and alpha 0.75 at the default fade factor. Pages a width
            // or more away clamp to offset 1.
            float offset = Math.min(1f, Math.abs(page.getLeft() - getPaddingLeft() - getScrollX()) / (float) width);
            float scale = mAnimationEnabled ? 1f - 0.15f * offset : 1f;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(mFadeEnabled ? 1f - mFadeFactor * offset : 1f);
        }
    }
}
