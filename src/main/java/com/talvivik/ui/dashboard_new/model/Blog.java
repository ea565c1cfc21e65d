/*
 * A blog post shown on the category home screen.
 */
package com.talvivik.ui.dashboard_new.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no setters; the parcel constructor is the only code here that fills the fields.
 */
public class Blog implements Parcelable {
    private String title;
    private String img;
    private String link;

    public Blog() {
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order title, img, link must match the reads in Blog(Parcel); a mismatch swaps
        // the values.
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.link);
    }

    protected Blog(Parcel in) {
        this.title = in.readString();
        this.img = in.readString();
        this.link = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild Blog objects and arrays from a parcel.
     */
    public static final Creator<Blog> CREATOR = new Creator<Blog>() {
        @Override
        public Blog createFromParcel(Parcel source) {
            return new Blog(source);
        }

        @Override
        public Blog[] newArray(int size) {
            return new Blog[size];
        }
    };
}
