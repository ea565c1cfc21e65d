/*
 * Wraps the JSON "List" array of WinnerItem ranks; getList returns null when that key is absent.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WinnerMid {

    @SerializedName("List")
    @Expose
    private List<WinnerItem> list = null;

    public List<WinnerItem> getList() {
        return list;
    }

}
