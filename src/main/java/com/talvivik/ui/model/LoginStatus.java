/*
 * Login or registration answer: the user, the OTP sent, and userStatus "1" once the profile is
 * complete.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable rather than Parcelable, so it can be put into an Intent or Bundle as a
 * serializable extra. That only works if User is Serializable too.
 */
public class LoginStatus implements Serializable {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("otp")
    @Expose
    private String otp;
    /**
     * A String, not a number, so it is compared with "1" as text.
     */
    @SerializedName("user_status")
    @Expose
    private String userStatus;
    @SerializedName("user")
    @Expose
    private User user;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getOtp() {
        return otp;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public User getUser() {
        return user;
    }
}
