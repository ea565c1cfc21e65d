/*
 * A home banner: its image and what a tap opens (type "0" or "1" a tab, "2" the link in
 * calltoaction; pkgid the package it shows).
 */
package com.talvivik.ui.dashboard_new.model;

public class MainSlider {
    private String img;
    private String type;
    private String calltoaction;
    private String pkgid;

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getCalltoaction() {
        return calltoaction;
    }

    public String getPkgid() {
        return pkgid;
    }
}
