/*
 * Preparation packages of the user with the launch offer and the app settings.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response envelope holding status and msg alongside the package list and the offer fields; any
 * field whose key is missing stays null.
 */
public class PreparationData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    /**
     * Returned as stored, so it may be null when the response had no info key; check it before
     * iterating.
     */
    @SerializedName("info")
    @Expose
    private List<PreparationItem> info;
    /**
     * Offer text and date are kept as raw strings and are not parsed here.
     */
    @SerializedName("offer_text")
    @Expose
    private String offerText;
    @SerializedName("offer_date")
    @Expose
    private String offerDate;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public List<PreparationItem> getInfo() {
        return info;
    }

    public String getOfferText() {
        return offerText;
    }

    public String getOfferDate() {
        return offerDate;
    }
}
