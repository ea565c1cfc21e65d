// Stand-in for MultiThreadDownload's DownloadInfo: bytes done, length and percentage of one download.
package com.aspsine.multithreaddownload;

public class DownloadInfo {
    private volatile int progress;
    private volatile long finished;
    private volatile long length;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getFinished() {
        return finished;
    }

    void setFinished(long finished) {
        this.finished = finished;
    }

    public long getLength() {
        return length;
    }

    void setLength(long length) {
        this.length = length;
    }
}
