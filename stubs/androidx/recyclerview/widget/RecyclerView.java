// Stand-in for androidx.recyclerview's RecyclerView: creates and binds every adapter item as a child, lays them out by its layout manager and scrolls them.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    /**
     * The animator is stored and returned but never run, so changes appear at once in this stub;
     * the library animates them with a DefaultItemAnimator by default.
     */
    private ItemAnimator mItemAnimator = new DefaultItemAnimator();
    private boolean mDirty;
    private boolean mBinding;
    private int mPendingScroll = NO_POSITION, mPendingOffset;
    private int mContentSize;
    private boolean mLaidOut, mWasAtEnd;
    private int mScrollState = SCROLL_STATE_IDLE;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final List<ItemDecoration> mDecorations = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final List<OnItemTouchListener> mTouchListeners = new ArrayList<>();
    private OnItemTouchListener mActiveTouchListener;
    private final State mState = new State();
    private final int mTouchSlop;
    private float mLastX, mLastY, mDownX, mDownY;
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override public void onChanged() {
            for (ViewHolder h : mHolders) if (h != null) h.mNeedsBind = true;
            markDirty();
        }
        @Override public void onItemRangeChanged(int start, int count, Object payload) {
            for (int i = start; i < start + count && i < mHolders.size(); i++) {
                ViewHolder h = mHolders.get(i);
                if (h == null) continue;
                h.mNeedsBind = true;
                if (payload != null) h.mPayloads.add(payload);
            }
            markDirty();
        }
        @Override public void onItemRangeInserted(int start, int count) {
            start = Math.min(start, mHolders.size());
            for (int i = 0; i < count; i++) mHolders.add(start, null);
            markDirty();
        }
        @Override public void onItemRangeRemoved(int start, int count) {
            for (int i = 0; i < count && start < mHolders.size(); i++) recycle(mHolders.remove(start));
            markDirty();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        String manager = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layoutManager");
        if (manager != null) {
            int orientation = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", LinearLayoutManager.VERTICAL);
            int spanCount = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "spanCount", 1);
            // Any layoutManager name not ending in GridLayoutManager becomes a
            // LinearLayoutManager, and reverseLayout and stackFromEnd are never read; the library
            // instantiates the named class by reflection and hands it the XML attributes.
            setLayoutManager(manager.endsWith("GridLayoutManager") ? new GridLayoutManager(context, spanCount)
                    : new LinearLayoutManager(context, orientation, false));
        }
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        while (!mHolders.isEmpty()) recycle(mHolders.remove(mHolders.size() - 1));
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        scrollTo(0, 0);
        mLaidOut = false;
        markDirty();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) mLayout.mRecyclerView = null;
        mLayout = layout;
        if (layout != null) layout.mRecyclerView = this;
        markDirty();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    /**
     * Ignored in this stub; in the library a fixed size lets adapter changes skip relaying out the
     * RecyclerView itself.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decor) {
        mDecorations.add(decor);
        setWillNotDraw(false);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        mTouchListeners.add(listener);
    }

    public void scrollToPosition(int position) {
        scrollToPositionWithOffset(position, 0);
    }

    public void smoothScrollToPosition(int position) {
        // Jumps at once, so scroll listeners see SETTLING and then IDLE straight away; the library
        // animates the scroll and stays SETTLING until it finishes.
        setScrollState(SCROLL_STATE_SETTLING);
        scrollToPosition(position);
        setScrollState(SCROLL_STATE_IDLE);
    }

    void scrollToPositionWithOffset(int position, int offset) {
        if (mDirty || getMeasuredWidth() == 0 && getMeasuredHeight() == 0) {
            mPendingScroll = position;
            mPendingOffset = offset;
            return;
        }
        ViewHolder h = position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
        if (h == null) return;
        int start = vertical() ? h.itemView.getTop() : h.itemView.getLeft();
        LayoutParams lp = (LayoutParams) h.itemView.getLayoutParams();
        start -= (vertical() ? lp.mInsets.top + lp.topMargin : lp.mInsets.left + lp.leftMargin) + offset;
        int cur = vertical() ? getScrollY() : getScrollX();
        scrollByInternal(vertical() ? 0 : start - cur, vertical() ? start - cur : 0);
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollByInternal(x, y);
    }

    /**
     * Clamps the value to the content and moves the view's own scroll offset, which is how this
     * stub shifts every child; the library's scrollTo only logs a warning, and its getScrollX and
     * getScrollY stay zero while children are offset instead.
     */
    @Override
    public void scrollTo(int x, int y) {
        int max = Math.max(0, mContentSize - viewport());
        if (vertical()) super.scrollTo(0, Math.max(0, Math.min(y, max)));
        else super.scrollTo(Math.max(0, Math.min(x, max)), 0);
    }

    private void scrollByInternal(int dx, int dy) {
        int ox = getScrollX(), oy = getScrollY();
        scrollTo(ox + dx, oy + dy);
        int rx = getScrollX() - ox, ry = getScrollY() - oy;
        if (rx != 0 || ry != 0) dispatchOnScrolled(rx, ry);
    }

    private void dispatchOnScrolled(int dx, int dy) {
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrolled(this, dx, dy);
    }

    private void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrollStateChanged(this, state);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return vertical() && canScroll(direction, getScrollY());
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return !vertical() && canScroll(direction, getScrollX());
    }

    private boolean canScroll(int direction, int pos) {
        return direction < 0 ? pos > 0 : pos < mContentSize - viewport();
    }

    @Override
    protected int computeVerticalScrollRange() {
        return vertical() ? mContentSize : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return vertical() ? super.computeHorizontalScrollRange() : mContentSize;
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder h : mHolders) if (h != null && h.itemView == child) return h;
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h == null ? NO_POSITION : h.getAdapterPosition();
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < mHolders.size() && !mDirty ? mHolders.get(position) : null;
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            float l = c.getLeft() + c.getTranslationX() - getScrollX(), t = c.getTop() + c.getTranslationY() - getScrollY();
            if (x >= l && x <= l + c.getWidth() && y >= t && y <= t + c.getHeight()) return c;
        }
        return null;
    }

    private void markDirty() {
        mDirty = true;
        requestLayout();
        invalidate();
    }

    private void recycle(ViewHolder h) {
        if (h == null) return;
        if (h.itemView.getParent() == this) removeViewInLayout(h.itemView);
        if (mAdapter != null) {
            mAdapter.onViewDetachedFromWindow(h);
            mAdapter.onViewRecycled(h);
        }
        h.mOwner = null;
        h.mPosition = NO_POSITION;
    }

    /** Brings the children in line with the adapter: creates missing holders, rebinds changed ones. */
    private void fill() {
        if (!mDirty || mBinding) return;
        mDirty = false;
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        mBinding = true;
        try {
            while (mHolders.size() > count) recycle(mHolders.remove(mHolders.size() - 1));
            // Every adapter position gets a created, bound and attached child, so nothing is
            // recycled while scrolling; the library creates views only for the visible area plus a
            // small cache and rebinds them as items scroll in.
            for (int i = 0; i < count; i++) {
                int type = mAdapter.getItemViewType(i);
                ViewHolder h = i < mHolders.size() ? mHolders.get(i) : null;
                if (h != null && h.mItemViewType != type) {
                    recycle(h);
                    h = null;
                }
                if (h == null) {
                    h = mAdapter.createViewHolder(this, type);
                    h.mNeedsBind = true;
                    if (i < mHolders.size()) mHolders.set(i, h); else mHolders.add(h);
                }
                h.mPosition = i;
                h.mOwner = this;
                if (h.mNeedsBind) mAdapter.bindViewHolder(h, i);
            }
            // keep the children in adapter order
            for (int i = 0; i < count; i++) {
                View v = mHolders.get(i).itemView;
                if (i < getChildCount() && getChildAt(i) == v) continue;
                boolean added = v.getParent() == this;
                if (added) removeViewInLayout(v);
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                if (!checkLayoutParams(lp)) lp = lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp);
                addViewInLayout(v, i, lp, true);
                if (!added) mAdapter.onViewAttachedToWindow(mHolders.get(i));
            }
        } finally {
            mBinding = false;
        }
        if (mDirty) post(this::requestLayout);
    }

    boolean vertical() {
        return mLayout == null || mLayout.isVertical();
    }

    private int viewport() {
        return vertical() ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private static int childSpec(int parentSpec, int padding, int dim, boolean scrolls) {
        if (!scrolls) return getChildMeasureSpec(parentSpec, padding, dim);
        int size = Math.max(0, MeasureSpec.getSize(parentSpec) - padding), mode = MeasureSpec.getMode(parentSpec);
        if (dim >= 0) return MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY);
        if (dim == LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(size, mode);
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        fill();
        boolean vert = vertical();
        int spans = mLayout == null ? 1 : mLayout.spans();
        int padMain = vert ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int padCross = vert ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainSpec = vert ? heightSpec : widthSpec, crossSpec = vert ? widthSpec : heightSpec;
        int crossSize = MeasureSpec.getSize(crossSpec) - padCross;
        boolean crossKnown = MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
        mWasAtEnd = (vert ? getScrollY() : getScrollX()) >= mContentSize - viewport();
        int main = 0, rowMain = 0, span = 0, maxCross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            lp.mInsets.setEmpty();
            Rect r = new Rect();
            for (ItemDecoration d : mDecorations) {
                r.setEmpty();
                d.getItemOffsets(r, c, this, mState);
                lp.mInsets.left += r.left; lp.mInsets.top += r.top; lp.mInsets.right += r.right; lp.mInsets.bottom += r.bottom;
            }
            if (span == spans) {
                main += rowMain;
                rowMain = 0;
                span = 0;
            }
            int hUsed = lp.mInsets.left + lp.mInsets.right + lp.leftMargin + lp.rightMargin;
            int vUsed = lp.mInsets.top + lp.mInsets.bottom + lp.topMargin + lp.bottomMargin;
            int cross = spans > 1 && crossKnown ? crossSize / spans : -1;
            int cSpec = cross >= 0 ? MeasureSpec.makeMeasureSpec(Math.max(0, cross - (vert ? hUsed : vUsed)), MeasureSpec.EXACTLY)
                    : childSpec(crossSpec, padCross + (vert ? hUsed : vUsed), vert ? lp.width : lp.height, false);
            int mSpec = childSpec(mainSpec, padMain + (vert ? vUsed : hUsed), vert ? lp.height : lp.width, true);
            c.measure(vert ? cSpec : mSpec, vert ? mSpec : cSpec);
            int cm = vert ? c.getMeasuredHeight() + vUsed : c.getMeasuredWidth() + hUsed;
            int cc = vert ? c.getMeasuredWidth() + hUsed : c.getMeasuredHeight() + vUsed;
            lp.mMain = main;
            lp.mCross = spans > 1 && crossKnown ? crossSize * span / spans : 0;
            rowMain = Math.max(rowMain, cm);
            maxCross = Math.max(maxCross, cc * spans);
            span++;
        }
        mContentSize = main + rowMain;
        int w = vert ? resolveSize(maxCross + padCross, widthSpec) : resolveSize(mContentSize + padMain, widthSpec);
        int h = vert ? resolveSize(mContentSize + padMain, heightSpec) : resolveSize(maxCross + padCross, heightSpec);
        setMeasuredDimension(Math.max(w, getSuggestedMinimumWidth()), Math.max(h, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vert = vertical();
        int view = vert ? b - t - getPaddingTop() - getPaddingBottom() : r - l - getPaddingLeft() - getPaddingRight();
        boolean reverse = mLayout != null && mLayout.reversed();
        boolean anchorEnd = reverse ^ (mLayout != null && mLayout.fromEnd());
        int shift = anchorEnd && mContentSize < view ? view - mContentSize : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            int w = c.getMeasuredWidth(), h = c.getMeasuredHeight();
            int size = vert ? h + lp.mInsets.top + lp.mInsets.bottom + lp.topMargin + lp.bottomMargin
                    : w + lp.mInsets.left + lp.mInsets.right + lp.leftMargin + lp.rightMargin;
            int main = (reverse ? mContentSize - lp.mMain - size : lp.mMain) + shift;
            int x = getPaddingLeft() + (vert ? lp.mCross : main) + lp.mInsets.left + lp.leftMargin;
            int y = getPaddingTop() + (vert ? main : lp.mCross) + lp.mInsets.top + lp.topMargin;
            c.layout(x, y, x + w, y + h);
        }
        if (mPendingScroll != NO_POSITION) {
            int p = mPendingScroll;
            mPendingScroll = NO_POSITION;
            scrollToPositionWithOffset(p, mPendingOffset);
        } else if (anchorEnd && (!mLaidOut || mWasAtEnd)) {
            scrollTo(vert ? 0 : mContentSize, vert ? mContentSize : 0);
        } else {
            scrollTo(getScrollX(), getScrollY());
        }
        mLaidOut = true;
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : mDecorations) d.onDraw(c, this, mState);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (ItemDecoration d : mDecorations) d.onDrawOver(canvas, this, mState);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mActiveTouchListener = null;
            for (OnItemTouchListener l : mTouchListeners) {
                if (l.onInterceptTouchEvent(this, e)) {
                    mActiveTouchListener = l;
                    return true;
                }
            }
            mDownX = mLastX = e.getX();
            mDownY = mLastY = e.getY();
            setScrollState(SCROLL_STATE_IDLE);
            return false;
        }
        if (mActiveTouchListener != null) return true;
        for (OnItemTouchListener l : mTouchListeners) l.onInterceptTouchEvent(this, e);
        if (action == MotionEvent.ACTION_MOVE) {
            float d = vertical() ? e.getY() - mDownY : e.getX() - mDownX;
            if (Math.abs(d) > mTouchSlop && (vertical() ? canScrollVertically(d > 0 ? -1 : 1) : canScrollHorizontally(d > 0 ? -1 : 1))) {
                setScrollState(SCROLL_STATE_DRAGGING);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mActiveTouchListener != null) {
            mActiveTouchListener.onTouchEvent(this, e);
            if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) mActiveTouchListener = null;
            return true;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = e.getX();
                mLastY = e.getY();
                return mContentSize > viewport();
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollByInternal(vertical() ? 0 : (int) (mLastX - e.getX()), vertical() ? (int) (mLastY - e.getY()) : 0);
                mLastX = e.getX();
                mLastY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger only returns to IDLE, with no velocity tracking or fling; the
                // library flings and reports SETTLING until the fling stops.
                setScrollState(SCROLL_STATE_IDLE);
                return true;
        }
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener l : mTouchListeners) l.onRequestDisallowInterceptTouchEvent(disallow);
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams && (mLayout == null || mLayout.checkLayoutParams((LayoutParams) p));
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return mLayout != null ? mLayout.generateDefaultLayoutParams() : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    List<ViewHolder> holders() {
        return mDirty ? Collections.<ViewHolder>emptyList() : mHolders;
    }

    /** A child's place, as the layout manager sees it: [start, end) along the scrolling axis, relative to the viewport. */
    int[] visibleRange(View c) {
        int start = vertical() ? c.getTop() - getScrollY() - getPaddingTop() : c.getLeft() - getScrollX() - getPaddingLeft();
        return new int[]{start, start + (vertical() ? c.getHeight() : c.getWidth()), viewport()};
    }

    public static class LayoutParams extends MarginLayoutParams {
        final Rect mInsets = new Rect();
        int mMain, mCross;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public static class State {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = INVALID_TYPE;
        long mItemId = NO_ID;
        boolean mNeedsBind = true;
        boolean mRecyclable = true;
        final List<Object> mPayloads = new ArrayList<>();
        RecyclerView mOwner;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return mOwner == null ? NO_POSITION : mPosition;
        }

        /**
         * All three position getters return the same stored index in this stub; in the library
         * they differ under a ConcatAdapter and account for pending adapter updates.
         */
        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final long getItemId() {
            return mItemId;
        }

        public final void setIsRecyclable(boolean recyclable) {
            // The flag is stored but never read here, so holders are recycled regardless; in the
            // library a holder marked not recyclable is kept out of the recycled pool.
            mRecyclable = recyclable;
        }

    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            if (!mObservers.isEmpty()) throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            mHasStableIds = hasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) throw new IllegalStateException("ViewHolder views must not be attached when created.");
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            if (mHasStableIds) holder.mItemId = getItemId(position);
            List<Object> payloads = new ArrayList<>(holder.mPayloads);
            holder.mPayloads.clear();
            holder.mNeedsBind = false;
            onBindViewHolder(holder, position, payloads);
        }

        public void onViewRecycled(VH holder) {
        }

        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) o.onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int start, int count, Object payload) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) o.onItemRangeChanged(start, count, payload);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int start, int count) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) o.onItemRangeInserted(start, count);
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) o.onItemRangeRemoved(start, count);
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int start, int count) {
        }

        public void onItemRangeChanged(int start, int count, Object payload) {
            onItemRangeChanged(start, count);
        }

        public void onItemRangeInserted(int start, int count) {
        }

        public void onItemRangeRemoved(int start, int count) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean checkLayoutParams(LayoutParams lp) {
            return lp != null;
        }

        boolean isVertical() {
            return true;
        }

        int spans() {
            return 1;
        }

        boolean reversed() {
            return false;
        }

        boolean fromEnd() {
            return false;
        }

        public void requestLayout() {
            if (mRecyclerView != null) mRecyclerView.requestLayout();
        }

        /** Count of children shown in the viewport (the real manager holds only those). */
        public int getChildCount() {
            int n = 0;
            for (ViewHolder h : visible(false)) n++;
            return n;
        }

        public int getItemCount() {
            Adapter a = mRecyclerView == null ? null : mRecyclerView.getAdapter();
            return a == null ? 0 : a.getItemCount();
        }

        public View findViewByPosition(int position) {
            ViewHolder h = mRecyclerView == null ? null : mRecyclerView.findViewHolderForAdapterPosition(position);
            return h == null ? null : h.itemView;
        }

        public void scrollToPosition(int position) {
            if (mRecyclerView != null) mRecyclerView.scrollToPosition(position);
        }

        List<ViewHolder> visible(boolean completely) {
            List<ViewHolder> out = new ArrayList<>();
            if (mRecyclerView == null) return out;
            for (ViewHolder h : mRecyclerView.holders()) {
                if (h == null || h.itemView.getVisibility() == View.GONE) continue;
                int[] r = mRecyclerView.visibleRange(h.itemView);
                if (completely ? r[0] >= 0 && r[1] <= r[2] : r[1] > 0 && r[0] < r[2]) out.add(h);
            }
            return out;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class ItemAnimator {
        private long mChangeDuration = 250;

        public void setChangeDuration(long duration) {
            // The duration is kept, but no change animation in this stub ever uses it.
            mChangeDuration = duration;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}
