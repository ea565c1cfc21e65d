/*
 * One ranked entry (name, points and rank) that Gson parses from capitalised JSON keys and that
 * can also travel between Android components as a Parcel.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WinnerItem implements Parcelable {

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("Points")
    @Expose
    private String points;

    @SerializedName("Rank")
    @Expose
    private String rank;

    public String getName() {
        return name;
    }

    public String getPoints() {
        return points;
    }

    /**
     * No-argument constructor for Gson, which then sets the fields from the JSON keys.
     */
    public WinnerItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order name, points, rank. The Parcel constructor below must
        // read them in this same order, or the values land in the wrong fields.
        dest.writeString(this.name);
        dest.writeString(this.points);
        dest.writeString(this.rank);
    }

    protected WinnerItem(Parcel in) {
        this.name = in.readString();
        this.points = in.readString();
        this.rank = in.readString();
    }

    public static final Parcelable.Creator<WinnerItem> CREATOR = new Parcelable.Creator<WinnerItem>() {
        @Override
        public WinnerItem createFromParcel(Parcel source) {
            return new WinnerItem(source);
        }

        @Override
        public WinnerItem[] newArray(int size) {
            return new WinnerItem[size];
        }
    };
}
