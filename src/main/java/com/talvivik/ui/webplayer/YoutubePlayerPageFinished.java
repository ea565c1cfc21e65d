/*
 * Runnable holding a YoutubePlayerActivity fixed at construction; each run passes it to
 * YoutubePlayerWebView.PageFinished, so that call can go wherever a Runnable is accepted.
 */
package com.talvivik.ui.webplayer;

import com.talvivik.ui.activities.YoutubePlayerActivity;

public class YoutubePlayerPageFinished implements Runnable {
    public final YoutubePlayerActivity activity;

    public YoutubePlayerPageFinished(YoutubePlayerActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        YoutubePlayerWebView.PageFinished(this.activity);
    }
}
