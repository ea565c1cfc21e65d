/*
 * Builds a horizontal tab strip from a ViewPager's adapter, one TextView per page title, inside a
 * scroll view. setViewPager must be called after the pager has its adapter; it fills the strip,
 * links tab taps to setCurrentItem, and listens for page changes. Each selection marks the
 * matching tab, scrolls it toward the middle and redraws. dispatchDraw then paints the underline
 * beneath the pager's current tab, so the page index is the only link between strip and pager.
 */
package com.talvivik.ui.smarttablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A scrollable strip of tabs, one per page title of a ViewPager: a tap opens its page, and the current page's tab is underlined. */
public class SmartTabLayout extends HorizontalScrollView {
    private static final int ACCENT = 0xFF1E88E5;

    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint();
    private final float indicatorHeight;
    private ViewPager viewPager;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to this view's width, so with few tabs their weights
        // of 1 spread them across it; with many tabs the strip scrolls instead.
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Converts 3 dp to pixels; at a density of 2.0 the underline is 6 px tall.
        indicatorHeight = 3 * getResources().getDisplayMetrics().density;
        indicatorPaint.setColor(ACCENT);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Clearing first means a repeat call rebuilds the tabs instead of appending to them. Each
        // call still adds one more page change listener to the pager.
        strip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        // A tab in the selected state takes the accent color and falls back to the second color
        // otherwise. select switches tabs between these by calling setSelected.
        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{ACCENT, 0xFF757575});
        // A null adapter leaves the strip empty, because the condition fails before getCount is
        // reached.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Copied to a final local so each click lambda keeps its own page index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextColor(colors);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            strip.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Marks the current page right away, since onPageSelected fires only on later changes.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) strip.getChildAt(i).setSelected(i == position);
        View tab = strip.getChildAt(position);
        // Posted so the scroll runs after layout, when the widths are known. The target centers
        // the tab: a 200 px tab at left 500 in a 1000 px view gives 500 - 400 = 100.
        if (tab != null) post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The current item is read on every draw, so the underline follows the pager with no
        // stored state. Adding strip.getLeft() accounts for the strip's offset inside this view.
        View tab = viewPager == null ? null : strip.getChildAt(viewPager.getCurrentItem());
        if (tab != null) canvas.drawRect(strip.getLeft() + tab.getLeft(), getHeight() - indicatorHeight, strip.getLeft() + tab.getRight(), getHeight(), indicatorPaint);
    }
}
