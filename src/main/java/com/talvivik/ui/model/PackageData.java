/*
 * Wraps a package-list response: a status code, a message and the list of PackageItem entries,
 * each read through a getter.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageData {
    /**
     * Null when the key is absent, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("mypackage")
    private List<PackageItem> mypackage = null;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<PackageItem> getMypackage() {
        return mypackage;
    }
}
