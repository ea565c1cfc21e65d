/*
 * A support admin as stored in the chat database.
 */
package com.talvivik.supportChat.model;

import java.util.Objects;

/**
 * The no-argument constructor plus getter and setter pairs let a reflective mapper build it from a
 * stored node by property name.
 */
public class ChatUserModel {
    private String id;
    private String userName;
    private String userImage;
    private String fcmToken;

    public ChatUserModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    /**
     * All four fields take part, so two copies of one admin that differ only in token or image are
     * unequal; hashCode hashes the same four fields so equal objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatUserModel)) return false;
        ChatUserModel that = (ChatUserModel) o;
        return Objects.equals(id, that.id) && Objects.equals(userName, that.userName)
                && Objects.equals(userImage, that.userImage) && Objects.equals(fcmToken, that.fcmToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userName, userImage, fcmToken);
    }
}
