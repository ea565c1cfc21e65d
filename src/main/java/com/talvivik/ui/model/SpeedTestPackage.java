/*
 * Live tests of one package.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the list key; getList returns the parsed list, or null when the key is absent from the
 * response.
 */
public class SpeedTestPackage {
    @SerializedName("list")
    @Expose
    private List<SpeedTestItem> list;

    public List<SpeedTestItem> getList() {
        return list;
    }
}
