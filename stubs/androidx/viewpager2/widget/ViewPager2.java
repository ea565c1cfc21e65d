// Stand-in for androidx.viewpager2's ViewPager2: a full-size page per adapter item, shown through an inner RecyclerView that snaps to pages.
package androidx.viewpager2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, there is no snap helper: when scrolling stops, snap picks the page nearest
 * the scroll offset and jumps there, and page changes never animate, whatever smoothScroll says.
 */
public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private int mCurrentItem;
    private boolean mUserInputEnabled = true;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent e) {
                return mUserInputEnabled && super.onInterceptTouchEvent(e);
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                return mUserInputEnabled && super.onTouchEvent(e);
            }
        };
        mRecyclerView.setId(View.generateViewId());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation});
        mLayoutManager = new LinearLayoutManager(context, a.getInt(0, ORIENTATION_HORIZONTAL), false);
        a.recycle();
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) snap();
                for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageScrollStateChanged(newState);
            }
        });
        attachViewToParent(mRecyclerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void snap() {
        int size = mLayoutManager.getOrientation() == ORIENTATION_VERTICAL ? mRecyclerView.getHeight() : mRecyclerView.getWidth();
        if (size <= 0) return;
        int offset = mLayoutManager.getOrientation() == ORIENTATION_VERTICAL ? mRecyclerView.getScrollY() : mRecyclerView.getScrollX();
        setCurrentItem(Math.round(offset / (float) size), false);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
        mCurrentItem = 0;
        if (adapter != null && adapter.getItemCount() > 0) dispatchSelected(0);
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) return;
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        mRecyclerView.scrollToPosition(item);
        if (item != mCurrentItem) {
            mCurrentItem = item;
            dispatchSelected(item);
        }
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOffscreenPageLimit(int limit) {
        // every page is kept as a child of the inner list already
    }

    public void setUserInputEnabled(boolean enabled) {
        mUserInputEnabled = enabled;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    private void dispatchSelected(int position) {
        for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) {
            // onPageScrolled is reported only here with a zero offset, never during a drag as the
            // library does.
            c.onPageScrolled(position, 0f, 0);
            c.onPageSelected(position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mRecyclerView, widthMeasureSpec, heightMeasureSpec);
        int w = Math.max(mRecyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        int h = Math.max(mRecyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mRecyclerView.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        mRecyclerView.scrollToPosition(mCurrentItem);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
