/*
 * Tests linked to a video with the user's attempts.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the call status and a list of linked tests. test is null, not empty, when its key is
 * missing.
 */
public class VideoTest {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("test")
    @Expose
    private List<Test> test;

    public Integer getStatus() {
        return status;
    }

    public List<Test> getTest() {
        return test;
    }

    /**
     * attempted and marks are boxed Integers that are null when the JSON omits them, so any
     * unboxing needs a null check first.
     */
    public static class Test {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("attempted")
        @Expose
        private Integer attempted;
        @SerializedName("marks")
        @Expose
        private Integer marks;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getAttempted() {
            return attempted;
        }

        public Integer getMarks() {
            return marks;
        }
    }
}
