/*
 * Topics of a video category.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson result of a category's topic list: status and msg describe the outcome, topiclist holds the
 * items, and any key missing from the response leaves its field null.
 */
public class TopicData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("topiclist")
    @Expose
    private List<TopicItem> topiclist;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<TopicItem> getTopiclist() {
        return topiclist;
    }
}
