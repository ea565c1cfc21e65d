/*
 * Tests of a topic.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson result of a topic's test list: status and msg describe the outcome, testlist holds the
 * items, and any key missing from the response leaves its field null.
 */
public class TestData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("testlist")
    @Expose
    private List<TestItem> testlist;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<TestItem> getTestlist() {
        return testlist;
    }
}
