/*
 * Gson model holding two strings from the JSON keys "English" and "Hindi", with a getter only for
 * the second. It implements Parcelable and writes the English string first, then the Hindi string.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AwsUrlData implements Parcelable {


    @SerializedName("English")
    @Expose
    private String english;
    @SerializedName("Hindi")
    @Expose
    private String hindi;

    public String getHindi() {
        return hindi;
    }


    public AwsUrlData() {
    }

    /**
     * The read order matches writeToParcel, so swapping these two lines would exchange the two
     * values.
     */
    protected AwsUrlData(Parcel in) {
        this.english = in.readString();
        this.hindi = in.readString();
    }

    public static final Parcelable.Creator<AwsUrlData> CREATOR = new Parcelable.Creator<AwsUrlData>() {
        @Override
        public AwsUrlData createFromParcel(Parcel source) {
            return new AwsUrlData(source);
        }

        @Override
        public AwsUrlData[] newArray(int size) {
            return new AwsUrlData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.english);
        dest.writeString(this.hindi);
    }
}
