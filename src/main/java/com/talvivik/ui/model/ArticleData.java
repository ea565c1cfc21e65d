/*
 * Gson model of the top-level article list response, holding the articles, a config block, the
 * server's current date, a status code, a message and a subject. Only the list, config, date and
 * subject have getters.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleData {

    /**
     * This stays null when the JSON has no articalList key, so callers must check for null before
     * iterating.
     */
    @SerializedName("articalList")
    @Expose
    private List<Article> articalList = null;
    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    @SerializedName("dlb_current_date")
    @Expose
    private String dlbCurrentDate;
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("subject")
    @Expose
    private String teacherSubject;

    public String getTeacherSubject() {
        return teacherSubject;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public String getDlbCurrentDate() {
        return dlbCurrentDate;
    }

    public List<Article> getArticalList() {
        return articalList;
    }
}
