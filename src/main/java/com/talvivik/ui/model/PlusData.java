/*
 * Maps a live-class response: the PlusItem list, a message, status, title and subtitle, a
 * configData object, and a current-date string kept as received.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlusData {
    /**
     * Null when the key is absent, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("liveClassesList")
    private List<PlusItem> liveClassesList = null;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("status")
    private Integer status;
    /**
     * Raw date string. It is never parsed here, so any comparison with PlusItem dates happens
     * wherever it is passed.
     */
    @Expose
    @SerializedName("dlb_current_date")
    private String dlbCurrentDate;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("subtitle")
    private String subtitle;
    @Expose
    @SerializedName("configData")
    private ConfigData configData;


    public String getMsg() {
        return msg;
    }

    public String getDlbCurrentDate() {
        return dlbCurrentDate;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<PlusItem> getLiveClassesList() {
        return liveClassesList;
    }
}
