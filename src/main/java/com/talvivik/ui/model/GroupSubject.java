/*
 * A subject of a group, with its topics.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.BR;

import java.util.List;

/**
 * Gson fills id, name, slug and topics. The selected flag is local and observed through data
 * binding. Parcelable carries the whole subject, including its TopicItem list, between components.
 */
public class GroupSubject extends BaseObservable implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("topics")
    @Expose
    private List<TopicItem> topics;
    /**
     * Local selection flag with no JSON key. It is kept across parcels as the final byte.
     */
    private boolean selected;

    public GroupSubject() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * Returns the stored list, not a copy. It is null if the JSON lacked "topics" or if a null
     * list was parcelled.
     */
    public List<TopicItem> getTopics() {
        return topics;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Without notifyPropertyChanged(BR.selected), bound views would keep showing the old
     * selection.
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
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.slug);
        // writeTypedList writes the size and then each TopicItem through its own writeToParcel. A
        // null list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.topics);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * The read order must match writeToParcel exactly: id, name, slug, topics, then the selection
     * byte.
     */
    protected GroupSubject(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.slug = in.readString();
        // Each topic is rebuilt through TopicItem.CREATOR, so TopicItem must write and read its
        // own fields in a matching order.
        this.topics = in.createTypedArrayList(TopicItem.CREATOR);
        this.selected = in.readByte() != 0;
    }

    /**
     * Android finds this field by name to rebuild GroupSubject objects from a parcel.
     */
    public static final Creator<GroupSubject> CREATOR = new Creator<GroupSubject>() {
        @Override
        public GroupSubject createFromParcel(Parcel source) {
            return new GroupSubject(source);
        }

        @Override
        public GroupSubject[] newArray(int size) {
            return new GroupSubject[size];
        }
    };
}
