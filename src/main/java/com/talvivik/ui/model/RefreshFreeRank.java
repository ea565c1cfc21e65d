/*
 * Answer to a rank refresh.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parsed by Gson from the status and msg keys; status is a boxed Integer, so it is null when the
 * key is missing.
 */
public class RefreshFreeRank {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
