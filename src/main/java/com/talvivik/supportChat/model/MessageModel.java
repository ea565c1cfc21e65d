/*
 * A support chat message; messageType "1" sent by this user, "2" received; messageTime in epoch
 * milliseconds.
 */
package com.talvivik.supportChat.model;

import java.util.Objects;

/**
 * SupportChatFragment builds instances with snapshot.getValue through the empty constructor and
 * setters and writes them with setValue through the getters, so these property names are the
 * stored field names.
 */
public class MessageModel {
    private String messageId;
    private String message;
    private String messageType;
    /**
     * A primitive long, so a stored node without messageTime reads back as 0 rather than null.
     */
    private long messageTime;
    private String senderName;
    private String userImage;

    public MessageModel() {
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    /**
     * Compares all six fields, including messageId and messageTime, so an edited copy of a message
     * is unequal to the old one; hashCode covers the same fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageModel)) return false;
        MessageModel that = (MessageModel) o;
        return messageTime == that.messageTime && Objects.equals(messageId, that.messageId)
                && Objects.equals(message, that.message) && Objects.equals(messageType, that.messageType)
                && Objects.equals(senderName, that.senderName) && Objects.equals(userImage, that.userImage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageId, message, messageType, messageTime, senderName, userImage);
    }
}
