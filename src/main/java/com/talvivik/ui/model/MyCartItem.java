/*
 * A package in the cart.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills each cart entry. price and actprice are boxed Integers that are null when their keys
 * are missing, so unboxing them in arithmetic without a check throws NullPointerException.
 */
public class MyCartItem {
    @SerializedName("dlb_pkg_id")
    @Expose
    private String dlbPkgId;
    @SerializedName("dlb_pkg_title")
    @Expose
    private String dlbPkgTitle;
    @SerializedName("dlb_pkg_membership")
    @Expose
    private String dlbPkgMembership;
    @SerializedName("dlb_xm_image")
    @Expose
    private String dlbXmImage;
    /**
     * Kept as the server's string, with no parsing in this class.
     */
    @SerializedName("pendrive")
    @Expose
    private String pendrive;
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("actprice")
    @Expose
    private Integer actprice;

    public String getDlbPkgId() {
        return dlbPkgId;
    }

    public String getDlbPkgTitle() {
        return dlbPkgTitle;
    }

    public String getDlbPkgMembership() {
        return dlbPkgMembership;
    }

    public String getDlbXmImage() {
        return dlbXmImage;
    }

    public String getPendrive() {
        return pendrive;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getActprice() {
        return actprice;
    }
}
