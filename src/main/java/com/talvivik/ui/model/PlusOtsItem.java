/*
 * A test of a package, with its window and the user's attempt state (dlbTestType 1 attempted).
 */
package com.talvivik.ui.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.utils.SystemUtility;

/**
 * Filled only by Gson; unlike OtsItem it does not implement Parcelable.
 */
public class PlusOtsItem {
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
     * Boxed, so null when the key is absent; check it before unboxing or comparing with an int.
     */
    @SerializedName("dlb_test_type")
    @Expose
    private Integer dlbTestType;
    /**
     * Duration, marks and question count arrive as strings, and callers show or parse them.
     */
    @SerializedName("dlb_te_duration")
    @Expose
    private String dlbTeDuration;
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;
    @SerializedName("dlb_te_active_date")
    @Expose
    private String dlbTeActiveDate;
    @SerializedName("dlb_start_date")
    @Expose
    private String dlbStartDate;
    @SerializedName("dlb_end_date")
    @Expose
    private String dlbEndDate;

    public String getDlbTeId() {
        return dlbTeId;
    }

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getDlbTeType() {
        return dlbTeType;
    }

    public Integer getDlbTestType() {
        return dlbTestType;
    }

    public String getDlbTeDuration() {
        return dlbTeDuration;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }

    public String getDlbTeActiveDate() {
        return dlbTeActiveDate;
    }

    public String getActiveDate() {
        // Returns "" for a null or empty date, so the formatter is only called with a nonempty
        // string.
        return TextUtils.isEmpty(dlbTeActiveDate) ? "" : SystemUtility.getFormattedDateForSpeedTest(dlbTeActiveDate);
    }

    public String getFromToDate(Context context) {
        // If either date is missing, it returns "" rather than a half range.
        if (TextUtils.isEmpty(dlbStartDate) || TextUtils.isEmpty(dlbEndDate))
            return "";
        // Both ends go through the same SystemUtility formatter and are joined by " - ", giving
        // "<formatted start> - <formatted end>".
        return SystemUtility.getFormattedDateForSpeedTest(dlbStartDate) + " - " + SystemUtility.getFormattedDateForSpeedTest(dlbEndDate);
    }
}
