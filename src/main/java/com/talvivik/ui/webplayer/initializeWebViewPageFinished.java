/*
 * Runnable that captures a MediaPlayActivity at construction and, each time it runs, passes it to
 * initializeWebView.PageFinished.
 */
package com.talvivik.ui.webplayer;

import com.talvivik.ui.activities.MediaPlayActivity;

public class initializeWebViewPageFinished implements Runnable {
    public final MediaPlayActivity activity;

    public initializeWebViewPageFinished(MediaPlayActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        initializeWebView.PageFinished(this.activity);
    }
}
