/*
 * Credits of one subject.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of test_credits. Name, image and subject are kept as the raw strings of the response,
 * and no getter converts or checks them.
 */
public class TestCreditItem {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("subject")
    @Expose
    private String subject;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getSubject() {
        return subject;
    }
}
