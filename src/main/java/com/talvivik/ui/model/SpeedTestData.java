/*
 * Speed-test listing response parsed by Gson, with a status, a message, a current-date string and
 * a list of SpeedTestPackage entries. Only the date and the list have getters, and packageDetails
 * stays null when its key is missing.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpeedTestData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    @SerializedName("packageDetails")
    @Expose
    private List<SpeedTestPackage> packageDetails = null;

    public String getCurrentDate() {
        return currentDate;
    }

    public List<SpeedTestPackage> getPackageDetails() {
        return packageDetails;
    }
}
