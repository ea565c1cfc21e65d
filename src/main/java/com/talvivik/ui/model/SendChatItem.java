/*
 * One chat message record filled by Gson. It holds ids, a date, content, a status, a chat type and
 * an optional file reference, mostly as strings. There are no setters, so values come only from
 * deserialization. Only part of the fields have getters.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendChatItem {
    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;
    @SerializedName("dlb_ds_id")
    @Expose
    private String dlbDsId;
    @SerializedName("doubts_id")
    @Expose
    private String doubtsId;
    @SerializedName("dlb_ud_date")
    @Expose
    private String dlbUdDate;
    @SerializedName("dlb_ud_content")
    @Expose
    private String dlbUdContent;
    @SerializedName("dlb_ud_status")
    @Expose
    private String dlbUdStatus;
    @SerializedName("chat_type")
    @Expose
    private String chatType;
    /**
     * These two ids are Integers rather than ints, so a missing key stays null instead of becoming
     * 0.
     */
    @SerializedName("dlb_pkg_id")
    @Expose
    private Integer dlbPkgId;
    @SerializedName("dlb_to_id")
    @Expose
    private Integer dlbToId;
    @SerializedName("dlb_u_id")
    @Expose
    private String dlbUId;
    @SerializedName("dlb_ud_file")
    @Expose
    private String dlbUdFile;

    public String getDlbUdFile() {
        return dlbUdFile;
    }

    public String getDlbUdContent() {
        return dlbUdContent;
    }

    public String getDlbDsId() {
        return dlbDsId;
    }

    public String getDlbXmId() {
        return dlbXmId;
    }

    public String getDlbUdDate() {
        return dlbUdDate;
    }

    public String getDlbUdStatus() {
        return dlbUdStatus;
    }

    public String getDoubtsId() {
        return doubtsId;
    }

    public String getChatType() {
        return chatType;
    }
}
