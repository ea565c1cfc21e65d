/*
 * Holds one comment record with its commenter details and like counts, filled by Gson from
 * snake_case JSON keys and passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor move the fields one by one in the same fixed order, and CREATOR joins the
 * two so the platform can rebuild an instance. getFormattedDate chooses between a placeholder
 * resource string, an empty string and a date reformatted by SystemUtility, depending on which
 * fields are filled.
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

public class ReplyItem extends BaseObservable implements Parcelable {

    @Expose
    @SerializedName("comment_id")
    private String commentId;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("post_id")
    private String postId;
    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("comment_file")
    private String commentFile;
    @Expose
    @SerializedName("post_type")
    private String postType;
    @Expose
    @SerializedName("comment_date")
    private String commentDate;
    @Expose
    @SerializedName("commenter_name")
    private String commenterName;
    @Expose
    @SerializedName("commenter_image")
    private String commenterImage;
    @Expose
    @SerializedName("is_admin")
    private String isAdmin;
    /**
     * Uses Integer rather than int so a missing JSON key stays null. The writeValue/readValue pair
     * below keeps that null through a Parcel as well.
     */
    @Expose
    @SerializedName("comment_like_count")
    private Integer commentLikeCount;
    @Expose
    @SerializedName("my_like")
    private Integer myLike;

    public String getCommentId() {
        return commentId;
    }

    public String getComment() {
        return comment;
    }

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

    public void setCommentLikeCount(Integer commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
    }

    public void setMyLike(Integer myLike) {
        this.myLike = myLike;
    }

    /**
     * The missing-id check runs first, so an item with no commentId gets the
     * R.string.lbl_kehneko_abhi_kuch_nahi text even if it has a date. For example, commentId ""
     * with a date gives the placeholder, while commentId "7" with a null commentDate gives "".
     * TextUtils.isEmpty treats null and "" the same way.
     */
    public String getFormattedDate(Context context){
        if(TextUtils.isEmpty(commentId))
            return context.getResources().getString(R.string.lbl_kehneko_abhi_kuch_nahi);
        if(TextUtils.isEmpty(commentDate))
            return "";
        return SystemUtility.getFormattedDate(commentDate);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes must match the order of reads in ReplyItem(Parcel) exactly. A new field
     * has to go in at the same position on both sides, or every later field is read into the wrong
     * slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // writeValue stores a type tag with the value, so a null Integer survives the round trip
        // where writeInt could not represent it.
        dest.writeValue(this.commentLikeCount);
        dest.writeValue(this.myLike);
    }

    public ReplyItem() {
    }

    protected ReplyItem(Parcel in) {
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
        // readValue returns Object, so the result is cast back to Integer. Integer's class loader
        // is enough because the stored value is a boxed primitive.
        this.commentLikeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.myLike = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Parcelable needs a static field named CREATOR to rebuild instances. It hands the Parcel to
     * the protected constructor above.
     */
    public static final Parcelable.Creator<ReplyItem> CREATOR = new Parcelable.Creator<ReplyItem>() {
        @Override
        public ReplyItem createFromParcel(Parcel source) {
            return new ReplyItem(source);
        }

        @Override
        public ReplyItem[] newArray(int size) {
            return new ReplyItem[size];
        }
    };
}
