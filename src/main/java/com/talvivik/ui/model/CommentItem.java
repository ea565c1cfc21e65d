/*
 * Represents one comment on a post, including its author, like counts and nested replies. Gson
 * fills it from JSON, and Android can move it between components as a Parcelable. Setters let the
 * UI edit the text, attachment, author, likes and replies locally. Only setReply raises a data
 * binding change notification, so observers are told about reply updates but not about the other
 * setters. getFormattedDate chooses the text shown for the comment's time, based on whether the
 * comment has an id and a date.
 */
package com.talvivik.ui.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.R;
import com.talvivik.utils.SystemUtility;

import java.util.List;

public class CommentItem extends BaseObservable implements Parcelable {

    @SerializedName("comment_id")
    @Expose
    private String commentId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("post_id")
    @Expose
    private String postId;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("comment_file")
    @Expose
    private String commentFile;
    @SerializedName("post_type")
    @Expose
    private String postType;
    @SerializedName("comment_date")
    @Expose
    private String commentDate;
    @SerializedName("commenter_name")
    @Expose
    private String commenterName;
    @SerializedName("commenter_image")
    @Expose
    private String commenterImage;
    @SerializedName("is_admin")
    @Expose
    private String isAdmin;
    /**
     * Both like fields are boxed Integers, so a missing key stays null. Code that unboxes them
     * directly would throw a NullPointerException.
     */
    @SerializedName("comment_like_count")
    @Expose
    private Integer commentLikeCount;
    @SerializedName("my_like")
    @Expose
    private Integer myLike;
    @SerializedName("reply")
    @Expose
    private List<ReplyItem> reply = null;

    /**
     * Gson uses this no-argument constructor. It is also used to build a comment locally before
     * the server has assigned it an id.
     */
    public CommentItem() {
    }

    public String getCommentId() {
        return commentId;
    }

    public String getComment() {
        return comment;
    }

    /**
     * This setter, like the others except setReply, changes the field without calling
     * notifyPropertyChanged. Views bound to this field are not re-evaluated by the call.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentFile() {
        return commentFile;
    }

    public void setCommentFile(String commentFile) {
        this.commentFile = commentFile;
    }

    public String getCommenterName() {
        return commenterName;
    }

    public void setCommenterName(String commenterName) {
        this.commenterName = commenterName;
    }

    public String getCommenterImage() {
        return commenterImage;
    }

    public void setCommenterImage(String commenterImage) {
        this.commenterImage = commenterImage;
    }

    public Integer getCommentLikeCount() {
        return commentLikeCount;
    }

    public void setCommentLikeCount(Integer commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
    }

    public Integer getMyLike() {
        return myLike;
    }

    public void setMyLike(Integer myLike) {
        this.myLike = myLike;
    }

    public List<ReplyItem> getReply() {
        return reply;
    }

    /**
     * The notifyPropertyChanged call below tells bound views to re-read the reply list. It is
     * needed even when the same list instance is passed again, because observers are not told
     * about changes made inside that list.
     */
    public void setReply(List<ReplyItem> reply) {
        this.reply = reply;
        // data binding id of the "reply" property
        notifyPropertyChanged(50);
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike. Three results are possible. An
     * empty commentId gives the resource string. A commentId of "12" with no commentDate gives "".
     * With both present, the result is whatever SystemUtility.getFormattedDate returns for
     * commentDate.
     */
    public String getFormattedDate(Context context) {
        // a comment without id is still being posted; the string resource id is used as compiled
        return TextUtils.isEmpty(commentId) ? context.getResources().getString(R.string.just_now)
                : TextUtils.isEmpty(commentDate) ? "" : SystemUtility.getFormattedDate(commentDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in one fixed order that CommentItem(Parcel) reads back step by step.
        // Changing one side alone would misassign every later field.
        dest.writeString(this.commentId);
        dest.writeString(this.userId);
        dest.writeString(this.postId);
        dest.writeString(this.comment);
        dest.writeString(this.commentFile);
        dest.writeString(this.postType);
        dest.writeString(this.commentDate);
        dest.writeString(this.commenterName);
        dest.writeString(this.commenterImage);
        dest.writeString(this.isAdmin);
        // writeValue keeps a null like count or myLike distinguishable from 0 after the round
        // trip.
        dest.writeValue(this.commentLikeCount);
        dest.writeValue(this.myLike);
        // writeTypedList writes each ReplyItem without its class name. A null list is written as a
        // length of -1, and createTypedArrayList restores it as null.
        dest.writeTypedList(this.reply);
    }

    protected CommentItem(Parcel in) {
        this.commentId = in.readString();
        this.userId = in.readString();
        this.postId = in.readString();
        this.comment = in.readString();
        this.commentFile = in.readString();
        this.postType = in.readString();
        this.commentDate = in.readString();
        this.commenterName = in.readString();
        this.commenterImage = in.readString();
        this.isAdmin = in.readString();
        this.commentLikeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.myLike = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList uses ReplyItem.CREATOR directly, because the typed write above
        // stored no class names. The list type must match on both sides.
        this.reply = in.createTypedArrayList(ReplyItem.CREATOR);
    }

    /**
     * Android reads CommentItem instances through this static CREATOR. Its name and its static
     * modifier are required by the Parcelable contract.
     */
    public static final Parcelable.Creator<CommentItem> CREATOR = new Parcelable.Creator<CommentItem>() {
        @Override
        public CommentItem createFromParcel(Parcel source) {
            return new CommentItem(source);
        }

        @Override
        public CommentItem[] newArray(int size) {
            return new CommentItem[size];
        }
    };
}
