// Stand-in for androidx.recyclerview's LinearLayoutManager: orientation, direction and visible-item queries over RecyclerView's own layout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int mOrientation;
    private boolean mReverseLayout, mStackFromEnd;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /**
     * Unlike the library, no orientation check: a value other than HORIZONTAL or VERTICAL is
     * stored as given, where the library throws IllegalArgumentException; such values then lay out
     * as horizontal.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
        mReverseLayout = reverseLayout;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return mOrientation == VERTICAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
        requestLayout();
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        mStackFromEnd = stackFromEnd;
        requestLayout();
    }

    @Override
    boolean isVertical() {
        return mOrientation == VERTICAL;
    }

    @Override
    boolean reversed() {
        return mReverseLayout;
    }

    @Override
    boolean fromEnd() {
        return mStackFromEnd;
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (mRecyclerView != null) mRecyclerView.scrollToPositionWithOffset(position, offset);
    }

    public int findFirstVisibleItemPosition() {
        return first(visible(false));
    }

    public int findLastVisibleItemPosition() {
        return last(visible(false));
    }

    private static int first(List<RecyclerView.ViewHolder> l) {
        int p = RecyclerView.NO_POSITION;
        for (RecyclerView.ViewHolder h : l) if (p == RecyclerView.NO_POSITION || h.getLayoutPosition() < p) p = h.getLayoutPosition();
        return p;
    }

    private static int last(List<RecyclerView.ViewHolder> l) {
        int p = RecyclerView.NO_POSITION;
        for (RecyclerView.ViewHolder h : l) p = Math.max(p, h.getLayoutPosition());
        return p;
    }
}
