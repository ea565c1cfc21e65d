/*
 * A topper shown on the category home screen; url opens the topper's story.
 */
package com.talvivik.ui.dashboard_new.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No setters are declared, so apart from the parcel constructor nothing here assigns name, img or
 * url.
 */
public class Topper implements Parcelable {
    private String name;
    private String img;
    private String url;

    public Topper() {
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as name, img, url; Topper(Parcel) reads in the same order, and both must change
        // together.
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.url);
    }

    protected Topper(Parcel in) {
        this.name = in.readString();
        this.img = in.readString();
        this.url = in.readString();
    }

    /**
     * Found by name when a parcel is unpacked; it builds single Toppers and empty arrays of the
     * requested size.
     */
    public static final Creator<Topper> CREATOR = new Creator<Topper>() {
        @Override
        public Topper createFromParcel(Parcel source) {
            return new Topper(source);
        }

        @Override
        public Topper[] newArray(int size) {
            return new Topper[size];
        }
    };
}
