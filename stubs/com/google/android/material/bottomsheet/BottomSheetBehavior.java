// Stand-in for Material's BottomSheetBehavior: the sheet view's state (expanded, collapsed to its peek height, hidden) applied to the view, with state callbacks.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private static final WeakHashMap<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private final View mView;
    private int mState = STATE_COLLAPSED;
    private int mPeekHeight = -1;
    private final List<BottomSheetCallback> mCallbacks = new ArrayList<>();

    private BottomSheetBehavior(View view) {
        mView = view;
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> apply());
        apply();
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
        if (behavior == null) BEHAVIORS.put(view, behavior = new BottomSheetBehavior<V>(view));
        return (BottomSheetBehavior<V>) behavior;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        if (state == mState) return;
        mState = state;
        apply();
        for (BottomSheetCallback c : new ArrayList<>(mCallbacks)) c.onStateChanged(mView, state);
    }

    public void setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
        apply();
    }

    @Deprecated
    public void setBottomSheetCallback(BottomSheetCallback callback) {
        mCallbacks.clear();
        if (callback != null) mCallbacks.add(callback);
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!mCallbacks.contains(callback)) mCallbacks.add(callback);
    }

    private void apply() {
        // Each state takes effect at once in this stub, with no settling animation, and onSlide is
        // never called. The library animates the sheet and reports onSlide along the way.
        mView.setVisibility(mState == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        int height = mView.getHeight();
        int peek = mPeekHeight >= 0 ? mPeekHeight : (int) (64 * mView.getResources().getDisplayMetrics().density);
        mView.setTranslationY(mState == STATE_COLLAPSED ? Math.max(0, height - peek) : mState == STATE_HIDDEN ? height : 0);
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
