/*
 * A subject of a course with its teacher and number of videos.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the fields from JSON. Parcelable lets an instance be put into an Android Intent or
 * Bundle and be rebuilt on the other side through CREATOR.
 */
public class SubjectCategory implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("teacher_name")
    @Expose
    private String teacherName;
    @SerializedName("video")
    @Expose
    private Integer video;

    /**
     * Public no-argument constructor used to build an empty instance, next to the protected one
     * that reads from a Parcel.
     */
    public SubjectCategory() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public Integer getVideo() {
        return video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in SubjectCategory(Parcel) field for
        // field, because a Parcel stores values by position, not by name. Swapping two lines on
        // only one side would put one field's value into another field.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.teacherName);
        // writeValue, unlike writeInt, records a null Integer, so a missing video count is
        // restored as null instead of failing.
        dest.writeValue(this.video);
    }

    protected SubjectCategory(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.img = in.readString();
        this.teacherName = in.readString();
        // readValue returns Object, so it is cast back to Integer. A null written by writeValue
        // comes back as null.
        this.video = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this public static field, named exactly CREATOR, to rebuild instances and
     * arrays of this class from a Parcel.
     */
    public static final Creator<SubjectCategory> CREATOR = new Creator<SubjectCategory>() {
        @Override
        public SubjectCategory createFromParcel(Parcel source) {
            return new SubjectCategory(source);
        }

        @Override
        public SubjectCategory[] newArray(int size) {
            return new SubjectCategory[size];
        }
    };
}
