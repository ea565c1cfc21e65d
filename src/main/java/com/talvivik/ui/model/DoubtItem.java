/*
 * A doubt posted in a group: text, image, exam and topic, the asker, its status (0 open, 1
 * answered), the asker's flag on the answers and the reason when it was rejected.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.utils.SystemUtility;

/**
 * Gson fills one doubt from a group list or answer page, and Parcelable lets it move between
 * screens with all of its sixteen strings. The status, flag and popup values are kept as raw
 * strings, and only the flag and popup have setters, so a screen can change them on its own copy.
 * The post date is read only through getFormattedPostDate. writeToParcel and the Parcel
 * constructor write and read the sixteen fields in one fixed order, which must stay in step.
 */
public class DoubtItem extends BaseObservable implements Parcelable {
    @SerializedName("dlb_dts_id")
    @Expose
    private String dlbDtsId;
    @SerializedName("dlb_dts_text")
    @Expose
    private String dlbDtsText;
    @SerializedName("dlb_dts_image")
    @Expose
    private String dlbDtsImage;
    /**
     * Raw post date; no plain getter exists, only getFormattedPostDate.
     */
    @SerializedName("dlb_dts_date")
    @Expose
    private String dlbDtsDate;
    @SerializedName("dlb_dts_status")
    @Expose
    private String dlbDtsStatus;
    /**
     * The asker's flag on the answers, as a raw string; setDlbDtsFlag changes it locally.
     */
    @SerializedName("dlb_dts_flag")
    @Expose
    private String dlbDtsFlag;
    /**
     * Popup value from the server; setDlb_dts_popup lets a screen change it on this copy.
     */
    @SerializedName("dlb_dts_popup")
    @Expose
    private String dlb_dts_popup;
    /**
     * Rejection reason text, read only through getDlb_tds_rejectText.
     */
    @SerializedName("dlb_tds_reject_text")
    @Expose
    private String dlb_tds_rejectText;
    @SerializedName("dlb_grp_id")
    @Expose
    private String dlbGrpId;
    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;
    @SerializedName("dlb_xm_name")
    @Expose
    private String dlbXmName;
    @SerializedName("dlb_c_id")
    @Expose
    private String dlbCId;
    @SerializedName("dlb_to_id")
    @Expose
    private String dlbToId;
    @SerializedName("dlb_u_id")
    @Expose
    private String dlbUId;
    @SerializedName("dlb_u_name")
    @Expose
    private String dlbUName;
    @SerializedName("dlb_u_image")
    @Expose
    private String dlbUImage;

    /**
     * No-argument constructor; Gson can use it to create the object before filling the fields.
     */
    public DoubtItem() {
    }

    public String getDlbDtsId() {
        return dlbDtsId;
    }

    public String getDlbDtsText() {
        return dlbDtsText;
    }

    public String getDlbDtsImage() {
        return dlbDtsImage;
    }

    public String getDlbDtsStatus() {
        return dlbDtsStatus;
    }

    public String getDlbDtsFlag() {
        return dlbDtsFlag;
    }

    /**
     * Changes only this object; a copy passed earlier through a Parcel keeps its old value.
     */
    public void setDlbDtsFlag(String dlbDtsFlag) {
        this.dlbDtsFlag = dlbDtsFlag;
    }

    public String getDlb_dts_popup() {
        return dlb_dts_popup;
    }

    /**
     * Changes only this object and raises no binding event.
     */
    public void setDlb_dts_popup(String dlb_dts_popup) {
        this.dlb_dts_popup = dlb_dts_popup;
    }

    public String getDlb_tds_rejectText() {
        return dlb_tds_rejectText;
    }

    public String getDlbGrpId() {
        return dlbGrpId;
    }

    public String getDlbXmId() {
        return dlbXmId;
    }

    public String getDlbXmName() {
        return dlbXmName;
    }

    public String getDlbCId() {
        return dlbCId;
    }

    public String getDlbToId() {
        return dlbToId;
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
     * Returns "" for a null or empty date, so SystemUtility.getFormattedDate is never given one;
     * otherwise that method's output is returned.
     */
    public String getFormattedPostDate() {
        return TextUtils.isEmpty(dlbDtsDate) ? "" : SystemUtility.getFormattedDate(dlbDtsDate);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sixteen strings in a fixed order, from dlbDtsId to dlbUImage; the Parcel constructor
        // reads the same order.
        dest.writeString(this.dlbDtsId);
        dest.writeString(this.dlbDtsText);
        dest.writeString(this.dlbDtsImage);
        dest.writeString(this.dlbDtsDate);
        dest.writeString(this.dlbDtsStatus);
        dest.writeString(this.dlbDtsFlag);
        dest.writeString(this.dlb_dts_popup);
        dest.writeString(this.dlb_tds_rejectText);
        dest.writeString(this.dlbGrpId);
        dest.writeString(this.dlbXmId);
        dest.writeString(this.dlbXmName);
        dest.writeString(this.dlbCId);
        dest.writeString(this.dlbToId);
        dest.writeString(this.dlbUId);
        dest.writeString(this.dlbUName);
        dest.writeString(this.dlbUImage);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; a missed or added field shifts all
     * the values after it.
     */
    protected DoubtItem(Parcel in) {
        this.dlbDtsId = in.readString();
        this.dlbDtsText = in.readString();
        this.dlbDtsImage = in.readString();
        this.dlbDtsDate = in.readString();
        this.dlbDtsStatus = in.readString();
        this.dlbDtsFlag = in.readString();
        this.dlb_dts_popup = in.readString();
        this.dlb_tds_rejectText = in.readString();
        this.dlbGrpId = in.readString();
        this.dlbXmId = in.readString();
        this.dlbXmName = in.readString();
        this.dlbCId = in.readString();
        this.dlbToId = in.readString();
        this.dlbUId = in.readString();
        this.dlbUName = in.readString();
        this.dlbUImage = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it reads a DoubtItem from a Parcel or
     * Bundle.
     */
    public static final Creator<DoubtItem> CREATOR = new Creator<DoubtItem>() {
        @Override
        public DoubtItem createFromParcel(Parcel source) {
            return new DoubtItem(source);
        }

        @Override
        public DoubtItem[] newArray(int size) {
            return new DoubtItem[size];
        }
    };
}
