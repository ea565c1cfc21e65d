/*
 * Gson-mapped video reference holding an id plus title and URL strings, each in an E-suffixed and
 * an H-suffixed variant. It implements Parcelable so Article can nest it inside its own parcel.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArticleVideoData implements Parcelable {

    @SerializedName("dlb_v_id")
    @Expose
    private String dlbVId;
    @SerializedName("dlb_v_title_e")
    @Expose
    private String dlbVTitleE;
    @SerializedName("dlb_v_title_h")
    @Expose
    private String dlbVTitleH;
    @SerializedName("dlb_v_url_e")
    @Expose
    private String dlbVUrlE;
    @SerializedName("dlb_v_url_h")
    @Expose
    private String dlbVUrlH;

    public String getDlbVId() {
        return dlbVId;
    }

    public String getDlbVTitleE() {
        return dlbVTitleE;
    }

    public String getDlbVTitleH() {
        return dlbVTitleH;
    }

    public String getDlbVUrlE() {
        return dlbVUrlE;
    }

    public String getDlbVUrlH() {
        return dlbVUrlH;
    }

    public ArticleVideoData() {
    }

    /**
     * The five strings are read in the exact order writeToParcel writes them, so the E and H
     * values stay paired correctly.
     */
    protected ArticleVideoData(Parcel in) {
        this.dlbVId = in.readString();
        this.dlbVTitleE = in.readString();
        this.dlbVTitleH = in.readString();
        this.dlbVUrlE = in.readString();
        this.dlbVUrlH = in.readString();
    }

    /**
     * Article's Parcel constructor uses this creator for its video field.
     */
    public static final Parcelable.Creator<ArticleVideoData> CREATOR = new Parcelable.Creator<ArticleVideoData>() {
        @Override
        public ArticleVideoData createFromParcel(Parcel source) {
            return new ArticleVideoData(source);
        }

        @Override
        public ArticleVideoData[] newArray(int size) {
            return new ArticleVideoData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay identical to the Parcel constructor, and a null URL comes back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dlbVId);
        dest.writeString(this.dlbVTitleE);
        dest.writeString(this.dlbVTitleH);
        dest.writeString(this.dlbVUrlE);
        dest.writeString(this.dlbVUrlH);
    }
}
