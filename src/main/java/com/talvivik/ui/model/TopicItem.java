/*
 * A topic with its numbers of concepts, tests and videos.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the six exposed fields from a topic's JSON, while selected is app-side state.
 * setSelected raises no change notice, so a bound view shows a new selection only when it is
 * rebound.
 */
public class TopicItem extends BaseObservable implements Parcelable {
    @SerializedName("dlb_to_id")
    @Expose
    private String dlbToId;
    @SerializedName("dlb_to_name_e")
    @Expose
    private String dlbToNameE;
    @SerializedName("dlb_to_name_h")
    @Expose
    private String dlbToNameH;
    /**
     * The counts of concepts, tests and videos are held as strings, so callers must parse them
     * before doing arithmetic.
     */
    @SerializedName("dlb_to_concept")
    @Expose
    private String dlbToConcept;
    @SerializedName("dlb_to_test")
    @Expose
    private String dlbToTest;
    @SerializedName("dlb_to_video")
    @Expose
    private String dlbToVideo;
    private boolean selected;

    public TopicItem() {
    }

    public String getDlbToId() {
        return dlbToId;
    }

    public String getDlbToNameE() {
        return dlbToNameE;
    }

    public String getDlbToNameH() {
        return dlbToNameH;
    }

    public String getDlbToConcept() {
        return dlbToConcept;
    }

    public String getDlbToTest() {
        return dlbToTest;
    }

    public String getDlbToVideo() {
        return dlbToVideo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dlbToId);
        dest.writeString(this.dlbToNameE);
        dest.writeString(this.dlbToNameH);
        dest.writeString(this.dlbToConcept);
        dest.writeString(this.dlbToTest);
        dest.writeString(this.dlbToVideo);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected TopicItem(Parcel in) {
        this.dlbToId = in.readString();
        this.dlbToNameE = in.readString();
        this.dlbToNameH = in.readString();
        this.dlbToConcept = in.readString();
        this.dlbToTest = in.readString();
        this.dlbToVideo = in.readString();
        // Any nonzero byte reads back as true, matching the 1 or 0 written for the flag.
        this.selected = in.readByte() != 0;
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds the item from an Intent
     * or Bundle, so it must keep that name and stay public.
     */
    public static final Creator<TopicItem> CREATOR = new Creator<TopicItem>() {
        @Override
        public TopicItem createFromParcel(Parcel source) {
            return new TopicItem(source);
        }

        @Override
        public TopicItem[] newArray(int size) {
            return new TopicItem[size];
        }
    };
}
