/*
 * Holds a topper response: a list of TopperData entries and an AverageData object under avg_grap,
 * each with a getter. A message and a status are also read but have no getter here.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaidTopperData {
    @Expose
    @SerializedName("topList")
    private List<TopperData> topList = null;
    @Expose
    @SerializedName("avg_grap")
    private AverageData avgGrap;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("status")
    private Integer status;

    public AverageData getAvgGrap() {
        return avgGrap;
    }

    public List<TopperData> getTopList() {
        return topList;
    }
}
