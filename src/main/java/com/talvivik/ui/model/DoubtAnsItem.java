/*
 * An answer to a doubt with its votes, this user's vote (like: 1 up, 2 down), comment count and
 * whether the asker marked it as the answer.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.BR;
import com.talvivik.utils.SystemUtility;

public class DoubtAnsItem extends BaseObservable implements Parcelable {
    @SerializedName("dts_ans_id")
    @Expose
    private String dtsAnsId;
    @SerializedName("dlb_dts_id")
    @Expose
    private String dlbDtsId;
    @SerializedName("dts_ans_text")
    @Expose
    private String dtsAnsText;
    @SerializedName("dts_ans_image")
    @Expose
    private String dtsAnsImage;
    @SerializedName("dts_ans_date")
    @Expose
    private String dtsAnsDate;
    /**
     * Raw marked flag from the server; getDtsAnsMarked exposes it to binding.
     */
    @SerializedName("dts_ans_marked")
    @Expose
    private String dtsAnsMarked;
    @SerializedName("dts_ans_upvote")
    @Expose
    private String dtsAnsUpvote;
    @SerializedName("dts_ans_downvote")
    @Expose
    private String dtsAnsDownvote;
    @SerializedName("dts_ans_comment_count")
    @Expose
    private String dtsAnsCommentCount;
    /**
     * This user's vote as a string; the values are described in the class header.
     */
    @SerializedName("like")
    @Expose
    private String like;
    @SerializedName("dlb_ans_status")
    @Expose
    private String dlb_ans_status;
    @SerializedName("dlb_u_id")
    @Expose
    private String dlbUId;
    @SerializedName("dlb_u_name")
    @Expose
    private String dlbUName;
    @SerializedName("dlb_u_image")
    @Expose
    private String dlbUImage;

    /**
     * No-argument constructor; Gson can use it to create the object before filling the fields.
     */
    public DoubtAnsItem() {
    }

    public String getDtsAnsId() {
        return dtsAnsId;
    }

    public String getDlbDtsId() {
        return dlbDtsId;
    }

    public String getDtsAnsText() {
        return dtsAnsText;
    }

    public String getDtsAnsImage() {
        return dtsAnsImage;
    }

    @Bindable
    public String getDtsAnsMarked() {
        return dtsAnsMarked;
    }

    public String getDtsAnsUpvote() {
        return dtsAnsUpvote;
    }

    /**
     * Replaces the stored count string; no change event is raised, so only bindings that rebind
     * read the new value.
     */
    public void setDtsAnsUpvote(String dtsAnsUpvote) {
        this.dtsAnsUpvote = dtsAnsUpvote;
    }

    public String getDtsAnsDownvote() {
        return dtsAnsDownvote;
    }

    public void setDtsAnsDownvote(String dtsAnsDownvote) {
        this.dtsAnsDownvote = dtsAnsDownvote;
    }

    public String getDtsAnsCommentCount() {
        return dtsAnsCommentCount;
    }

    /**
     * Lets a screen update the count string directly.
     */
    public void setDtsAnsCommentCount(String dtsAnsCommentCount) {
        this.dtsAnsCommentCount = dtsAnsCommentCount;
    }

    @Bindable
    public String getLike() {
        return like;
    }

    /**
     * Stores the new vote and then notifies BR.like, so views bound to getLike redraw; the field
     * has to be set before the notify, because listeners read it back at once.
     */
    public void setLike(String like) {
        this.like = like;
        notifyPropertyChanged(BR.like);
    }

    public String getDlb_ans_status() {
        return dlb_ans_status;
    }

    public String getDlbUId() {
        return dlbUId;
    }

    public String getDlbUName() {
        return dlbUName;
    }

    public String getDlbUImage() {
        return dlbUImage;
    }

    /**
     * Returns "" for a null or empty date, and otherwise returns the text of
     * SystemUtility.getFormattedDate.
     */
    public String getFormattedPostDate() {
        return TextUtils.isEmpty(dtsAnsDate) ? "" : SystemUtility.getFormattedDate(dtsAnsDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor: ids, text, image, date, marked flag, the
        // three counts, like, status and the three user fields.
        dest.writeString(this.dtsAnsId);
        dest.writeString(this.dlbDtsId);
        dest.writeString(this.dtsAnsText);
        dest.writeString(this.dtsAnsImage);
        dest.writeString(this.dtsAnsDate);
        dest.writeString(this.dtsAnsMarked);
        dest.writeString(this.dtsAnsUpvote);
        dest.writeString(this.dtsAnsDownvote);
        dest.writeString(this.dtsAnsCommentCount);
        dest.writeString(this.like);
        dest.writeString(this.dlb_ans_status);
        dest.writeString(this.dlbUId);
        dest.writeString(this.dlbUName);
        dest.writeString(this.dlbUImage);
    }

    /**
     * Reads the fourteen strings in the order writeToParcel wrote them; a rebuilt item has no
     * binding listeners.
     */
    protected DoubtAnsItem(Parcel in) {
        this.dtsAnsId = in.readString();
        this.dlbDtsId = in.readString();
        this.dtsAnsText = in.readString();
        this.dtsAnsImage = in.readString();
        this.dtsAnsDate = in.readString();
        this.dtsAnsMarked = in.readString();
        this.dtsAnsUpvote = in.readString();
        this.dtsAnsDownvote = in.readString();
        this.dtsAnsCommentCount = in.readString();
        this.like = in.readString();
        this.dlb_ans_status = in.readString();
        this.dlbUId = in.readString();
        this.dlbUName = in.readString();
        this.dlbUImage = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it reads a DoubtAnsItem from a Parcel or
     * Bundle.
     */
    public static final Creator<DoubtAnsItem> CREATOR = new Creator<DoubtAnsItem>() {
        @Override
        public DoubtAnsItem createFromParcel(Parcel source) {
            return new DoubtAnsItem(source);
        }

        @Override
        public DoubtAnsItem[] newArray(int size) {
            return new DoubtAnsItem[size];
        }
    };
}
