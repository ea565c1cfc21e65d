/*
 * Tests of a package per tab, with the package's end date and the server date.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this from JSON. Parcelable carries the whole response, with every tab and its
 * OtsPackageItem list, between components. Tests are grouped per tab in the nested PackageDetail
 * class.
 */
public class OtsDetailData implements Parcelable {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    /**
     * Both dates stay as the server's strings; this class does no date parsing.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("package_details")
    @Expose
    private List<PackageDetail> packageDetails;

    public OtsDetailData() {
    }

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<PackageDetail> getPackageDetails() {
        return packageDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null status. The order is status, msg, currentDate, endDate,
        // packageDetails, and the Parcel constructor reads in the same order.
        dest.writeValue(this.status);
        dest.writeString(this.msg);
        dest.writeString(this.currentDate);
        dest.writeString(this.endDate);
        dest.writeTypedList(this.packageDetails);
    }

    /**
     * Reads the five values in writeToParcel's order. A null list written by writeTypedList comes
     * back as null.
     */
    protected OtsDetailData(Parcel in) {
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.msg = in.readString();
        this.currentDate = in.readString();
        this.endDate = in.readString();
        // Each PackageDetail is rebuilt through its own CREATOR, which in turn uses
        // OtsPackageItem.CREATOR for the items of that tab.
        this.packageDetails = in.createTypedArrayList(PackageDetail.CREATOR);
    }

    public static final Creator<OtsDetailData> CREATOR = new Creator<OtsDetailData>() {
        @Override
        public OtsDetailData createFromParcel(Parcel source) {
            return new OtsDetailData(source);
        }

        @Override
        public OtsDetailData[] newArray(int size) {
            return new OtsDetailData[size];
        }
    };

    /**
     * Static nested class, so Gson and the parcel code can create it without an OtsDetailData
     * instance. It holds one tab name and that tab's items.
     */
    public static class PackageDetail implements Parcelable {
        @SerializedName("tab")
        @Expose
        private String tab;
        @SerializedName("list")
        @Expose
        private List<OtsPackageItem> list;

        public PackageDetail() {
        }

        public String getTab() {
            return tab;
        }

        public List<OtsPackageItem> getList() {
            return list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tab);
            // The tab is written before the list, and the constructor below reads them in that
            // order.
            dest.writeTypedList(this.list);
        }

        protected PackageDetail(Parcel in) {
            this.tab = in.readString();
            this.list = in.createTypedArrayList(OtsPackageItem.CREATOR);
        }

        /**
         * Android looks this field up on PackageDetail itself, so the nested class needs its own
         * public static CREATOR.
         */
        public static final Creator<PackageDetail> CREATOR = new Creator<PackageDetail>() {
            @Override
            public PackageDetail createFromParcel(Parcel source) {
                return new PackageDetail(source);
            }

            @Override
            public PackageDetail[] newArray(int size) {
                return new PackageDetail[size];
            }
        };
    }
}
