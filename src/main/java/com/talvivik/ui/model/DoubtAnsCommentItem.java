/*
 * A comment on an answer to a doubt.
 */
package com.talvivik.ui.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.utils.SystemUtility;

/**
 * Gson fills one comment under a doubt answer: its id, text, status, raw date and the commenting
 * user's id, name and image. The raw date has no getter. It is read only through
 * getFormattedPostDate, which turns it into display text.
 */
public class DoubtAnsCommentItem {
    @SerializedName("ans_cmt_id")
    @Expose
    private String ansCmtId;
    @SerializedName("ans_cmt_text")
    @Expose
    private String ansCmtText;
    @SerializedName("ans_cmt_status")
    @Expose
    private String ansCmtStatus;
    @SerializedName("ans_cmt_date")
    @Expose
    private String ansCmtDate;
    @SerializedName("dlb_u_id")
    @Expose
    private String dlbUId;
    @SerializedName("dlb_u_name")
    @Expose
    private String dlbUName;
    @SerializedName("dlb_u_image")
    @Expose
    private String dlbUImage;

    public String getAnsCmtId() {
        return ansCmtId;
    }

    public String getAnsCmtText() {
        return ansCmtText;
    }

    public String getAnsCmtStatus() {
        return ansCmtStatus;
    }

    public String getDlbUId() {
        return dlbUId;
    }

    public String getDlbUName() {
        return dlbUName;
    }

    public String getDlbUImage() {
        return dlbUImage;
    }

    /**
     * Returns "" for a null or empty date, so SystemUtility.getFormattedDate is never called on
     * it. Any other date string is passed to that formatter, and its output is returned.
     */
    public String getFormattedPostDate() {
        return TextUtils.isEmpty(ansCmtDate) ? "" : SystemUtility.getFormattedDate(ansCmtDate);
    }
}
