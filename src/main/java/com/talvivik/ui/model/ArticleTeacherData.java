/*
 * Gson-mapped teacher summary with an id, name and image string. It implements Parcelable so
 * Article can nest it, writing and reading the three strings in one fixed order.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArticleTeacherData implements Parcelable {

    @SerializedName("dlb_a_id")
    @Expose
    private String dlbAId;
    @SerializedName("dlb_a_name")
    @Expose
    private String dlbAName;
    @SerializedName("dlb_tech_img")
    @Expose
    private String dlbTechImg;

    public String getDlbAId() {
        return dlbAId;
    }

    public String getDlbAName() {
        return dlbAName;
    }

    public String getDlbTechImg() {
        return dlbTechImg;
    }


    public ArticleTeacherData() {
    }

    /**
     * The read order is id, name, image, the same as writeToParcel. Any change must be made in
     * both methods together.
     */
    protected ArticleTeacherData(Parcel in) {
        this.dlbAId = in.readString();
        this.dlbAName = in.readString();
        this.dlbTechImg = in.readString();
    }

    /**
     * Article's Parcel constructor uses this creator when reading its teacher field.
     */
    public static final Parcelable.Creator<ArticleTeacherData> CREATOR = new Parcelable.Creator<ArticleTeacherData>() {
        @Override
        public ArticleTeacherData createFromParcel(Parcel source) {
            return new ArticleTeacherData(source);
        }

        @Override
        public ArticleTeacherData[] newArray(int size) {
            return new ArticleTeacherData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each null string is written as null and read back as null by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dlbAId);
        dest.writeString(this.dlbAName);
        dest.writeString(this.dlbTechImg);
    }
}
