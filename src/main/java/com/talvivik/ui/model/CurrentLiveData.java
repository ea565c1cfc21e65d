/*
 * Live tests running now in other groups.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response object holding a status code and the list of running live tests. The list is null
 * when "data" is absent.
 */
public class CurrentLiveData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<CurrentLiveItem> data;

    public Integer getStatus() {
        return status;
    }

    public List<CurrentLiveItem> getData() {
        return data;
    }
}
