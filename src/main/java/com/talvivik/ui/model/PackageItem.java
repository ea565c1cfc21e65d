/*
 * Represents one package from a JSON response, with its ids, amount, activation and end dates,
 * exam details and display flags, all filled by Gson through the SerializedName keys. Apart from
 * plain getters, the class only derives display text for its two dates. It leaves the formatting
 * to SystemUtility and falls back to a dash when a date is missing.
 */
package com.talvivik.ui.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.utils.SystemUtility;

public class PackageItem {
    @Expose
    @SerializedName("pack_id")
    private String packId;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("order_id")
    private String orderId;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("active_date")
    private String activeDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    /**
     * Kept as the raw string from the response. Nothing in this class converts it or compares it
     * with the other dates.
     */
    @Expose
    @SerializedName("current_date")
    private String currentDate;
    @Expose
    @SerializedName("cat_id")
    private String catId;
    @Expose
    @SerializedName("pack_name")
    private String packName;
    @Expose
    @SerializedName("pack_type")
    private String packType;
    @Expose
    @SerializedName("active_months")
    private String activeMonths;
    @Expose
    @SerializedName("con")
    private String con;
    @Expose
    @SerializedName("tot")
    private String tot;

    @Expose
    @SerializedName("dlb_pkg_mocktest")
    private String dlb_pkg_mocktest;

    @Expose
    @SerializedName("dlb_pkg_sectionaltest")
    private String dlb_pkg_sectionaltest;

    @Expose
    @SerializedName("dlb_grp_id")
    private String dlb_grp_id;

    /**
     * pattern and preparation are boxed Integers that stay null when their keys are missing, so
     * unboxing either into an int without a check throws.
     */
    @Expose
    @SerializedName("pattern")
    private Integer pattern;

    @Expose
    @SerializedName("dlb_cnt_id")
    private String dlbCntId;

    @Expose
    @SerializedName("xm_id")
    private String xmId;

    /**
     * The initializer runs in the implicit no-argument constructor. So when the response has no
     * "tab" key, getShowTab returns 0 rather than null.
     */
    @Expose
    @SerializedName("tab")
    private Integer showTab = 0;

    @Expose
    @SerializedName("vid")
    private String vid;
    @Expose
    @SerializedName("xm_slug")
    private String xmSlug;

    @Expose
    @SerializedName("xm_name")
    private String xmName;

    @Expose
    @SerializedName("dlb_xm_image")
    private String dlbXmImage;

    @Expose
    @SerializedName("preparation")
    private Integer preparation;

    @Expose
    @SerializedName("plan_status")
    private String planStatus;

    public String getVid() {
        return vid;
    }

    public String getCon() {
        return con;
    }

    public String getTot() {
        return tot;
    }

    public String getDlb_pkg_mocktest() {
        return dlb_pkg_mocktest;
    }

    public String getDlb_pkg_sectionaltest() {
        return dlb_pkg_sectionaltest;
    }

    public String getDlb_grp_id() {
        return dlb_grp_id;
    }

    public Integer getPattern() {
        return pattern;
    }

    public String getDlbCntId() {
        return dlbCntId;
    }

    public String getXmId() {
        return xmId;
    }

    public String getCatId() {
        return catId;
    }

    public String getPackId() {
        return packId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getActiveDate() {
        return activeDate;
    }

    public String getXmSlug() {
        return xmSlug;
    }

    public String getXmName() {
        return xmName;
    }

    public String getPackName() {
        return packName;
    }

    public String getDlbXmImage() {
        return dlbXmImage;
    }

    public Integer getPreparation() {
        return preparation;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Returns "-" when endDate is null or empty, since TextUtils.isEmpty treats both as empty.
     * Otherwise SystemUtility.getFormattedDate decides the output, including how bad input is
     * handled.
     */
    public String getFormattedDate() {
        return !TextUtils.isEmpty(endDate) ? SystemUtility.getFormattedDate(endDate) : "-";
    }

    /**
     * Applies the same rule to activeDate. For example, an activeDate of "" yields "-" without
     * calling SystemUtility.
     */
    public String getActiveFormattedDate() {
        return !TextUtils.isEmpty(activeDate) ? SystemUtility.getFormattedDate(activeDate) : "-";
    }

    public Integer getShowTab() {
        return showTab;
    }
}
