/*
 * A topic test with the user's attempt state (dlbTestType 1 attempted).
 */
package com.talvivik.ui.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.utils.SystemUtility;

/**
 * Unlike SpeedTestItem, the id, name, test type and marks have setters, so these parsed values can
 * be changed in place after Gson builds the object.
 */
public class TestItem {
    @SerializedName("dlb_te_id")
    @Expose
    private String dlbTeId;
    @SerializedName("dlb_te_name")
    @Expose
    private String dlbTeName;
    @SerializedName("dlb_te_type")
    @Expose
    private String dlbTeType;
    /**
     * Boxed, so it is null when the key is absent. setDlbTestType can change the attempt state on
     * this object without a new response.
     */
    @SerializedName("dlb_test_type")
    @Expose
    private Integer dlbTestType;
    @SerializedName("dlb_c_id")
    @Expose
    private String dlbCId;
    @SerializedName("dlb_te_duration")
    @Expose
    private String dlbTeDuration;
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;
    /**
     * Raw date string with no plain getter; it is read only through getFormattedDate.
     */
    @SerializedName("dlb_te_date")
    @Expose
    private String dlbTeDate;

    public String getDlbTeId() {
        return dlbTeId;
    }

    public void setDlbTeId(String dlbTeId) {
        this.dlbTeId = dlbTeId;
    }

    public String getDlbTeName() {
        return dlbTeName;
    }

    public void setDlbTeName(String dlbTeName) {
        this.dlbTeName = dlbTeName;
    }

    public String getDlbTeType() {
        return dlbTeType;
    }

    public Integer getDlbTestType() {
        return dlbTestType;
    }

    public void setDlbTestType(Integer dlbTestType) {
        this.dlbTestType = dlbTestType;
    }

    public String getDlbCId() {
        return dlbCId;
    }

    public String getDlbTeDuration() {
        return dlbTeDuration;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public void setDlbTeMarks(String dlbTeMarks) {
        this.dlbTeMarks = dlbTeMarks;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }

    /**
     * A null or empty date returns "" before SystemUtility.getFormattedDate is reached, so the
     * formatter is never handed an empty value.
     */
    public String getFormattedDate() {
        return TextUtils.isEmpty(dlbTeDate) ? "" : SystemUtility.getFormattedDate(dlbTeDate);
    }
}
