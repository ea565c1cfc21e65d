/*
 * A downloaded file found on the device.
 */
package com.talvivik.ui.model;

/**
 * A plain holder with no Gson annotations. It is filled only through its setters, one object per
 * file found on the device.
 */
public class LocalVideodownload {
    private String name;
    private String filePath;
    private String parentFileName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setParentFileName(String parentFileName) {
        this.parentFileName = parentFileName;
    }
}
