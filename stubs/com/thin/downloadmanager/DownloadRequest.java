// Stand-in for Thin Download Manager's DownloadRequest: what to download, where to, and who hears of it.
package com.thin.downloadmanager;

import android.net.Uri;

public class DownloadRequest {
    public enum Priority {
        LOW, MEDIUM, HIGH
    }

    final Uri uri;
    Uri destination;
    boolean deleteOnFailure = true;
    DownloadStatusListener listener;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    /**
     * The retry policy, priority and context are dropped here, unlike Thin Download Manager, which
     * keeps them.
     */
    public DownloadRequest setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        return this;
    }

    public DownloadRequest setDestinationURI(Uri destination) {
        this.destination = destination;
        return this;
    }

    public DownloadRequest setPriority(Priority priority) {
        return this;
    }

    public DownloadRequest setDownloadContext(Object context) {
        return this;
    }

    public DownloadRequest setDeleteDestinationFileOnFailure(boolean delete) {
        deleteOnFailure = delete;
        return this;
    }

    public DownloadRequest setDownloadListener(DownloadStatusListener listener) {
        this.listener = listener;
        return this;
    }
}
