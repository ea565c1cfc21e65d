/*
 * Maps a response carrying a topic list, a message and a nested configData object; only the topic
 * list is reachable through a getter.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendrivePackageModel {

    @Expose
    @SerializedName("topiclist")
    private List<TopicItem> topiclist = null;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("configData")
    private ConfigData configData;

    public List<TopicItem> getTopiclist() {
        return topiclist;
    }

    /**
     * Inner class grouping three update flags and a user status. As Boolean and Integer wrappers,
     * each one stays null when its key is absent.
     */
    public class ConfigData {

        @Expose
        @SerializedName("force_update")
        private Boolean forceUpdate;
        @Expose
        @SerializedName("force_update_with_logout")
        private Boolean forceUpdateWithLogout;
        @Expose
        @SerializedName("soft_update")
        private Boolean softUpdate;
        @Expose
        @SerializedName("user_status")
        private Integer userStatus;

    }
}
