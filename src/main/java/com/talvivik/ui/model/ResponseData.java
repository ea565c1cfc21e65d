/*
 * Response envelope with a numeric status, a message and one nested ResponseUser under the
 * capitalised key "Response". Gson fills these fields, and callers only read them through getters.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("Response")
    @Expose
    private ResponseUser response;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ResponseUser getResponse() {
        return response;
    }
}
