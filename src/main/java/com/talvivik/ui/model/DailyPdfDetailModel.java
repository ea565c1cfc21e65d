/*
 * PDFs of one daily-PDF category; file names are relative to baseUrl.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson fills this from the server's reply for one daily-PDF category: a status, a base URL and a
 * list of ListItem entries. Each entry carries a title and two PDF file names, dlbCpPdfE and
 * dlbCpPdfH. A full link is built by joining getBaseUrl with one of those names.
 */
public class DailyPdfDetailModel {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("base_url")
    @Expose
    private String baseUrl;
    @SerializedName("list")
    @Expose
    private List<ListItem> list;

    public Integer getStatus() {
        return status;
    }

    /**
     * Null when the reply has no base_url key, and then no full PDF link can be built from the
     * item names.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public List<ListItem> getList() {
        return list;
    }

    /**
     * Serializable, so a picked item can travel in an Intent or Bundle. Either PDF name is null
     * when its key is missing from the JSON.
     */
    public static class ListItem implements Serializable {
        @SerializedName("dlb_cp_title_e")
        @Expose
        private String dlbCpTitleE;
        @SerializedName("dlb_cp_pdf_e")
        @Expose
        private String dlbCpPdfE;
        @SerializedName("dlb_cp_pdf_h")
        @Expose
        private String dlbCpPdfH;

        public String getDlbCpTitleE() {
            return dlbCpTitleE;
        }

        public String getDlbCpPdfE() {
            return dlbCpPdfE;
        }

        public String getDlbCpPdfH() {
            return dlbCpPdfH;
        }
    }
}
