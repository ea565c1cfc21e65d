/*
 * A live test running in another group, with that group's id, name and slug.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Gson row of the current-live list: test name, group id, name and slug, and an attempted
 * flag. All of them are strings, so attempted is compared as text, and each is null when its key
 * is missing.
 */
public class CurrentLiveItem {
    @SerializedName("dlb_te_name")
    @Expose
    private String dlbTeName;
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("group_name")
    @Expose
    private String groupName;
    @SerializedName("group_slug")
    @Expose
    private String groupSlug;
    @SerializedName("attempted")
    @Expose
    private String attempted;

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupSlug() {
        return groupSlug;
    }

    public String getAttempted() {
        return attempted;
    }
}
