// Stand-in for androidx.swiperefreshlayout's SwipeRefreshLayout: a FrameLayout that shows a spinner while refreshing and calls its listener when its content is pulled down from the top.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The spinner is a plain indeterminate ProgressBar, added at top centre on the first setRefreshing
 * call; unlike the library, nothing moves while pulling, and the refresh starts only on release
 * more than 64dp below the down point.
 */
public class SwipeRefreshLayout extends FrameLayout {
    private final ProgressBar mSpinner;
    private final int mTouchSlop;
    private final float mTrigger;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private float mDownY;
    private boolean mPulling;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = 64 * getResources().getDisplayMetrics().density;
        mSpinner = new ProgressBar(context);
        mSpinner.setIndeterminate(true);
        mSpinner.setVisibility(GONE);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        if (mSpinner.getParent() == null) {
            int size = (int) (40 * getResources().getDisplayMetrics().density);
            addView(mSpinner, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        mSpinner.setVisibility(refreshing ? VISIBLE : GONE);
        if (refreshing) mSpinner.bringToFront();
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setColorSchemeColors(int... colors) {
        // Only the first colour is used, where the library's spinner cycles through all of them.
        if (colors.length > 0) mSpinner.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
    }

    public void setColorSchemeResources(int... colorResIds) {
        int[] colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) colors[i] = getContext().getColor(colorResIds[i]);
        setColorSchemeColors(colors);
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c != mSpinner && c.getVisibility() == VISIBLE && c.canScrollVertically(-1)) return false;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling && ev.getY() - mDownY > mTouchSlop && contentAtTop()) mPulling = true;
                break;
        }
        return mPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return isEnabled() && !mRefreshing;
        }
        if (action == MotionEvent.ACTION_MOVE) return mPulling = true;
        if (action == MotionEvent.ACTION_UP && mPulling) {
            mPulling = false;
            if (ev.getY() - mDownY > mTrigger && !mRefreshing) {
                setRefreshing(true);
                if (mListener != null) mListener.onRefresh();
            }
            return true;
        }
        mPulling = false;
        return false;
    }
}
