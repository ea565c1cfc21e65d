/*
 * Top teachers.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level response with a status code and a list of Data entries, both left null when their keys
 * are absent.
 */
public class TopEducator {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("list")
    @Expose
    private List<Data> list;

    public Integer getStatus() {
        return status;
    }

    public List<Data> getList() {
        return list;
    }

    /**
     * Static nested class, so Gson can create each list entry without an enclosing TopEducator
     * instance.
     */
    public static class Data {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("img")
        @Expose
        private String img;
        @SerializedName("promo")
        @Expose
        private String promo;
        /**
         * The field keeps the JSON-style underscore name, and its getter follows it as
         * getSubject_name.
         */
        @SerializedName("subject_name")
        @Expose
        private String subject_name;
        @SerializedName("profile")
        @Expose
        private String profile;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getPromo() {
            return promo;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getProfile() {
            return profile;
        }
    }
}
