/*
 * The signed-in user's profile.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets the profile go into an Intent or Bundle or be written with Java serialization.
 * With no serialVersionUID declared, the JVM derives one from the class shape, so changing the
 * fields can stop older serialized copies from reading back.
 */
public class User implements Serializable {
    /**
     * Every field is a string, as in the JSON, including the admin, verified and type values.
     * Checks on them must compare text rather than numbers or booleans.
     */
    @SerializedName("dlb_u_id")
    @Expose
    private String dlbUId;
    @SerializedName("dlb_u_name")
    @Expose
    private String dlbUName;
    @SerializedName("dlb_u_email")
    @Expose
    private String dlbUEmail;
    @SerializedName("dlb_u_phone")
    @Expose
    private String dlbUPhone;
    @SerializedName("dlb_u_dob")
    @Expose
    private String dlbUDob;
    @SerializedName("dlb_u_gender")
    @Expose
    private String dlbUGender;
    @SerializedName("dlb_u_city")
    @Expose
    private String dlbUCity;
    @SerializedName("dlb_u_state")
    @Expose
    private String dlbUState;
    @SerializedName("dlb_u_country")
    @Expose
    private String dlbUCountry;
    @SerializedName("dlb_u_image_thumb")
    @Expose
    private String dlbUImageThumb;
    @SerializedName("dlb_is_admin")
    @Expose
    private String dlbIsAdmin;
    @SerializedName("dlb_m_verified")
    @Expose
    private String dlbMVerified;
    @SerializedName("user_type")
    @Expose
    private String userType;

    public String getDlbUId() {
        return dlbUId;
    }

    public String getDlbUName() {
        return dlbUName;
    }

    public String getDlbUEmail() {
        return dlbUEmail;
    }

    public String getDlbUPhone() {
        return dlbUPhone;
    }

    /**
     * The phone is the only field with a setter, so it is the one profile value that can change
     * after Gson builds the object.
     */
    public void setDlbUPhone(String dlbUPhone) {
        this.dlbUPhone = dlbUPhone;
    }

    public String getDlbUDob() {
        return dlbUDob;
    }

    public String getDlbUGender() {
        return dlbUGender;
    }

    public String getDlbUCity() {
        return dlbUCity;
    }

    public String getDlbUState() {
        return dlbUState;
    }

    public String getDlbUCountry() {
        return dlbUCountry;
    }

    public String getDlbUImageThumb() {
        return dlbUImageThumb;
    }

    public String getDlbIsAdmin() {
        return dlbIsAdmin;
    }

    public String getDlbMVerified() {
        return dlbMVerified;
    }

    public String getUserType() {
        return userType;
    }
}
