/*
 * A preparation package of a group: its exam, counts of videos, tests and concepts, validity and
 * the user's status in it (activstatus 1 bought).
 */
package com.talvivik.ui.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.utils.SystemUtility;

/**
 * Follows the same pattern as OtsItem: Gson fills fields by key, and writeToParcel plus the Parcel
 * constructor copy them in one fixed order.
 */
public class PreparationItem implements Parcelable {
    /**
     * Ids, prices and the group video, test and concept figures arrive as text, so they must be
     * parsed before any arithmetic.
     */
    @SerializedName("dlb_pkg_id")
    @Expose
    private String dlbPkgId;
    @SerializedName("dlb_pkg_title")
    @Expose
    private String dlbPkgTitle;
    @SerializedName("dlb_pkg_membership")
    @Expose
    private String dlbPkgMembership;
    @SerializedName("dlb_pkg_price")
    @Expose
    private String dlbPkgPrice;
    @SerializedName("dlb_pkg_offerprice")
    @Expose
    private String dlbPkgOfferprice;
    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;
    @SerializedName("dlb_xm_slug")
    @Expose
    private String dlbXmSlug;
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("group_name")
    @Expose
    private String groupName;
    @SerializedName("group_slug")
    @Expose
    private String groupSlug;
    @SerializedName("group_logo")
    @Expose
    private String groupLogo;
    @SerializedName("group_video")
    @Expose
    private String groupVideo;
    @SerializedName("group_test")
    @Expose
    private String groupTest;
    @SerializedName("group_concept")
    @Expose
    private String groupConcept;
    @SerializedName("pattern")
    @Expose
    private String pattern;
    @SerializedName("offer")
    @Expose
    private String offer;
    /**
     * Dates are stored as the server sends them; only endDate is formatted, in getValidityDate.
     */
    @SerializedName("active_date")
    @Expose
    private String activeDate;
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * Boxed and nullable; unboxing a missing status throws NullPointerException.
     */
    @SerializedName("activstatus")
    @Expose
    private Integer activstatus;
    /**
     * Has only a setter in this class, but it is still parceled, so it survives a round trip.
     */
    @SerializedName("percentage_view")
    @Expose
    private Integer percentageView;

    /**
     * Used by Gson and by code that builds an item through the setters; every field starts null.
     */
    public PreparationItem() {
    }

    public String getDlbPkgId() {
        return dlbPkgId;
    }

    public void setDlbPkgId(String dlbPkgId) {
        this.dlbPkgId = dlbPkgId;
    }

    public String getDlbPkgTitle() {
        return dlbPkgTitle;
    }

    public void setDlbPkgTitle(String dlbPkgTitle) {
        this.dlbPkgTitle = dlbPkgTitle;
    }

    public void setDlbPkgMembership(String dlbPkgMembership) {
        this.dlbPkgMembership = dlbPkgMembership;
    }

    public void setDlbPkgPrice(String dlbPkgPrice) {
        this.dlbPkgPrice = dlbPkgPrice;
    }

    public void setDlbPkgOfferprice(String dlbPkgOfferprice) {
        this.dlbPkgOfferprice = dlbPkgOfferprice;
    }

    public String getDlbXmId() {
        return dlbXmId;
    }

    public void setDlbXmId(String dlbXmId) {
        this.dlbXmId = dlbXmId;
    }

    public String getDlbXmSlug() {
        return dlbXmSlug;
    }

    public void setDlbXmSlug(String dlbXmSlug) {
        this.dlbXmSlug = dlbXmSlug;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupSlug(String groupSlug) {
        this.groupSlug = groupSlug;
    }

    public String getGroupLogo() {
        return groupLogo;
    }

    public void setGroupLogo(String groupLogo) {
        this.groupLogo = groupLogo;
    }

    public String getGroupVideo() {
        return groupVideo;
    }

    public void setGroupVideo(String groupVideo) {
        this.groupVideo = groupVideo;
    }

    public String getGroupTest() {
        return groupTest;
    }

    public void setGroupTest(String groupTest) {
        this.groupTest = groupTest;
    }

    public void setGroupConcept(String groupConcept) {
        this.groupConcept = groupConcept;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getOffer() {
        return offer;
    }

    public void setActiveDate(String activeDate) {
        this.activeDate = activeDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Null when activstatus is absent; check it before comparing with an int.
     */
    public Integer getActivstatus() {
        return activstatus;
    }

    public void setActivstatus(Integer activstatus) {
        this.activstatus = activstatus;
    }

    public void setPercentageView(Integer percentageView) {
        this.percentageView = percentageView;
    }

    public String getValidityDate(Context context) {
        // An absent or empty endDate shows "-" as a placeholder instead of reaching the formatter;
        // otherwise SystemUtility.getFormattedDate turns the stored string into display text.
        return TextUtils.isEmpty(endDate) ? "-" : SystemUtility.getFormattedDate(endDate);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel format and must match PreparationItem(Parcel) field for
        // field; the parcel holds no names, so a mismatch silently shifts values into the wrong
        // fields.
        dest.writeString(this.dlbPkgId);
        dest.writeString(this.dlbPkgTitle);
        dest.writeString(this.dlbPkgMembership);
        dest.writeString(this.dlbPkgPrice);
        dest.writeString(this.dlbPkgOfferprice);
        dest.writeString(this.dlbXmId);
        dest.writeString(this.dlbXmSlug);
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.groupSlug);
        dest.writeString(this.groupLogo);
        dest.writeString(this.groupVideo);
        dest.writeString(this.groupTest);
        dest.writeString(this.groupConcept);
        dest.writeString(this.pattern);
        dest.writeString(this.offer);
        dest.writeString(this.activeDate);
        dest.writeString(this.currentDate);
        dest.writeString(this.endDate);
        // writeValue tags the Integer, so a null status comes back as null rather than 0.
        dest.writeValue(this.activstatus);
        // Last value written; add new fields after this and after the matching read.
        dest.writeValue(this.percentageView);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected PreparationItem(Parcel in) {
        this.dlbPkgId = in.readString();
        this.dlbPkgTitle = in.readString();
        this.dlbPkgMembership = in.readString();
        this.dlbPkgPrice = in.readString();
        this.dlbPkgOfferprice = in.readString();
        this.dlbXmId = in.readString();
        this.dlbXmSlug = in.readString();
        this.groupId = in.readString();
        this.groupName = in.readString();
        this.groupSlug = in.readString();
        this.groupLogo = in.readString();
        this.groupVideo = in.readString();
        this.groupTest = in.readString();
        this.groupConcept = in.readString();
        this.pattern = in.readString();
        this.offer = in.readString();
        this.activeDate = in.readString();
        this.currentDate = in.readString();
        this.endDate = in.readString();
        // readValue returns whatever writeValue tagged, including null, and the cast matches the
        // boxed Integer that was written.
        this.activstatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.percentageView = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android rebuilds the item from a parcel through this public static CREATOR.
     */
    public static final Creator<PreparationItem> CREATOR = new Creator<PreparationItem>() {
        @Override
        public PreparationItem createFromParcel(Parcel source) {
            return new PreparationItem(source);
        }

        @Override
        public PreparationItem[] newArray(int size) {
            // Returns an array of nulls of the requested size, for typed-array unparceling.
            return new PreparationItem[size];
        }
    };
}
