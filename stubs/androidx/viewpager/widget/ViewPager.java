// Stand-in for androidx.viewpager's ViewPager: keeps the current page and its neighbours instantiated, lays pages side by side and shows the current one; swipes change page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, this pager never animates a page change, never registers a data-set observer
 * on its adapter, and reports onPageScrolled only with a zero offset when a page is selected, not
 * while a drag moves the pages.
 */
public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private PagerAdapter mAdapter;
    private int mCurItem;
    private int mOffscreenPageLimit = 1;
    private boolean mFirstLayout = true;
    private boolean mPopulating;
    private final List<ItemInfo> mItems = new ArrayList<>();
    private final List<OnPageChangeListener> mListeners = new ArrayList<>();
    private final List<OnAdapterChangeListener> mAdapterChangeListeners = new ArrayList<>();
    private final int mTouchSlop;
    private float mDownX, mLastX;
    private boolean mDragging;

    private static class ItemInfo {
        Object object;
        int position;
    }

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter old = mAdapter;
        if (old != null) {
            old.startUpdate(this);
            for (ItemInfo ii : mItems) old.destroyItem(this, ii.position, ii.object);
            old.finishUpdate(this);
            mItems.clear();
            scrollTo(0, 0);
        }
        mAdapter = adapter;
        mCurItem = 0;
        if (adapter != null) {
            if (mFirstLayout) requestLayout();
            else populate();
        }
        for (OnAdapterChangeListener l : new ArrayList<>(mAdapterChangeListeners)) l.onAdapterChanged(this, old, adapter);
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        mAdapterChangeListeners.add(listener);
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, !mFirstLayout);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() <= 0) return;
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        boolean changed = item != mCurItem;
        mCurItem = item;
        if (!mFirstLayout) {
            populate();
            // Jumps straight to the page whatever smoothScroll says; the library scrolls there
            // smoothly when it is true.
            scrollTo(item * pageWidth(), 0);
        } else {
            requestLayout();
        }
        if (changed) dispatchSelected(item);
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setOffscreenPageLimit(int limit) {
        mOffscreenPageLimit = Math.max(1, limit);
        if (!mFirstLayout && mAdapter != null) populate();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.remove(listener);
    }

    private void dispatchSelected(int position) {
        for (OnPageChangeListener l : new ArrayList<>(mListeners)) {
            l.onPageScrolled(position, 0f, 0);
            l.onPageSelected(position);
        }
    }

    private void dispatchState(int state) {
        for (OnPageChangeListener l : new ArrayList<>(mListeners)) l.onPageScrollStateChanged(state);
    }

    /** Instantiates the pages within the offscreen limit of the current one and destroys the rest. */
    void populate() {
        if (mAdapter == null || mPopulating) return;
        mPopulating = true;
        try {
            int count = mAdapter.getCount();
            int from = Math.max(0, mCurItem - mOffscreenPageLimit), to = Math.min(count - 1, mCurItem + mOffscreenPageLimit);
            mAdapter.startUpdate(this);
            for (int i = mItems.size() - 1; i >= 0; i--) {
                ItemInfo ii = mItems.get(i);
                if (ii.position < from || ii.position > to) {
                    mItems.remove(i);
                    mAdapter.destroyItem(this, ii.position, ii.object);
                }
            }
            for (int p = from; p <= to; p++) {
                if (infoForPosition(p) != null) continue;
                ItemInfo ii = new ItemInfo();
                ii.position = p;
                ii.object = mAdapter.instantiateItem(this, p);
                mItems.add(ii);
            }
            ItemInfo cur = infoForPosition(mCurItem);
            mAdapter.setPrimaryItem(this, mCurItem, cur == null ? null : cur.object);
            mAdapter.finishUpdate(this);
        } finally {
            mPopulating = false;
        }
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo ii : mItems) if (ii.position == position) return ii;
        return null;
    }

    private int positionOf(View child) {
        for (ItemInfo ii : mItems) if (mAdapter.isViewFromObject(child, ii.object)) return ii.position;
        return -1;
    }

    private int pageWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        if (mFirstLayout && mAdapter != null) populate();
        int w = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        int h = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = c.getLayoutParams();
            c.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), 0, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY), 0, lp.height));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = pageWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            int pos = Math.max(0, positionOf(c));
            int left = getPaddingLeft() + pos * w;
            c.layout(left, getPaddingTop(), left + c.getMeasuredWidth(), getPaddingTop() + c.getMeasuredHeight());
        }
        scrollTo(mCurItem * w, 0);
        mFirstLayout = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mFirstLayout = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop && mAdapter != null && mAdapter.getCount() > 1) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    dispatchState(SCROLL_STATE_DRAGGING);
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    dispatchState(SCROLL_STATE_DRAGGING);
                }
                if (mDragging) {
                    int max = (mAdapter.getCount() - 1) * pageWidth();
                    scrollTo(Math.max(0, Math.min(max, getScrollX() + (int) (mLastX - ev.getX()))), 0);
                    mLastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    float moved = mDownX - ev.getX();
                    int target = mCurItem;
                    // Only the drag distance decides: more than a third of the page width turns
                    // one page, so on a 900px page a 301px drag turns it; the library also weighs
                    // fling velocity.
                    if (Math.abs(moved) > pageWidth() / 3f) target += moved > 0 ? 1 : -1;
                    dispatchState(SCROLL_STATE_SETTLING);
                    setCurrentItem(target, true);
                    scrollTo(mCurItem * pageWidth(), 0);
                    dispatchState(SCROLL_STATE_IDLE);
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mAdapter != null && (direction < 0 ? mCurItem > 0 : mCurItem < mAdapter.getCount() - 1);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
    }
}
