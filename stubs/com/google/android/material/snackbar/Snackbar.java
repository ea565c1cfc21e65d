// Stand-in for Material's Snackbar: a bar with the message (id snackbar_text) and an optional action, shown one at a time at the bottom of the nearest coordinator or content frame, dismissed after its duration.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * This stub stands alone rather than extending BaseTransientBottomBar. It shows and hides with no
 * animation and no swipe-to-dismiss, so no swipe dismiss event is ever sent.
 */
public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup mTargetParent;
    private final FrameLayout mView;
    private final TextView mMessageView;
    private final Button mActionView;
    private final List<Callback> mCallbacks = new ArrayList<>();
    private final int mDuration;
    private static WeakReference<Snackbar> sCurrent = new WeakReference<>(null);
    private final Runnable mTimeout = () -> dispatchDismiss(Callback.DISMISS_EVENT_TIMEOUT);

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        Context context = parent.getContext();
        mTargetParent = parent;
        mDuration = duration;
        float density = context.getResources().getDisplayMetrics().density;
        mView = new FrameLayout(context);
        mView.setBackgroundColor(0xFF323232);
        mView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * density);
        row.setPadding(pad, pad / 2, pad / 2, pad / 2);
        mMessageView = new TextView(context);
        mMessageView.setId(com.google.android.material.R.id.snackbar_text);
        mMessageView.setTextColor(Color.WHITE);
        mMessageView.setText(text);
        row.addView(mMessageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        mActionView = new Button(context);
        mActionView.setBackgroundColor(Color.TRANSPARENT);
        mActionView.setVisibility(View.GONE);
        row.addView(mActionView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mView.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        return new Snackbar(parent, text, duration);
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) return (ViewGroup) view;
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) return (ViewGroup) view;
                fallback = (ViewGroup) view;
            }
            Object parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }

    public View getView() {
        return mView;
    }

    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        if (text == null || text.length() == 0 || listener == null) {
            mActionView.setVisibility(View.GONE);
            mActionView.setOnClickListener(null);
        } else {
            mActionView.setVisibility(View.VISIBLE);
            mActionView.setText(text);
            mActionView.setOnClickListener(v -> {
                listener.onClick(v);
                dispatchDismiss(Callback.DISMISS_EVENT_ACTION);
            });
        }
        return this;
    }

    public Snackbar setActionTextColor(int color) {
        mActionView.setTextColor(color);
        return this;
    }

    public Snackbar addCallback(Callback callback) {
        if (callback != null) mCallbacks.add(callback);
        return this;
    }

    public boolean isShown() {
        return mView.getParent() != null;
    }

    public void show() {
        Snackbar current = sCurrent.get();
        if (current != null && current != this) current.dispatchDismiss(Callback.DISMISS_EVENT_CONSECUTIVE);
        sCurrent = new WeakReference<>(this);
        if (mView.getParent() == null) {
            mTargetParent.addView(mView);
            for (Callback c : new ArrayList<>(mCallbacks)) c.onShown(this);
        }
        mView.removeCallbacks(mTimeout);
        // This stub uses fixed delays. On newer Android the library may lengthen them to the
        // system's recommended accessibility timeout.
        if (mDuration != LENGTH_INDEFINITE) mView.postDelayed(mTimeout, mDuration == LENGTH_SHORT ? 1500 : mDuration == LENGTH_LONG ? 2750 : mDuration);
    }

    public void dismiss() {
        dispatchDismiss(Callback.DISMISS_EVENT_MANUAL);
    }

    private void dispatchDismiss(int event) {
        mView.removeCallbacks(mTimeout);
        if (sCurrent.get() == this) sCurrent.clear();
        if (mView.getParent() == null) return;
        ((ViewGroup) mView.getParent()).removeView(mView);
        for (Callback c : new ArrayList<>(mCallbacks)) c.onDismissed(this, event);
    }

    /**
     * This stub's Callback has no DISMISS_EVENT_SWIPE, which the library defines as 0.
     */
    public static class Callback {
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onShown(Snackbar sb) {
        }

        public void onDismissed(Snackbar transientBottomBar, int event) {
        }
    }
}
