/*
 * Gson model of a coupon response; status and totalPrice stay strings, exactly as the server sends
 * them, and saved is parsed but has no getter.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCouponData {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("totalPrice")
    @Expose
    private String totalPrice;
    @SerializedName("saved")
    @Expose
    private String saved;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
