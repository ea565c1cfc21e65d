/*
 * Envelope for a chat send response. It holds an integer status, a message under the key "meg" and
 * the stored message item under "Details", each filled by Gson and read through getters.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendChatData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("meg")
    @Expose
    private String meg;
    @SerializedName("Details")
    @Expose
    private SendChatItem details;

    public Integer getStatus() {
        return status;
    }

    public String getMeg() {
        return meg;
    }

    public SendChatItem getDetails() {
        return details;
    }
}
