/*
 * Categories of the daily PDFs.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson fills this from the server's reply listing daily-PDF categories: a status code and a list
 * of Listdata entries, each pairing a category id with its display name. Listdata is Serializable,
 * so one entry can be put into an Intent or Bundle extra and handed to another screen.
 */
public class DailyPDFModel {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("list")
    @Expose
    private List<Listdata> list;

    /**
     * Null when the JSON has no status key, because the field is a boxed Integer.
     */
    public Integer getStatus() {
        return status;
    }

    public List<Listdata> getList() {
        return list;
    }

    public static class Listdata implements Serializable {
        @SerializedName("dlb_c_id")
        @Expose
        private String dlbCId;
        @SerializedName("dlb_c_name")
        @Expose
        private String dlbCName;

        public String getDlbCId() {
            return dlbCId;
        }

        public String getDlbCName() {
            return dlbCName;
        }
    }
}
