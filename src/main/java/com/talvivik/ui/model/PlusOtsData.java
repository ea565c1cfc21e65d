/*
 * Maps a response holding a list of PlusOtsItem entries with a message, a status and three date
 * strings for end, current and active. Only the current date, the message and the list have
 * getters.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlusOtsData {
    /**
     * Null when the key is absent, so callers must check it before use.
     */
    @Expose
    @SerializedName("list")
    private List<PlusOtsItem> list = null;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    @Expose
    @SerializedName("current_date")
    private String currentDate;
    @Expose
    @SerializedName("active_date")
    private String activeDate;
    @Expose
    @SerializedName("status")
    private Integer status;

    public String getCurrentDate() {
        return currentDate;
    }

    public String getMsg() {
        return msg;
    }

    public List<PlusOtsItem> getList() {
        return list;
    }
}
