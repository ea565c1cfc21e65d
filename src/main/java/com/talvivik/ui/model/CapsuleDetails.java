/*
 * Holds a pair of text values under the JSON keys English and Hindi. It is parcelable so it can
 * travel inside CapsuleData. The strings are written and read in the same order, english first and
 * then hindi.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CapsuleDetails implements Parcelable {
    @SerializedName("English")
    @Expose
    private String english;
    @SerializedName("Hindi")
    @Expose
    private String hindi;

    public String getEnglish() {
        return english;
    }

    public String getHindi() {
        return hindi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must stay in step with the reads in CapsuleDetails(Parcel). Swapping them
        // on only one side would exchange the two texts after a round trip.
        dest.writeString(this.english);
        dest.writeString(this.hindi);
    }

    public CapsuleDetails() {
    }

    /**
     * Reads english and then hindi, matching the order of the writes above.
     */
    protected CapsuleDetails(Parcel in) {
        this.english = in.readString();
        this.hindi = in.readString();
    }

    public static final Parcelable.Creator<CapsuleDetails> CREATOR = new Parcelable.Creator<CapsuleDetails>() {
        @Override
        public CapsuleDetails createFromParcel(Parcel source) {
            return new CapsuleDetails(source);
        }

        @Override
        public CapsuleDetails[] newArray(int size) {
            return new CapsuleDetails[size];
        }
    };
}
