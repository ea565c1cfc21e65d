/*
 * Gson-mapped PDF attachment holding an id plus title, PDF and description strings, each in an
 * E-suffixed and an H-suffixed variant. It implements Parcelable so it can be nested inside
 * Article, which writes it with writeParcelable.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArticlePDFData implements Parcelable {

    @SerializedName("dlb_cp_id")
    @Expose
    private String dlbCpId;
    @SerializedName("dlb_cp_title_e")
    @Expose
    private String dlbCpTitleE;
    @SerializedName("dlb_cp_title_h")
    @Expose
    private String dlbCpTitleH;
    @SerializedName("dlb_cp_pdf_e")
    @Expose
    private String dlbCpPdfE;
    @SerializedName("dlb_cp_pdf_h")
    @Expose
    private String dlbCpPdfH;
    @SerializedName("dlb_cp_des_e")
    @Expose
    private String dlbCpDesE;
    @SerializedName("dlb_cp_des_h")
    @Expose
    private String dlbCpDesH;

    public String getDlbCpId() {
        return dlbCpId;
    }

    public String getDlbCpTitleE() {
        return dlbCpTitleE;
    }

    public String getDlbCpTitleH() {
        return dlbCpTitleH;
    }

    public String getDlbCpPdfE() {
        return dlbCpPdfE;
    }

    public String getDlbCpPdfH() {
        return dlbCpPdfH;
    }

    public String getDlbCpDesE() {
        return dlbCpDesE;
    }

    public String getDlbCpDesH() {
        return dlbCpDesH;
    }

    public ArticlePDFData() {
    }

    /**
     * All seven strings are read in the same order writeToParcel writes them. readString returns
     * the null that writeString stored for a missing value.
     */
    protected ArticlePDFData(Parcel in) {
        this.dlbCpId = in.readString();
        this.dlbCpTitleE = in.readString();
        this.dlbCpTitleH = in.readString();
        this.dlbCpPdfE = in.readString();
        this.dlbCpPdfH = in.readString();
        this.dlbCpDesE = in.readString();
        this.dlbCpDesH = in.readString();
    }

    /**
     * Article's Parcel constructor relies on this creator when it calls readParcelable for its PDF
     * field.
     */
    public static final Parcelable.Creator<ArticlePDFData> CREATOR = new Parcelable.Creator<ArticlePDFData>() {
        @Override
        public ArticlePDFData createFromParcel(Parcel source) {
            return new ArticlePDFData(source);
        }

        @Override
        public ArticlePDFData[] newArray(int size) {
            return new ArticlePDFData[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor one-for-one. Swapping two lines would
     * quietly exchange values, for example the E and H titles.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dlbCpId);
        dest.writeString(this.dlbCpTitleE);
        dest.writeString(this.dlbCpTitleH);
        dest.writeString(this.dlbCpPdfE);
        dest.writeString(this.dlbCpPdfH);
        dest.writeString(this.dlbCpDesE);
        dest.writeString(this.dlbCpDesH);
    }
}
