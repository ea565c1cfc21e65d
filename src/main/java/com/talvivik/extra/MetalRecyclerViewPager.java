/*
 * Lays pages out horizontally and makes each page as wide as the screen through MetalAdapter's
 * binding. After each touch gesture ends, it finds the page whose left edge is nearest the start
 * of the viewport and scrolls to that adapter position.
 */
package com.talvivik.extra;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A horizontal list of screen-wide pages that settles on the nearest page when a swipe ends. */
public class MetalRecyclerViewPager extends RecyclerView {
    public MetalRecyclerViewPager(Context context) {
        this(context, null);
    }

    public MetalRecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /** The page nearest to the viewport's left edge. */
    public int pos() {
        // Only attached children are checked; with none, NO_POSITION is returned.
        int best = NO_POSITION, bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Measures distance from the content start; for example, child lefts of -300 and 780
            // with no padding give distances 300 and 780, so the first page wins.
            int distance = Math.abs(child.getLeft() - getPaddingLeft() - getScrollX());
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getChildAdapterPosition(child);
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        // super runs first so the drag or fling is processed before the snap target is chosen.
        boolean handled = super.onTouchEvent(e);
        // ACTION_CANCEL is included so an interrupted gesture still settles on a page.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int page = pos();
            if (page != NO_POSITION) scrollToPosition(page);
        }
        return handled;
    }

    /** An adapter whose pages are as wide as the screen. */
    public abstract static class MetalAdapter<VH extends MetalViewHolder> extends RecyclerView.Adapter<VH> {
        /**
         * Only widthPixels is read, as the width applied to every page.
         */
        private final DisplayMetrics metrics;

        public MetalAdapter(DisplayMetrics metrics) {
            this.metrics = metrics;
        }

        /**
         * Subclasses that bind their own content should call this so the page width is still
         * applied.
         */
        @Override
        public void onBindViewHolder(VH holder, int position) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // A view without layout params gets new RecyclerView params with full height.
            if (params == null) {
                params = new RecyclerView.LayoutParams(metrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            params.width = metrics.widthPixels;
            holder.itemView.setLayoutParams(params);
        }
    }

    public static class MetalViewHolder extends RecyclerView.ViewHolder {
        public MetalViewHolder(View itemView) {
            super(itemView);
        }
    }
}
