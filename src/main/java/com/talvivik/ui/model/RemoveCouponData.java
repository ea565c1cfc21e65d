/*
 * Cart total after a coupon is removed.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status and every amount arrive as strings, not numbers, so a caller that needs arithmetic on
 * totalPrice or saved has to parse them itself.
 */
public class RemoveCouponData {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("total_price")
    @Expose
    private String totalPrice;
    @SerializedName("saved")
    @Expose
    private String saved;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * Lets a caller overwrite the parsed total in place, so after this call getTotalPrice no
     * longer returns what the server sent.
     */
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setSaved(String saved) {
        this.saved = saved;
    }
}
