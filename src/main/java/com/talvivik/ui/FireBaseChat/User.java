/*
 * A class-chat profile as stored under chatRooms/userProfiles.
 */
package com.talvivik.ui.FireBaseChat;

import java.io.Serializable;

/**
 * Serializable, so a whole profile can travel in an Intent extra or Bundle; its fields are only
 * Strings and Booleans, which serialize by default.
 */
public class User implements Serializable {
    private String id;
    private String firstName;
    private String lastName;
    private String emailId;
    private String city;
    private String gender;
    /**
     * Boxed, so a profile stored without this flag reads back as null rather than false.
     */
    private Boolean online;
    private String userProfileImageUrl;

    /**
     * The empty constructor lets a reflective mapper create the object and then fill it through
     * the setters.
     */
    public User() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Boolean getOnline() {
        return online;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    public String getUserProfileImageUrl() {
        return userProfileImageUrl;
    }

    public void setUserProfileImageUrl(String userProfileImageUrl) {
        this.userProfileImageUrl = userProfileImageUrl;
    }

    /**
     * Sets every field except id and userProfileImageUrl, which stay null until their setters are
     * called.
     */
    public User(String firstName, String lastName, String emailId, String city, String gender, Boolean online) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailId = emailId;
        this.city = city;
        this.gender = gender;
        this.online = online;
    }
}
