/*
 * A page of doubts; image names are relative to imageBaseUrl.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this from the reply for one page of doubts: a status, an image base URL and the
 * DoubtItem entries.
 */
public class DoubtRawData {
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Joined with each DoubtItem image name to build the full image address; null when the key is
     * missing.
     */
    @SerializedName("image_base_url")
    @Expose
    private String imageBaseUrl;
    @SerializedName("list")
    @Expose
    private List<DoubtItem> list;

    public Integer getStatus() {
        return status;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public List<DoubtItem> getList() {
        return list;
    }
}
