package com.talvivik.ui.webplayer;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.talvivik.ui.activities.YoutubePlayerActivity;

/**
 * Self-repeating task: each run hides part of the page in webView, then posts itself again, so the
 * pending post keeps activity and webView referenced until the activity is destroyed.
 */
public class scheduleHideContentYoutubePlayer implements Runnable{

    final YoutubePlayerActivity activity;
    final WebView webView;
    // Constructor to pass the activity and WebView to the Runnable
    public scheduleHideContentYoutubePlayer(YoutubePlayerActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void run() {
        if (activity.isDestroyed()) return;
        // Only the first run uses the caller's thread; later runs come from the main looper, where
        // WebView calls belong.
        activity.hideSomeSectionOfBlog(webView);
        // Schedule the next iteration
        new Handler(Looper.getMainLooper()).postDelayed(this, 3000); // 3000 ms = 3 seconds
    }
}
