/*
 * Concept list of a topic.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response object for a topic's concept list. Each field keeps its JSON key, and any key that
 * is missing stays null, including the list.
 */
public class ConceptData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("conceptlist")
    @Expose
    private List<ConceptItem> conceptlist;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ConceptItem> getConceptlist() {
        return conceptlist;
    }
}
