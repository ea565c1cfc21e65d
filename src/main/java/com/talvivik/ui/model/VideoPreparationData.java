/*
 * Video categories of a preparation package.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills status, msg and the category list. The whole answer can also be parceled, with the
 * list carried item by item through VideoPreparationItem's own Parcelable code.
 */
public class VideoPreparationData implements Parcelable {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("categorylist")
    @Expose
    private List<VideoPreparationItem> categorylist;

    public VideoPreparationData() {
    }

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<VideoPreparationItem> getCategorylist() {
        return categorylist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null status survives the round trip, which
        // writeInt could not carry.
        dest.writeValue(this.status);
        dest.writeString(this.msg);
        dest.writeTypedList(this.categorylist);
    }

    protected VideoPreparationData(Parcel in) {
        // readValue returns an Object, hence the cast, and gives back null when null was written.
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.msg = in.readString();
        // The list is rebuilt with VideoPreparationItem.CREATOR. A null list, written by
        // writeTypedList as a length of -1, reads back as null rather than empty.
        this.categorylist = in.createTypedArrayList(VideoPreparationItem.CREATOR);
    }

    public static final Creator<VideoPreparationData> CREATOR = new Creator<VideoPreparationData>() {
        @Override
        public VideoPreparationData createFromParcel(Parcel source) {
            return new VideoPreparationData(source);
        }

        @Override
        public VideoPreparationData[] newArray(int size) {
            return new VideoPreparationData[size];
        }
    };
}
