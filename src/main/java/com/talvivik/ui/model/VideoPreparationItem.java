/*
 * A video category of a preparation package.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills each category from the list in VideoPreparationData, and the same object can pass
 * through a Parcel on its own or inside that list.
 */
public class VideoPreparationItem implements Parcelable {
    @SerializedName("dlb_c_id")
    @Expose
    private String dlbCId;
    @SerializedName("dlb_c_name")
    @Expose
    private String dlbCName;
    @SerializedName("dlb_c_slug")
    @Expose
    private String dlbCSlug;

    public VideoPreparationItem() {
    }

    public String getDlbCId() {
        return dlbCId;
    }

    /**
     * Id and slug have setters but the name does not, so an item built by hand can set only those
     * two.
     */
    public void setDlbCId(String dlbCId) {
        this.dlbCId = dlbCId;
    }

    public String getDlbCName() {
        return dlbCName;
    }

    public String getDlbCSlug() {
        return dlbCSlug;
    }

    public void setDlbCSlug(String dlbCSlug) {
        this.dlbCSlug = dlbCSlug;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dlbCId);
        dest.writeString(this.dlbCName);
        dest.writeString(this.dlbCSlug);
    }

    protected VideoPreparationItem(Parcel in) {
        this.dlbCId = in.readString();
        this.dlbCName = in.readString();
        this.dlbCSlug = in.readString();
    }

    /**
     * VideoPreparationData also uses this CREATOR to rebuild its typed list, so the field must
     * stay public and static.
     */
    public static final Creator<VideoPreparationItem> CREATOR = new Creator<VideoPreparationItem>() {
        @Override
        public VideoPreparationItem createFromParcel(Parcel source) {
            return new VideoPreparationItem(source);
        }

        @Override
        public VideoPreparationItem[] newArray(int size) {
            return new VideoPreparationItem[size];
        }
    };
}
