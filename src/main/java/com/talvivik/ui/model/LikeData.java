/*
 * Answer to a like: this user's like (1 like, -1 dislike, 0 none) and the new total.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills this from the like response. The setters let the caller adjust status, this user's
 * like and the total on the same object without a new response.
 */
public class LikeData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Boxed, so it is null when the key is missing. Unboxing it without a null check would throw
     * NullPointerException.
     */
    @SerializedName("my_like")
    @Expose
    private Integer myLike;
    @SerializedName("total_like")
    @Expose
    private Integer totalLike;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getMyLike() {
        return myLike;
    }

    public void setMyLike(Integer myLike) {
        this.myLike = myLike;
    }

    public Integer getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(Integer totalLike) {
        this.totalLike = totalLike;
    }
}
