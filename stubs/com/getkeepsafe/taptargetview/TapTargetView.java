// Stand-in for TapTargetView: shows no coach mark; the mark is dismissed at once (posted) and its listener told.
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TapTargetView extends View {
    public static class Listener {
        public void onTargetClick(TapTargetView view) {
            view.dismiss(true);
        }

        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
        }
    }

    private final Listener listener;
    private boolean dismissed;

    private TapTargetView(Activity activity, Listener listener) {
        super(activity);
        this.listener = listener != null ? listener : new Listener();
    }

    public static TapTargetView showFor(Activity activity, TapTarget target, Listener listener) {
        TapTargetView view = new TapTargetView(activity, listener);
        // Nothing is drawn in this stub; unlike the library, which waits for the user, the mark
        // dismisses itself on the next main-loop turn.
        new Handler(Looper.getMainLooper()).post(() -> view.dismiss(false));
        return view;
    }

    public void dismiss(boolean tappedTarget) {
        if (dismissed) return;
        dismissed = true;
        listener.onTargetDismissed(this, tappedTarget);
    }
}
