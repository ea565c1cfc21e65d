/*
 * A class chat room as stored under chatRooms/groupChatRoom.
 */
package com.talvivik.ui.FireBaseChat;

/**
 * Property names match the stored keys; the empty constructor and setters let a reflective mapper
 * fill it field by field.
 */
public class GroupChatRoom {
    private String groupId;
    private String groupName;
    private String createdById;
    private String createdByName;
    /**
     * Kept as text; no date parsing or ordering is done in this class.
     */
    private String createdOn;

    public GroupChatRoom() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCreatedById() {
        return createdById;
    }

    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
