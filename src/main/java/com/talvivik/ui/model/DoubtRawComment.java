/*
 * Comments on an answer.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this from the reply listing the comments on one answer: a status, a message and
 * DoubtAnsCommentItem entries.
 */
public class DoubtRawComment {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("meg")
    @Expose
    private String meg;
    /**
     * Null when the reply has no list key, and empty when the answer has no comments.
     */
    @SerializedName("list")
    @Expose
    private List<DoubtAnsCommentItem> list;

    public Integer getStatus() {
        return status;
    }

    public String getMeg() {
        return meg;
    }

    public List<DoubtAnsCommentItem> getList() {
        return list;
    }
}
