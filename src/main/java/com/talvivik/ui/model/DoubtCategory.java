/*
 * Teachers a user can ask doubts to, and whether the user's plan allows it.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this from the reply that lists the teachers a user can ask: a boxed active status and
 * a list of CategoryList entries. Each entry holds an id, name, image and subject. Entries
 * implement Parcelable so a picked teacher can be passed to the next screen. The outer class
 * itself is not Parcelable.
 */
public class DoubtCategory {
    /**
     * Boxed, so a missing key reads as null and not 0; callers that unbox it must handle that.
     */
    @SerializedName("activestatus")
    @Expose
    private Integer activestatus;
    @SerializedName("category_list")
    @Expose
    private List<CategoryList> categoryList;

    public Integer getActivestatus() {
        return activestatus;
    }

    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    /**
     * One teacher entry, written to and read from a Parcel as four strings.
     */
    public static class CategoryList implements Parcelable {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("subject")
        @Expose
        private String subject;

        /**
         * No-argument constructor; Gson can use it to create the object before filling the fields.
         */
        public CategoryList() {
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getSubject() {
            return subject;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order id, name, image, subject; the Parcel constructor reads back in that order.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.image);
            dest.writeString(this.subject);
        }

        /**
         * Any field added to writeToParcel must be read here at the same position, or every later
         * string lands in the wrong field.
         */
        protected CategoryList(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.image = in.readString();
            this.subject = in.readString();
        }

        /**
         * Android finds this field by the name CREATOR when it reads a CategoryList from a Parcel
         * or Bundle.
         */
        public static final Creator<CategoryList> CREATOR = new Creator<CategoryList>() {
            @Override
            public CategoryList createFromParcel(Parcel source) {
                return new CategoryList(source);
            }

            @Override
            public CategoryList[] newArray(int size) {
                return new CategoryList[size];
            }
        };
    }
}
