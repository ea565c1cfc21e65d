/*
 * Wraps a combo package response: a status, a message, an end date, and the list of ComboList
 * entries under the key list.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComboPackageModel{

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * The explicit null initializer is also the result when the JSON has no list key, so callers
     * must check getList for null before iterating.
     */
    @SerializedName("list")
    @Expose
    private List<ComboList> list = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<ComboList> getList() {
        return list;
    }

}
