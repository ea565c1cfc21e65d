/*
 * Describes one capsule item, which Gson parses from JSON and which can be passed between Android
 * components as a Parcelable. Gson fills the fields from their keys. writeToParcel later flattens
 * them into a Parcel, and the Parcel constructor, called through CREATOR, rebuilds them. Both
 * walks run in one fixed field order. Only the config, the two PDF fields and the description have
 * public getters. The other fields are carried through parcelling but are not read by the code
 * shown here.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CapsuleData extends BaseObservable implements Parcelable{

    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    @SerializedName("total_share")
    @Expose
    private String totalShare;
    @SerializedName("total_like")
    @Expose
    private String totalLike;
    @SerializedName("total_comment")
    @Expose
    private String totalComment;
    @SerializedName("copy_url")
    @Expose
    private String copyUrl;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("dlb_cp_id")
    @Expose
    private String dlbCpId;
    @SerializedName("dlb_cp_view")
    @Expose
    private String dlbCpView;
    @SerializedName("dlb_cp_slug")
    @Expose
    private String dlbCpSlug;
    @SerializedName("dlb_cp_type")
    @Expose
    private String dlbCpType;
    @SerializedName("dlb_cp_pdf_e")
    @Expose
    private String dlbCpPdfE;
    @SerializedName("dlb_cp_pdf_h")
    @Expose
    private String dlbCpPdfH;
    @SerializedName("dlb_cp_created_date")
    @Expose
    private String dlbCpCreatedDate;
    @SerializedName("dlb_cp_active_date")
    @Expose
    private String dlbCpActiveDate;
    @SerializedName("dlb_cp_description")
    @Expose
    private CapsuleDetails dlbCpDescription;
    /**
     * The field is a boxed Integer, so a missing my_like key stays null instead of becoming 0.
     * This is why it is parcelled with writeValue rather than writeInt.
     */
    @SerializedName("my_like")
    @Expose
    private Integer myLike;

    public ConfigData getConfigData() {
        return configData;
    }

    public String getDlbCpPdfE() {
        return dlbCpPdfE;
    }

    public String getDlbCpPdfH() {
        return dlbCpPdfH;
    }

    public CapsuleDetails getDlbCpDescription() {
        return dlbCpDescription;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel is an untyped sequential stream, so this write order must match the read order
        // in CapsuleData(Parcel) exactly. Inserting, removing or reordering a field on only one
        // side would shift every later value into the wrong field.
        dest.writeParcelable(this.configData, flags);
        dest.writeString(this.totalShare);
        dest.writeString(this.totalLike);
        dest.writeString(this.totalComment);
        dest.writeString(this.copyUrl);
        dest.writeString(this.msg);
        dest.writeString(this.dlbCpId);
        dest.writeString(this.dlbCpView);
        dest.writeString(this.dlbCpSlug);
        dest.writeString(this.dlbCpType);
        dest.writeString(this.dlbCpPdfE);
        dest.writeString(this.dlbCpPdfH);
        dest.writeString(this.dlbCpCreatedDate);
        dest.writeString(this.dlbCpActiveDate);
        // The nested CapsuleDetails is written with writeParcelable, which records its class name
        // so the reading side can find its CREATOR.
        dest.writeParcelable(this.dlbCpDescription, flags);
        // writeValue tags the value with its type, so a null myLike is read back as null. writeInt
        // could not carry a null.
        dest.writeValue(this.myLike);
    }

    public CapsuleData() {
    }

    /**
     * Mirrors writeToParcel one step at a time. Any change to either method needs the same change
     * here.
     */
    protected CapsuleData(Parcel in) {
        // The class loader is passed so that the ConfigData class named in the stream can be
        // resolved during unparcelling.
        this.configData = in.readParcelable(ConfigData.class.getClassLoader());
        this.totalShare = in.readString();
        this.totalLike = in.readString();
        this.totalComment = in.readString();
        this.copyUrl = in.readString();
        this.msg = in.readString();
        this.dlbCpId = in.readString();
        this.dlbCpView = in.readString();
        this.dlbCpSlug = in.readString();
        this.dlbCpType = in.readString();
        this.dlbCpPdfE = in.readString();
        this.dlbCpPdfH = in.readString();
        this.dlbCpCreatedDate = in.readString();
        this.dlbCpActiveDate = in.readString();
        this.dlbCpDescription = in.readParcelable(CapsuleDetails.class.getClassLoader());
        // readValue returns Object, so the cast is needed. If null was written, null comes back.
        this.myLike = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this field by its exact name CREATOR when unparcelling. Renaming it or making
     * it non-static would break parcel reads of CapsuleData.
     */
    public static final Parcelable.Creator<CapsuleData> CREATOR = new Parcelable.Creator<CapsuleData>() {
        @Override
        public CapsuleData createFromParcel(Parcel source) {
            return new CapsuleData(source);
        }

        @Override
        public CapsuleData[] newArray(int size) {
            return new CapsuleData[size];
        }
    };
}
