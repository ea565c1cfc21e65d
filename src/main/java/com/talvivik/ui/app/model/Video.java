/*
 * A video handed to the download and DRM players.
 */
package com.talvivik.ui.app.model;

/**
 * Every field is a String, the download and vod flags included, so callers compare text values;
 * each field stays null until its setter runs.
 */
public class Video {
    /**
     * eMedicozDownloadManager passes Video objects through to its callbacks unchanged and reads
     * none of these fields.
     */
    private String id;
    private String title;
    private String token;
    private String type;
    private String is_download;
    private String is_vod;
    private String account_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_download() {
        return is_download;
    }

    public void setIs_download(String is_download) {
        this.is_download = is_download;
    }

    public String getIs_vod() {
        return is_vod;
    }

    public void setIs_vod(String is_vod) {
        this.is_vod = is_vod;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }
}
