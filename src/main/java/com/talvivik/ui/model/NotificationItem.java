/*
 * A doubt notification: its type, text, the doubt it is about and whether it was read ("0"
 * unread).
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills each entry using the JSON keys as spelled in the annotations. isUnread is the only
 * field with a setter, so it is the only one the app changes after parsing.
 */
public class NotificationItem {
    @SerializedName("notification_id")
    @Expose
    private String notificationId;
    @SerializedName("posted_id")
    @Expose
    private String postedId;
    @SerializedName("type_of_notification")
    @Expose
    private String typeOfNotification;
    @SerializedName("notication_text")
    @Expose
    private String noticationText;
    @SerializedName("total_msg")
    @Expose
    private String totalMsg;
    /**
     * A string flag, so it is compared as text, not as a number.
     */
    @SerializedName("is_unread")
    @Expose
    private String isUnread;

    public String getNotificationId() {
        return notificationId;
    }

    public String getPostedId() {
        return postedId;
    }

    public String getTypeOfNotification() {
        return typeOfNotification;
    }

    public String getNoticationText() {
        return noticationText;
    }

    public String getTotalMsg() {
        return totalMsg;
    }

    public String getIsUnread() {
        return isUnread;
    }

    /**
     * Changes only this object in memory. Nothing in this class sends the new value anywhere.
     */
    public void setIsUnread(String isUnread) {
        this.isUnread = isUnread;
    }
}
