/*
 * Reads a server reply holding a message and a numeric status; either field stays null when its
 * key is absent.
 */
package com.talvivik.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusMsgResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Returns null when the reply had no "status" key, so unboxing the result to int would then
     * throw NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }
    public String getMsg() {
        return msg;
    }

}
