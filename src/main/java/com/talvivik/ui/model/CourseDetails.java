/*
 * About-the-course text and promotion URL of a package.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so it can travel through Java serialization as well as being filled by Gson. Both
 * fields are null when their keys are missing.
 */
public class CourseDetails implements Serializable {
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("url")
    @Expose
    private String url;

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
