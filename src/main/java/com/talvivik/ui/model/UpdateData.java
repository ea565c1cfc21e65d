/*
 * Answer to the update check: new-content flags, the app settings, the server date, the API base
 * URL and whether to log the user out.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills every field straight from the update JSON. The flags are boxed Integers, so a key
 * missing from the answer leaves its getter returning null, and comparing it with an int needs a
 * null check first.
 */
public class UpdateData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("home_flag")
    @Expose
    private Integer homeFlag;
    @SerializedName("live_flag")
    @Expose
    private Integer liveFlag;
    @SerializedName("live_popup")
    @Expose
    private Integer livePopup;
    /**
     * The server date is kept as the exact text sent; nothing in this class parses it.
     */
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    /**
     * This JSON key is camel case, unlike the snake case keys around it, so any rename must keep
     * "configData".
     */
    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    @SerializedName("text_info")
    @Expose
    private String textInfo;
    @SerializedName("need_to_check_group")
    @Expose
    private Integer needToCheckGroup;
    /**
     * The base URL is stored as received, with no check of its form and no trailing slash added.
     */
    @SerializedName("base_url")
    @Expose
    private String baseUrl;
    @SerializedName("user_logout")
    @Expose
    private Integer userLogout;

    public Integer getStatus() {
        return status;
    }

    public Integer getHomeFlag() {
        return homeFlag;
    }

    public Integer getLiveFlag() {
        return liveFlag;
    }

    public Integer getLivePopup() {
        return livePopup;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public String getTextInfo() {
        return textInfo;
    }

    public Integer getNeedToCheckGroup() {
        return needToCheckGroup;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Integer getUserLogout() {
        return userLogout;
    }
}
