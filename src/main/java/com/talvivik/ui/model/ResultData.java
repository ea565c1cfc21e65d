/*
 * Result response envelope filled by Gson. It holds a status, a message, a config block, one
 * ReportDetail summary, a topper list and a per-subject breakdown list.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    @SerializedName("reportDetails")
    @Expose
    private ReportDetail reportDetails;
    /**
     * Gson fills toppersList from whichever of "list", "toppers_list" or "topperList" is present.
     * If more than one key appears, the last one read overwrites the others. When none appears,
     * the list stays null rather than empty, like subject below.
     */
    @SerializedName(value = "list", alternate = {"toppers_list","topperList"})
    @Expose
    private List<TopperData> toppersList = null;
    @SerializedName("subject")
    @Expose
    private List<ResultSubject> subject = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ReportDetail getReportDetails() {
        return reportDetails;
    }

    public List<TopperData> getToppersList() {
        return toppersList;
    }

    public List<ResultSubject> getSubject() {
        return subject;
    }
}
