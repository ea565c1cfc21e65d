package com.talvivik.ui.webplayer;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.talvivik.ui.activities.MediaPlayActivity;

/**
 * Self-repeating task: each run hides part of the page, then reposts itself, keeping activity and
 * webView referenced until the activity is destroyed.
 */
public final class scheduleHideContent implements Runnable{

    final MediaPlayActivity activity;
    final WebView webView;
    // Constructor to pass the activity and WebView to the Runnable
    public scheduleHideContent(MediaPlayActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void run() {
        if (activity.isDestroyed()) return;
        // Only the first run uses the caller's thread; later runs come from the main looper.
        activity.hideSomeSectionOfBlog(webView);
        // Schedule the next iteration
        new Handler(Looper.getMainLooper()).postDelayed(this, 3000); // 3000 ms = 3 seconds
    }
}
