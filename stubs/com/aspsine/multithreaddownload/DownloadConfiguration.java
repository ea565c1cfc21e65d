// Stand-in for MultiThreadDownload's DownloadConfiguration: how many downloads run at once.
package com.aspsine.multithreaddownload;

public class DownloadConfiguration {
    int maxThreadNum = 3;
    int threadNum = 1;

    public void setMaxThreadNum(int maxThreadNum) {
        this.maxThreadNum = maxThreadNum;
    }

    public void setThreadNum(int threadNum) {
        this.threadNum = threadNum;
    }
}
