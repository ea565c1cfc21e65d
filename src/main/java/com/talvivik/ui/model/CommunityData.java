/*
 * Wraps a community feed response: a status, a message read from the key meg, and the
 * CommunityItem entries under homedata.
 */
package com.talvivik.ui.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityData extends BaseObservable {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The JSON key is meg, and the field and getter follow that spelling. Gson fills this field
     * only if the payload uses meg.
     */
    @SerializedName("meg")
    @Expose
    private String meg;
    /**
     * homedata is null when the key is missing, so callers need a null check before using the
     * list.
     */
    @SerializedName("homedata")
    @Expose
    private List<CommunityItem> homedata = null;

    public Integer getStatus() {
        return status;
    }

    public String getMeg() {
        return meg;
    }

    public List<CommunityItem> getHomedata() {
        return homedata;
    }
}
