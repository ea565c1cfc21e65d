/*
 * Questions of a practice test with its marks per question and duration (minutes).
 */
package com.talvivik.ui.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response for a test's questions; this class is not Parcelable, while each QuestionItem in
 * the list carries its own parcel support.
 */
public class QuestionData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("dlb_te_duration")
    @Expose
    private String dlbTeDuration;
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;
    /**
     * Positive and negative marks stay as strings, so scoring code has to parse them.
     */
    @SerializedName("dlb_q_positive_mark")
    @Expose
    private String dlbQPositiveMark;
    @SerializedName("dlb_q_negative_marks")
    @Expose
    private String dlbQNegativeMarks;
    /**
     * Null when the key is missing from the response.
     */
    @SerializedName("questionlist")
    @Expose
    private List<QuestionItem> questionlist;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getDlbTeDuration() {
        return dlbTeDuration;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public String getDlbQPositiveMark() {
        return dlbQPositiveMark;
    }

    public String getDlbQNegativeMarks() {
        return dlbQNegativeMarks;
    }

    public List<QuestionItem> getQuestionlist() {
        return questionlist;
    }

    public long getFormattedDlbTeDuration() {
        // Null or "" returns 0 without attempting a parse.
        if (TextUtils.isEmpty(dlbTeDuration))
            return 0;
        try {
            // Parsing as a double and then casting truncates toward zero: "45" gives 45, "45.9"
            // gives 45 and "-2.5" gives -2. "NaN" parses and casts to 0, and a value beyond the
            // long range casts to Long.MAX_VALUE or Long.MIN_VALUE.
            return (long) Double.parseDouble(dlbTeDuration);
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "45 min", falls back to 0 instead of throwing.
            return 0;
        }
    }
}
