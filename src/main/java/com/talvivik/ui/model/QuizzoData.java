/*
 * Today's quiz state and its winners.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizzoData {
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Boxed Boolean, so isToday and isUpdate stay null when their keys are absent, and a caller
     * must check for null before using them in a condition.
     */
    @SerializedName("is_today")
    @Expose
    private Boolean isToday;
    @SerializedName("is_update")
    @Expose
    private Boolean isUpdate;
    @SerializedName("current_date_time")
    @Expose
    private String currentDateTime;
    @SerializedName("quizzo")
    @Expose
    private List<WinnerData> quizzo;

    public String getMsg() {
        return msg;
    }

    public Boolean getIsToday() {
        return isToday;
    }

    public Boolean getIsUpdate() {
        return isUpdate;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public List<WinnerData> getQuizzo() {
        return quizzo;
    }
}
