/*
 * One downloadable encrypted file of a video, per quality, with its password.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadVideoItem implements Parcelable {
    @SerializedName("quality")
    @Expose
    private String quality;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("password")
    @Expose
    private String password;

    public DownloadVideoItem() {
    }

    public String getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The values are written as quality, path, password. A Parcel stores no field names, so
        // the Parcel constructor must read them in this same order.
        dest.writeString(this.quality);
        dest.writeString(this.path);
        dest.writeString(this.password);
    }

    /**
     * Called only through CREATOR. A null written by writeString is read back as null.
     */
    protected DownloadVideoItem(Parcel in) {
        this.quality = in.readString();
        this.path = in.readString();
        this.password = in.readString();
    }

    /**
     * Android finds this field by name when it rebuilds items from a parcel, so it must stay
     * public, static and called CREATOR.
     */
    public static final Creator<DownloadVideoItem> CREATOR = new Creator<DownloadVideoItem>() {
        @Override
        public DownloadVideoItem createFromParcel(Parcel source) {
            return new DownloadVideoItem(source);
        }

        @Override
        public DownloadVideoItem[] newArray(int size) {
            return new DownloadVideoItem[size];
        }
    };
}
