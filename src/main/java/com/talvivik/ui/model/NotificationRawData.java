/*
 * A page of doubt notifications.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for one notifications response. getList returns null when the JSON has no "list"
 * key.
 */
public class NotificationRawData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("list")
    @Expose
    private List<NotificationItem> list;

    public Integer getStatus() {
        return status;
    }

    public List<NotificationItem> getList() {
        return list;
    }
}
