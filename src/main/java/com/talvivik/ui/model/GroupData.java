/*
 * Groups (categories) with their exams and subjects; removeCat is the title of the group taken
 * away from the list, if any.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("grouplist")
    @Expose
    private List<GroupList> grouplist;
    @SerializedName("remove_cat")
    @Expose
    private String removeCat;

    public Integer getStatus() {
        return status;
    }

    public List<GroupList> getGrouplist() {
        return grouplist;
    }

    public String getRemoveCat() {
        return removeCat;
    }
}
