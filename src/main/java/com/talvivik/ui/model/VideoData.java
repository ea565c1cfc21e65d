/*
 * Videos of a topic.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The status and msg describe the call, and list holds the videos. list is null, not empty, when
 * the JSON has no "list" key, so check it before looping.
 */
public class VideoData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("list")
    @Expose
    private List<VideoItem> list;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<VideoItem> getList() {
        return list;
    }
}
