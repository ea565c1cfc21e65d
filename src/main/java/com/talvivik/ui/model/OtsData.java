/*
 * Packages (courses and test series) of a group, with the server date and the category names.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtsData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    @SerializedName("name_string")
    @Expose
    private String nameString;
    @SerializedName("test_serice")
    @Expose
    private List<OtsItem> testSerice;

    public Integer getStatus() {
        return status;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getNameString() {
        return nameString;
    }

    public List<OtsItem> getTestSerice() {
        return testSerice;
    }
}
