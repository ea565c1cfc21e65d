/*
 * Questions attempted per topic in a live test result.
 */
package com.talvivik.ui.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseObservable for data binding, but it has no setters, so values are fixed once Gson
 * fills them.
 */
public class TopicDetailReport extends BaseObservable {
    @SerializedName("topic_name")
    @Expose
    private String topicName;
    /**
     * Primitive ints, so an absent key leaves 0 instead of null. For example, 7 attempted of 10
     * total reads as 7 and 10, while a missing total reads as 0.
     */
    @SerializedName("topic_attempted_ques")
    @Expose
    private int topicAttemptedQues;
    @SerializedName("topic_total_ques")
    @Expose
    private int topicTotalQues;

    public String getTopicName() {
        return topicName;
    }

    public int getTopicAttemptedQues() {
        return topicAttemptedQues;
    }

    public int getTopicTotalQues() {
        return topicTotalQues;
    }
}
