package com.talvivik.ui.webplayer;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.talvivik.ui.dashboard_new.activity.CourseDetailTimelineActivity;

/**
 * Self-repeating task for the course screen: each run hides part of the page, then reposts itself,
 * keeping activity and webView referenced until the activity is destroyed.
 */
public final class scheduleHideContentCourse implements Runnable{

    final CourseDetailTimelineActivity activity;
    final WebView webView;

    // Constructor to pass the activity and WebView to the Runnable
    public scheduleHideContentCourse(CourseDetailTimelineActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        // Only the first run uses the caller's thread; later runs come from the main looper.
        activity.hideSomeSectionOfBlog(webView);
        // Schedule the next iteration
        new Handler(Looper.getMainLooper()).postDelayed(this, 3000); // 3000 ms = 3 seconds
    }
}
