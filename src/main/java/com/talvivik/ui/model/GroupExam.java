/*
 * An exam of a group.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.BR;

/**
 * Extends BaseObservable so a data binding layout can watch selected. The JSON fields send no
 * change notifications.
 */
public class GroupExam extends BaseObservable implements Parcelable {
    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;
    @SerializedName("dlb_xm_name")
    @Expose
    private String dlbXmName;
    @SerializedName("dlb_xm_image")
    @Expose
    private String dlbXmImage;
    @SerializedName("test_serice")
    @Expose
    private String testSerice;
    @SerializedName("dlb_pkg_id")
    @Expose
    private String dlb_pkg_id;
    /**
     * Selection flag changed through setSelected. It has no JSON key and crosses parcels as one
     * byte.
     */
    private boolean selected;

    public GroupExam() {
    }

    public String getDlbXmId() {
        return dlbXmId;
    }

    public void setDlbXmId(String dlbXmId) {
        this.dlbXmId = dlbXmId;
    }

    public String getDlbXmName() {
        return dlbXmName;
    }

    public String getDlbXmImage() {
        return dlbXmImage;
    }

    public String getTestSerice() {
        return testSerice;
    }

    /**
     * Sets the package id that is parcelled together with the exam.
     */
    public void setDlb_pkg_id(String dlb_pkg_id) {
        this.dlb_pkg_id = dlb_pkg_id;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * notifyPropertyChanged(BR.selected) makes bound views read isSelected again. Setting the
     * field alone would leave them showing the old state.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dlbXmId);
        dest.writeString(this.dlbXmName);
        dest.writeString(this.dlbXmImage);
        dest.writeString(this.testSerice);
        dest.writeString(this.dlb_pkg_id);
        // The boolean goes as one byte, 1 for true and 0 for false. The Parcel constructor treats
        // any nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the six values in exactly the order writeToParcel wrote them: id, name, image, series,
     * package id, then the selection byte.
     */
    protected GroupExam(Parcel in) {
        this.dlbXmId = in.readString();
        this.dlbXmName = in.readString();
        this.dlbXmImage = in.readString();
        this.testSerice = in.readString();
        this.dlb_pkg_id = in.readString();
        this.selected = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by name to rebuild GroupExam objects, and arrays
     * of them, from a parcel.
     */
    public static final Creator<GroupExam> CREATOR = new Creator<GroupExam>() {
        @Override
        public GroupExam createFromParcel(Parcel source) {
            return new GroupExam(source);
        }

        @Override
        public GroupExam[] newArray(int size) {
            return new GroupExam[size];
        }
    };
}
