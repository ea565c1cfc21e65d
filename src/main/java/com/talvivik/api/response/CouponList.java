/*
 * Maps one coupon entry from JSON into three read-only Gson fields, plus a status string that
 * callers set themselves.
 */
package com.talvivik.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponList {

    @SerializedName("dlb_cpn_value")
    @Expose
    private String dlbCpnValue;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("active_date")
    @Expose
    private String activeDate;

    private String status = "";

    public String getDlbCpnValue() {
        return dlbCpnValue;
    }

    public String isStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public String getActiveDate() {
        return activeDate;
    }
}
