/*
 * Gson model of a bookmarked-question response. Status and msg have no getters, and the question
 * list stays null when the key is absent.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookmarkQuestionData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("questionlist")
    @Expose
    private List<BookmarkQuestionItem> questionlist = null;

    public List<BookmarkQuestionItem> getQuestionlist() {
        return questionlist;
    }
}
