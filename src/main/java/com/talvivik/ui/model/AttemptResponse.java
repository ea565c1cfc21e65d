/*
 * Gson model of an attempt response, carrying a numeric status, a message and a list of option
 * strings that stays null when the key is absent.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttemptResponse {


    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("opt_per")
    @Expose
    private List<String> optPer = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getOptPer() {
        return optPer;
    }
}
