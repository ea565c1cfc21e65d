/*
 * Stores a CourseDetailTimelineActivity once and, on every run, forwards it to
 * initializeWebViewCourse.PageFinished, so that call can be passed wherever a Runnable is
 * accepted.
 */
package com.talvivik.ui.webplayer;

import com.talvivik.ui.dashboard_new.activity.CourseDetailTimelineActivity;

public class initializeWebViewPageFinishedCourse implements Runnable {
    public final CourseDetailTimelineActivity activity;

    public initializeWebViewPageFinishedCourse(CourseDetailTimelineActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        initializeWebViewCourse.PageFinished(this.activity);
    }
}
