/*
 * A group (category) with its exams and subjects.
 */
package com.talvivik.ui.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.BR;

import java.util.List;

/**
 * Gson fills this group from JSON, with nested GroupExam and GroupSubject lists. It extends
 * BaseObservable only for the bindable selected flag. Unlike its children, it is not Parcelable.
 */
public class GroupList extends BaseObservable {
    @SerializedName("dlb_grp_id")
    @Expose
    private String dlbGrpId;
    @SerializedName("dlb_grp_name")
    @Expose
    private String dlbGrpName;
    @SerializedName("dlb_grp_image")
    @Expose
    private String dlbGrpImage;
    @SerializedName("dlb_grp_slug")
    @Expose
    private String dlbGrpSlug;
    @SerializedName("child_name")
    @Expose
    private String childName;
    @SerializedName("exams")
    @Expose
    private List<GroupExam> exams;
    @SerializedName("sub")
    @Expose
    private List<GroupSubject> sub;
    /**
     * Selection flag for binding, with no JSON key. It stays false until setSelected is called.
     */
    private boolean selected;

    public String getDlbGrpId() {
        return dlbGrpId;
    }

    public String getDlbGrpName() {
        return dlbGrpName;
    }

    public String getDlbGrpImage() {
        return dlbGrpImage;
    }

    public String getDlbGrpSlug() {
        return dlbGrpSlug;
    }

    public String getChildName() {
        return childName;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made by a caller show up in this group.
     * It is null when the JSON had no "exams" key.
     */
    public List<GroupExam> getExams() {
        return exams;
    }

    public List<GroupSubject> getSub() {
        return sub;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifies BR.selected so that bound views read isSelected again after the flag changes.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
