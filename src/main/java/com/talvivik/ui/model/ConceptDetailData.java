/*
 * One concept: its description in English and Hindi and its PDF.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response object for one concept. The description is a nested object with its two languages,
 * and the PDF is a plain string. Missing keys give nulls.
 */
public class ConceptDetailData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("dlb_cc_description")
    @Expose
    private Description dlbCcDescription;
    @SerializedName("dlb_cc_pdf")
    @Expose
    private String dlbCcPdf;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Description getDlbCcDescription() {
        return dlbCcDescription;
    }

    public String getDlbCcPdf() {
        return dlbCcPdf;
    }

    /**
     * Nested "dlb_cc_description" object; each language string is null when its key is absent.
     */
    public static class Description {
        @SerializedName("english")
        @Expose
        private String english;
        @SerializedName("hindi")
        @Expose
        private String hindi;

        public String getEnglish() {
            return english;
        }

        public String getHindi() {
            return hindi;
        }
    }
}
