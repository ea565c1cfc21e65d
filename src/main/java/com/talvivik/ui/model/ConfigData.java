/*
 * App settings sent with home and update answers: update flags, the user's status ("1"
 * deactivated, "2" device deactivated), payment keys, the one-time offer and the push id the
 * server holds.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the fields from the JSON keys, and Parcelable lets the settings be written to and
 * rebuilt from a Parcel. Only getters exist, so values come from the JSON or from a parcel and
 * never change afterwards.
 */
public class ConfigData implements Parcelable {
    /**
     * Boxed Boolean, null when the key is absent; unboxing a null in a plain if-test throws, so
     * callers must check for null first.
     */
    @SerializedName("force_update")
    @Expose
    private Boolean forceUpdate;
    @SerializedName("force_update_with_logout")
    @Expose
    private Boolean forceUpdateWithLogout;
    @SerializedName("soft_update")
    @Expose
    private Boolean softUpdate;
    /**
     * A string, so the status is compared as text, for example "1".equals(...).
     */
    @SerializedName("user_status")
    @Expose
    private String userStatus;
    @SerializedName("key_id")
    @Expose
    private String keyId;
    @SerializedName("key_secret")
    @Expose
    private String keySecret;
    @SerializedName("subscription_link_image")
    @Expose
    private String subscription_link_image;
    /**
     * Kept as a string and compared as text by whoever reads it.
     */
    @SerializedName("dlb_gcm_id")
    @Expose
    private String dlbGcmId;
    /**
     * The offer fields are all strings; any of them can be null when its key is missing.
     */
    @SerializedName("offer_status")
    @Expose
    private String offer_status;
    @SerializedName("offer_heading")
    @Expose
    private String offer_heading;
    @SerializedName("offer_msg")
    @Expose
    private String offer_msg;
    @SerializedName("offer_img")
    @Expose
    private String offer_img;
    @SerializedName("offer_button")
    @Expose
    private String offer_button;
    @SerializedName("offer_link")
    @Expose
    private String offer_link;

    public ConfigData() {
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public Boolean getForceUpdateWithLogout() {
        return forceUpdateWithLogout;
    }

    public Boolean getSoftUpdate() {
        return softUpdate;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getKeySecret() {
        return keySecret;
    }

    public String getSubscription_link_image() {
        return subscription_link_image;
    }

    public String getDlbGcmId() {
        return dlbGcmId;
    }

    public String getOffer_status() {
        return offer_status;
    }

    public String getOffer_heading() {
        return offer_heading;
    }

    public String getOffer_msg() {
        return offer_msg;
    }

    public String getOffer_img() {
        return offer_img;
    }

    public String getOffer_button() {
        return offer_button;
    }

    public String getOffer_link() {
        return offer_link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each Boolean, so null, true and false all survive the round trip.
        dest.writeValue(this.forceUpdate);
        dest.writeValue(this.forceUpdateWithLogout);
        dest.writeValue(this.softUpdate);
        // The write order from here on must match the reads in the Parcel constructor exactly.
        dest.writeString(this.userStatus);
        dest.writeString(this.keyId);
        dest.writeString(this.keySecret);
        dest.writeString(this.subscription_link_image);
        dest.writeString(this.dlbGcmId);
        dest.writeString(this.offer_status);
        dest.writeString(this.offer_heading);
        dest.writeString(this.offer_msg);
        dest.writeString(this.offer_img);
        dest.writeString(this.offer_button);
        dest.writeString(this.offer_link);
    }

    /**
     * Reads in the same order writeToParcel wrote, starting with the three tagged Booleans.
     */
    protected ConfigData(Parcel in) {
        this.forceUpdate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.forceUpdateWithLogout = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.softUpdate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.userStatus = in.readString();
        this.keyId = in.readString();
        this.keySecret = in.readString();
        this.subscription_link_image = in.readString();
        this.dlbGcmId = in.readString();
        this.offer_status = in.readString();
        this.offer_heading = in.readString();
        this.offer_msg = in.readString();
        this.offer_img = in.readString();
        this.offer_button = in.readString();
        this.offer_link = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild objects and arrays from a Parcel.
     */
    public static final Creator<ConfigData> CREATOR = new Creator<ConfigData>() {
        @Override
        public ConfigData createFromParcel(Parcel source) {
            return new ConfigData(source);
        }

        @Override
        public ConfigData[] newArray(int size) {
            return new ConfigData[size];
        }
    };
}
