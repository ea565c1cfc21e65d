/*
 * Read-only user profile filled by Gson from keys that are mostly prefixed "u_". Every value
 * except totalArticale stays a string exactly as sent. There are no setters, so an instance gets
 * its values only through deserialization. The getters cover identity, contact, image, gender,
 * birth date and location fields.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseUser {

    @SerializedName("u_id")
    @Expose
    private String uId;
    @SerializedName("u_email")
    @Expose
    private String uEmail;
    @SerializedName("u_name")
    @Expose
    private String uName;
    @SerializedName("u_dob")
    @Expose
    private String uDob;
    @SerializedName("u_gender")
    @Expose
    private String uGender;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("u_address")
    @Expose
    private String uAddress;
    @SerializedName("u_zip")
    @Expose
    private String uZip;
    @SerializedName("u_city")
    @Expose
    private String uCity;
    @SerializedName("u_status")
    @Expose
    private String uStatus;
    /**
     * The key spellings "total_articale" and "hightlight" must match the JSON exactly for Gson to
     * fill these fields. An absent total stays null because the field is an Integer.
     */
    @SerializedName("total_articale")
    @Expose
    private Integer totalArticale;
    @SerializedName("hightlight")
    @Expose
    private String hightlight;
    @SerializedName("u_country")
    @Expose
    private String uCountry;
    @SerializedName("u_image_thumb")
    @Expose
    private String uImageThumb;
    @SerializedName("u_state")
    @Expose
    private String uState;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("last_login")
    @Expose
    private String lastLogin;


    public String getUId() {
        return uId;
    }

    public String getUEmail() {
        return uEmail;
    }

    public String getUName() {
        return uName;
    }

    public String getPhone() {
        return phone;
    }

    public String getUImageThumb() {
        return uImageThumb;
    }

    public String getUGender() {
        return uGender;
    }

    public String getUDob() {
        return uDob;
    }

    public String getUState() {
        return uState;
    }

    public String getUCity() {
        return uCity;
    }

    public String getUCountry() {
        return uCountry;
    }
}
