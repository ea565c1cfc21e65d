/*
 * A class-chat message as stored under chatRooms/messages; likesUserId holds the ids of the
 * users who liked it.
 */
package com.talvivik.ui.FireBaseChat;

import java.util.ArrayList;
import java.util.List;

public class Messages {
    private String messageId;
    private String message;
    private String createdBy;
    private String createdByName;
    private String createdOn;
    private String messageType;
    /**
     * Boxed, so a message stored without this flag reads back as null rather than false.
     */
    private Boolean active;
    /**
     * Starts as an empty list, but setLikesUserId can replace it with null, which is why both
     * methods below check for null.
     */
    private List<String> likesUserId = new ArrayList<>();

    public Messages() {
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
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

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public List<String> getLikesUserId() {
        return likesUserId;
    }

    public void setLikesUserId(List<String> likesUserId) {
        this.likesUserId = likesUserId;
    }

    /**
     * Leaves likesUserId as the empty list from its initializer.
     */
    public Messages(String messageId, String message, String createdBy, String createdByName, String createdOn, String messageType, Boolean active) {
        this.messageId = messageId;
        this.message = message;
        this.createdBy = createdBy;
        this.createdByName = createdByName;
        this.createdOn = createdOn;
        this.messageType = messageType;
        this.active = active;
    }

    /**
     * False when the list is null or lacks the id; contains uses equals, so ids must match
     * exactly.
     */
    public boolean checkLikeId(String userId) {
        return likesUserId != null && likesUserId.contains(userId);
    }

    /**
     * A null list is replaced first, so the call never throws. There is no duplicate check: a
     * second call for the same user adds a second entry, and the list size then counts that user
     * twice.
     */
    public void addLikes(String userId) {
        if (likesUserId == null)
            likesUserId = new ArrayList<>();
        likesUserId.add(userId);
    }
}
