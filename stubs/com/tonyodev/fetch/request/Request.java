// Stand-in for Fetch's Request: URL, folder and file name of one download.
package com.tonyodev.fetch.request;

public class Request {
    private final String url;
    private final String filePath;

    public Request(String url, String dirPath, String fileName) {
        this.url = url;
        this.filePath = dirPath + "/" + fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }
}
