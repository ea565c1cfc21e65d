/*
 * Wraps a HomeDetailActivity in a Runnable whose run forwards it to
 * initializeWebViewHomeDetail.PageFinished; the activity reference is final and set by the
 * constructor.
 */
package com.talvivik.ui.webplayer;

import com.talvivik.ui.activities.HomeDetailActivity;

public class initializeWebViewPageFinishedHomeDetail implements Runnable {
    public final HomeDetailActivity activity;

    public initializeWebViewPageFinishedHomeDetail(HomeDetailActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        initializeWebViewHomeDetail.PageFinished(this.activity);
    }
}
