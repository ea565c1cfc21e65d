/*
 * The cart: its items, the amount to pay and whether a coupon is applied.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this from the cart response. couponApply and totalPay stay strings, so they must be
 * parsed before any arithmetic.
 */
public class MyCartData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * The stored list is returned as is. It is null when the JSON had no "carts" key.
     */
    @SerializedName("carts")
    @Expose
    private List<MyCartItem> carts;
    @SerializedName("coupon_apply")
    @Expose
    private String couponApply;
    @SerializedName("total_pay")
    @Expose
    private String totalPay;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<MyCartItem> getCarts() {
        return carts;
    }

    public String getCouponApply() {
        return couponApply;
    }

    public String getTotalPay() {
        return totalPay;
    }
}
