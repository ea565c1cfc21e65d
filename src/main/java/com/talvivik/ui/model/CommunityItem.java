/*
 * One discussion-feed post: text, media file, video or PDF links, like and comment counts, and
 * for polls the answer data under data.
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

import java.util.List;

/**
 * Gson fills the fields by their SerializedName keys. As a Parcelable the object can be written to
 * and rebuilt from a Parcel, and as a BaseObservable the like count and the user's own like can
 * refresh bound views.
 */
public class CommunityItem extends BaseObservable implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Integer rather than int, so a key missing from the JSON stays null.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("file")
    @Expose
    private String file;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_image")
    @Expose
    private String userImage;
    @SerializedName("posted_date")
    @Expose
    private String postedDate;
    /**
     * Boxed, so it can be null when absent.
     */
    @SerializedName("pst_type")
    @Expose
    private Integer pst_type;
    @SerializedName("post_url")
    @Expose
    private String post_url;
    @SerializedName("post_pdf_url")
    @Expose
    private String post_pdf_url;
    @SerializedName("pdf_encrypted")
    @Expose
    private String pdfEncrypted;
    @SerializedName("comment_private")
    @Expose
    private String comment_Private;
    @SerializedName("copy_link")
    @Expose
    private String copyLink;
    /**
     * Counts come as strings, so any arithmetic on them needs parsing first.
     */
    @SerializedName("total_like")
    @Expose
    private String totalLike;
    @SerializedName("total_comment")
    @Expose
    private String totalComment;
    /**
     * Boxed and nullable, like type.
     */
    @SerializedName("my_like")
    @Expose
    private Integer myLke;
    @SerializedName("bookmarked")
    @Expose
    private Integer bookmarked;
    /**
     * Nested object; null when the post has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public CommunityItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }

    public Integer getPst_type() {
        return pst_type;
    }

    public void setPst_type(Integer pst_type) {
        this.pst_type = pst_type;
    }

    public String getPost_url() {
        return post_url;
    }

    public void setPost_url(String post_url) {
        this.post_url = post_url;
    }

    public String getPost_pdf_url() {
        return post_pdf_url;
    }

    public void setPost_pdf_url(String post_pdf_url) {
        this.post_pdf_url = post_pdf_url;
    }

    public String getPdfEncrypted() {
        return pdfEncrypted;
    }

    public void setPdfEncrypted(String pdfEncrypted) {
        this.pdfEncrypted = pdfEncrypted;
    }

    public String getComment_Private() {
        return comment_Private;
    }

    public void setComment_Private(String comment_Private) {
        this.comment_Private = comment_Private;
    }

    public String getCopyLink() {
        return copyLink;
    }

    /**
     * Bound views read this through BR.totalLike, so the value must change through setTotalLike to
     * be shown.
     */
    @Bindable
    public String getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(String totalLike) {
        this.totalLike = totalLike;
        // Setting the field alone would not refresh the bound like count; this notifies its
        // listeners.
        notifyPropertyChanged(BR.totalLike);
    }

    @Bindable
    public String getTotalComment() {
        // Marked bindable, but no setter notifies it, so bound views keep the value they read at
        // binding time.
        return totalComment;
    }

    @Bindable
    public Integer getMyLke() {
        return myLke;
    }

    public void setMyLke(Integer myLke) {
        this.myLke = myLke;
        // Notifies listeners so bound views pick up the new like state at once.
        notifyPropertyChanged(BR.myLke);
    }

    public Integer getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(Integer bookmarked) {
        // Sends no change notice, so views bound to it do not update on their own.
        this.bookmarked = bookmarked;
    }

    public Data getData() {
        return data;
    }

    public String getFormattedPostDate() {
        // A null or empty date gives "" without calling the formatter; any other value goes to
        // SystemUtility.getFormattedDate.
        return TextUtils.isEmpty(postedDate) ? "" : SystemUtility.getFormattedDate(postedDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here must match the order of reads in the Parcel constructor
        // exactly; any shift reads every later field from the wrong place.
        dest.writeString(this.id);
        // writeValue writes a type tag before the value, so a null Integer survives the round
        // trip.
        dest.writeValue(this.type);
        dest.writeString(this.title);
        dest.writeString(this.file);
        dest.writeString(this.userName);
        dest.writeString(this.userImage);
        dest.writeString(this.postedDate);
        dest.writeValue(this.pst_type);
        dest.writeString(this.post_url);
        dest.writeString(this.post_pdf_url);
        dest.writeString(this.pdfEncrypted);
        dest.writeString(this.comment_Private);
        dest.writeString(this.copyLink);
        dest.writeString(this.totalLike);
        dest.writeString(this.totalComment);
        dest.writeValue(this.myLke);
        dest.writeValue(this.bookmarked);
        // Writes the nested poll data through its own writeToParcel; a null data is written as
        // null.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them.
     */
    protected CommunityItem(Parcel in) {
        this.id = in.readString();
        // The cast matches the tag written by writeValue; a null written there comes back as null.
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.file = in.readString();
        this.userName = in.readString();
        this.userImage = in.readString();
        this.postedDate = in.readString();
        this.pst_type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.post_url = in.readString();
        this.post_pdf_url = in.readString();
        this.pdfEncrypted = in.readString();
        this.comment_Private = in.readString();
        this.copyLink = in.readString();
        this.totalLike = in.readString();
        this.totalComment = in.readString();
        this.myLke = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bookmarked = (Integer) in.readValue(Integer.class.getClassLoader());
        // Rebuilds the nested Data through its CREATOR, found with Data's class loader.
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    /**
     * Parcelable needs this static CREATOR to rebuild objects and arrays from a Parcel.
     */
    public static final Creator<CommunityItem> CREATOR = new Creator<CommunityItem>() {
        @Override
        public CommunityItem createFromParcel(Parcel source) {
            return new CommunityItem(source);
        }

        @Override
        public CommunityItem[] newArray(int size) {
            return new CommunityItem[size];
        }
    };

    // Poll part of a post: its content, the option picked by this user and the share of each option.
    public static class Data implements Parcelable {
        @SerializedName("content")
        @Expose
        private String content;
        @SerializedName("mcq_attempted_ans")
        @Expose
        private String mcqAttemptedAns;
        /**
         * Per-option shares as strings, read as a plain list.
         */
        @SerializedName("opt_per")
        @Expose
        private List<String> optPer;

        public Data() {
        }

        public String getContent() {
            return content;
        }

        public String getMcqAttemptedAns() {
            return mcqAttemptedAns;
        }

        public void setMcqAttemptedAns(String mcqAttemptedAns) {
            this.mcqAttemptedAns = mcqAttemptedAns;
        }

        public List<String> getOptPer() {
            return optPer;
        }

        public void setOptPer(List<String> optPer) {
            this.optPer = optPer;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.mcqAttemptedAns);
            // Writes the list's size and then each string; a null list is written so that it reads
            // back as null.
            dest.writeStringList(this.optPer);
        }

        protected Data(Parcel in) {
            // Reads back in the same order as writeToParcel.
            this.content = in.readString();
            this.mcqAttemptedAns = in.readString();
            // Builds a new ArrayList from the parcel, or gives null if null was written.
            this.optPer = in.createStringArrayList();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
