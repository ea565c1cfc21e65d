/*
 * Wraps a comment listing response: a status code, a message, a total count, and the CommentItem
 * objects under comments. It extends BaseObservable but raises no change notifications itself.
 */
package com.talvivik.ui.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentData extends BaseObservable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * totalComment comes from its own key and is not derived from the list. It can therefore
     * differ from comments.size().
     */
    @SerializedName("total_comment")
    @Expose
    private Integer totalComment;
    /**
     * This field is null when the key is absent, so getComments may return null rather than an
     * empty list.
     */
    @SerializedName("comments")
    @Expose
    private List<CommentItem> comments = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getTotalComment() {
        return totalComment;
    }

    public List<CommentItem> getComments() {
        return comments;
    }

}
