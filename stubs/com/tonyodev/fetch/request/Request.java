// Stand-in for Fetch's Request: URL, folder, file name and headers of one download.
package com.tonyodev.fetch.request;

import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    private final String url;
    private final String filePath;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public Request(String url, String dirPath, String fileName) {
        this.url = url;
        this.filePath = dirPath + "/" + fileName;
    }

    public Request addHeader(String header, String value) {
        headers.put(header, value);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
