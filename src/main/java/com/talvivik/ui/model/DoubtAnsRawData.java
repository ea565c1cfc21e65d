/*
 * A doubt with its answers; image names are relative to imageBaseUrl.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this from the reply for one doubt's answer page: a status, a message, the image base
 * URL, the doubt itself and its answers. An answer or doubt image is displayed by joining
 * getImageBaseUrl with its image name.
 */
public class DoubtAnsRawData {
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The server's message text, returned as sent and null when the key is absent.
     */
    @SerializedName("meg")
    @Expose
    private String meg;
    @SerializedName("image_base_url")
    @Expose
    private String imageBaseUrl;
    /**
     * Maps the JSON key doubt onto a full DoubtItem; null when the key is missing.
     */
    @SerializedName("doubt")
    @Expose
    private DoubtItem doubtItem;
    @SerializedName("list")
    @Expose
    private List<DoubtAnsItem> list;

    public Integer getStatus() {
        return status;
    }

    public String getMeg() {
        return meg;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public DoubtItem getDoubtItem() {
        return doubtItem;
    }

    public List<DoubtAnsItem> getList() {
        return list;
    }
}
