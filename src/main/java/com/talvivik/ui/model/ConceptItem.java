/*
 * One concept row of a topic.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Gson row of a concept list: an id and two titles. They are read from their JSON keys and are
 * null when absent.
 */
public class ConceptItem {
    @SerializedName("dlb_cc_id")
    @Expose
    private String dlbCcId;
    @SerializedName("dlb_cc_title_e")
    @Expose
    private String dlbCcTitleE;
    @SerializedName("dlb_cc_title_h")
    @Expose
    private String dlbCcTitleH;

    public String getDlbCcId() {
        return dlbCcId;
    }

    public String getDlbCcTitleE() {
        return dlbCcTitleE;
    }

    public String getDlbCcTitleH() {
        return dlbCcTitleH;
    }
}
