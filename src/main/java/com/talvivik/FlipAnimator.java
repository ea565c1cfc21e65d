package com.talvivik;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/** Turns a card between its two faces with a flip around the vertical axis. */
public class FlipAnimator {
    private static final long HALF = 150;

    /** Flips from the front to the back when showBack, else back to the front; ends with only that face shown. */
    public static void flipView(Context context, View back, View front, boolean showBack) {
        View from = showBack ? front : back, to = showBack ? back : front;
        from.setVisibility(View.VISIBLE);
        to.setVisibility(View.GONE);
        float distance = 8000 * context.getResources().getDisplayMetrics().density;
        from.setCameraDistance(distance);
        to.setCameraDistance(distance);
        ObjectAnimator out = ObjectAnimator.ofFloat(from, View.ROTATION_Y, 0f, 90f).setDuration(HALF);
        ObjectAnimator in = ObjectAnimator.ofFloat(to, View.ROTATION_Y, -90f, 0f).setDuration(HALF);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                from.setVisibility(View.GONE);
                from.setRotationY(0f);
                to.setVisibility(View.VISIBLE);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(out, in);
        set.start();
    }
}
