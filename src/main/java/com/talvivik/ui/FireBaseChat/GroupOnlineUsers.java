/*
 * A member of a class chat room with the class it watches and whether it is online.
 */
package com.talvivik.ui.FireBaseChat;

/**
 * The empty constructor and setters serve reflective mapping from stored data; the four-argument
 * constructor below builds one directly.
 */
public class GroupOnlineUsers {
    private String id;
    private String name;
    private String videoUrl;
    /**
     * Boxed, so an entry with no online value stays null rather than false; unboxing it without a
     * check would throw.
     */
    private Boolean online;

    public GroupOnlineUsers() {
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Boolean getOnline() {
        return online;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    /**
     * Sets every field at once; the empty constructor remains for mapping from stored data.
     */
    public GroupOnlineUsers(String id, String name, String videoUrl, Boolean online) {
        this.id = id;
        this.name = name;
        this.videoUrl = videoUrl;
        this.online = online;
    }
}
