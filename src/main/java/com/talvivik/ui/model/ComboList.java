/*
 * Describes one package entry from a combo package list. Gson builds it from JSON, and it is
 * Parcelable so an entry can be handed to another component. The fifteen fields are written to the
 * Parcel and read back in one fixed sequence. Only a subset of fields has getters. The remaining
 * fields, such as price, offer price and package status, survive parcelling but are not read
 * through this class.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComboList implements Parcelable {

    @SerializedName("dlb_cnt_id")
    @Expose
    private String dlbCntId;
    /**
     * packageStatus is the only non-String field. Because it is a boxed Integer, a missing key
     * stays null instead of 0.
     */
    @SerializedName("package_status")
    @Expose
    private Integer packageStatus;
    @SerializedName("package_text")
    @Expose
    private String packageText;
    @SerializedName("dlb_pkg_id")
    @Expose
    private String dlbPkgId;
    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;
    @SerializedName("dlb_sxm_id")
    @Expose
    private String dlbSxmId;
    @SerializedName("dlb_pkg_title")
    @Expose
    private String dlbPkgTitle;
    @SerializedName("dlb_pkg_price")
    @Expose
    private String dlbPkgPrice;
    @SerializedName("dlb_pkg_offerprice")
    @Expose
    private String dlbPkgOfferprice;
    @SerializedName("dlb_pkg_mocktest")
    @Expose
    private String dlbPkgMocktest;
    @SerializedName("dlb_pkg_sectionaltest")
    @Expose
    private String dlbPkgSectionaltest;
    @SerializedName("dlb_pkg_doubts")
    @Expose
    private String dlbPkgDoubts;
    @SerializedName("dlb_pkg_pyp")
    @Expose
    private String dlbPkgPyp;
    @SerializedName("dlb_pkg_tbsp")
    @Expose
    private String dlbPkgTbsp;
    @SerializedName("dlb_pkg_membership")
    @Expose
    private String dlbPkgMembership;

    public String getDlbCntId() {
        return dlbCntId;
    }

    public String getDlbPkgId() {
        return dlbPkgId;
    }

    public String getDlbXmId() {
        return dlbXmId;
    }

    public String getDlbPkgTitle() {
        return dlbPkgTitle;
    }

    public String getDlbPkgMocktest() {
        return dlbPkgMocktest;
    }

    public String getDlbPkgSectionaltest() {
        return dlbPkgSectionaltest;
    }

    public String getDlbPkgPyp() {
        return dlbPkgPyp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the constructor's read order exactly, because a Parcel keeps no field
     * names. For example, dropping the packageText write would make every following field read the
     * value of its neighbour.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dlbCntId);
        // writeValue is used because packageStatus may be null. readValue in the constructor
        // restores it with the same tag.
        dest.writeValue(this.packageStatus);
        dest.writeString(this.packageText);
        dest.writeString(this.dlbPkgId);
        dest.writeString(this.dlbXmId);
        dest.writeString(this.dlbSxmId);
        dest.writeString(this.dlbPkgTitle);
        dest.writeString(this.dlbPkgPrice);
        dest.writeString(this.dlbPkgOfferprice);
        dest.writeString(this.dlbPkgMocktest);
        dest.writeString(this.dlbPkgSectionaltest);
        dest.writeString(this.dlbPkgDoubts);
        dest.writeString(this.dlbPkgPyp);
        dest.writeString(this.dlbPkgTbsp);
        dest.writeString(this.dlbPkgMembership);
    }

    public ComboList() {
    }

    /**
     * Reads the fields in the same fifteen-step sequence used by writeToParcel.
     */
    protected ComboList(Parcel in) {
        this.dlbCntId = in.readString();
        // The cast is needed because readValue returns Object. A null that was written comes back
        // as null.
        this.packageStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.packageText = in.readString();
        this.dlbPkgId = in.readString();
        this.dlbXmId = in.readString();
        this.dlbSxmId = in.readString();
        this.dlbPkgTitle = in.readString();
        this.dlbPkgPrice = in.readString();
        this.dlbPkgOfferprice = in.readString();
        this.dlbPkgMocktest = in.readString();
        this.dlbPkgSectionaltest = in.readString();
        this.dlbPkgDoubts = in.readString();
        this.dlbPkgPyp = in.readString();
        this.dlbPkgTbsp = in.readString();
        this.dlbPkgMembership = in.readString();
    }

    /**
     * Android locates this creator by the static field name CREATOR whenever a ComboList is read
     * from a Parcel or a Bundle.
     */
    public static final Parcelable.Creator<ComboList> CREATOR = new Parcelable.Creator<ComboList>() {
        @Override
        public ComboList createFromParcel(Parcel source) {
            return new ComboList(source);
        }

        @Override
        public ComboList[] newArray(int size) {
            return new ComboList[size];
        }
    };
}
