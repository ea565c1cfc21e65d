/*
 * A user's doubt chat with one teacher: the messages, the number asked and solved so far.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this from the reply for a user's doubt chat with one teacher: a status, a message,
 * two boxed counters and the list of Doubt messages. Doubt entries have setters as well as
 * getters, so rows can also be built or changed on the device. The DoubtDate subclass adds no
 * fields and marks a date row only by its type.
 */
public class DoubtModel {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("meg")
    @Expose
    private String meg;
    /**
     * Number of doubts asked so far; boxed, so it is null when the key is missing.
     */
    @SerializedName("doubtsnum")
    @Expose
    private Integer doubtsnum;
    /**
     * Number of solved doubts, mapped from the JSON key slove_doubts; it is null when that key is
     * missing.
     */
    @SerializedName("slove_doubts")
    @Expose
    private Integer sloveDoubts;
    /**
     * The chat rows in the order the server sends them; null when the key is missing.
     */
    @SerializedName("doubts")
    @Expose
    private List<Doubt> doubts;

    public Integer getStatus() {
        return status;
    }

    public String getMeg() {
        return meg;
    }

    public Integer getDoubtsnum() {
        return doubtsnum;
    }

    public Integer getSloveDoubts() {
        return sloveDoubts;
    }

    public List<Doubt> getDoubts() {
        return doubts;
    }

    // One chat message: chatType empty for a date row, "0" from the teacher, "1" from the user.
    public static class Doubt {
        @SerializedName("doubts_id")
        @Expose
        private String doubtsId;
        @SerializedName("doubts_contant")
        @Expose
        private String doubtsContant;
        @SerializedName("file")
        @Expose
        private String file;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("status_text")
        @Expose
        private String statusText;
        @SerializedName("subject_id")
        @Expose
        private String subjectId;
        @SerializedName("xm_id")
        @Expose
        private String xmId;
        /**
         * Chooses how a row is shown; the values are described above the class.
         */
        @SerializedName("chat_type")
        @Expose
        private String chatType;

        public void setDoubtsId(String doubtsId) {
            this.doubtsId = doubtsId;
        }

        public String getDoubtsContant() {
            return doubtsContant;
        }

        public void setDoubtsContant(String doubtsContant) {
            this.doubtsContant = doubtsContant;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getDate() {
            return date;
        }

        /**
         * DoubtDate inherits this setter, so a date row can carry its date without any other
         * field.
         */
        public void setDate(String date) {
            this.date = date;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setXmId(String xmId) {
            this.xmId = xmId;
        }

        public String getChatType() {
            return chatType;
        }

        /**
         * A row built on the device has to set this, because Gson does not fill it for such a row.
         */
        public void setChatType(String chatType) {
            this.chatType = chatType;
        }
    }

    // Date row put between the messages of two days.
    public static class DoubtDate extends Doubt {
    }
}
