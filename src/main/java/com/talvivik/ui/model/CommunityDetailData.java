/*
 * Wraps the response for a single community entry: a status, a message under meg, and one
 * CommunityItem under data instead of a list.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommunityDetailData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("meg")
    @Expose
    private String meg;
    /**
     * data is null when the key is absent or its JSON value is null.
     */
    @SerializedName("data")
    @Expose
    private CommunityItem data;

    public Integer getStatus() {
        return status;
    }

    public String getMeg() {
        return meg;
    }

    public CommunityItem getData() {
        return data;
    }
}
