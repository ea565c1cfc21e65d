/*
 * Videos and notes of a course category (homedata), with the server date, the filter
 * categories as comma-separated ids and names, and a promotion image.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.utils.SystemUtility;

import java.util.List;

/**
 * Gson builds this from a reply about one course category, and it also implements Parcelable so a
 * whole reply can be passed between Android components. The nested Homedatum entries hold each
 * video or note, and each entry holds its own lists of DownloadVideoItem links and DlbTeId tests.
 * Every level writes its fields to the Parcel and reads them back in the same order, so all three
 * classes must change together. Homedatum also keeps a local download flag that is not read from
 * the JSON.
 */
public class DailyVideo implements Parcelable {
    /**
     * Boxed so a missing key stays null and not 0; writeValue keeps that null when parcelled.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("currentdate")
    @Expose
    private String currentdate;
    @SerializedName("name_string")
    @Expose
    private String nameString;
    @SerializedName("cat_string")
    @Expose
    private String catString;
    @SerializedName("custom_player")
    @Expose
    private Integer customPlayer;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Public as well as exposed through getHomedata, so callers can read or replace the list
     * without the getter.
     */
    @SerializedName("homedata")
    @Expose
    public List<Homedatum> homedata;

    /**
     * No-argument constructor; Gson can use it to create the object before it fills the fields
     * from JSON.
     */
    public DailyVideo() {
    }

    public Integer getStatus() {
        return status;
    }

    public String getCurrentdate() {
        return currentdate;
    }

    public String getNameString() {
        return nameString;
    }

    public String getCatString() {
        return catString;
    }

    public Integer getCustomPlayer() {
        return customPlayer;
    }

    public String getUrl() {
        return url;
    }

    public List<Homedatum> getHomedata() {
        return homedata;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null Integer survives the round
        // trip; writeInt would fail on null.
        dest.writeValue(this.status);
        dest.writeString(this.currentdate);
        dest.writeString(this.nameString);
        dest.writeString(this.catString);
        dest.writeValue(this.customPlayer);
        dest.writeString(this.url);
        // A null list is written as a marker that createTypedArrayList reads back as null, so a
        // reply without homedata stays null after parcelling.
        dest.writeTypedList(this.homedata);
    }

    /**
     * Must read in exactly the order writeToParcel writes: status, the four strings around
     * customPlayer, then the list. A swapped pair would silently put one string into another
     * field.
     */
    protected DailyVideo(Parcel in) {
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.currentdate = in.readString();
        this.nameString = in.readString();
        this.catString = in.readString();
        this.customPlayer = (Integer) in.readValue(Integer.class.getClassLoader());
        this.url = in.readString();
        // Needs Homedatum.CREATOR to rebuild each entry, which in turn reads its own nested lists.
        this.homedata = in.createTypedArrayList(Homedatum.CREATOR);
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild a DailyVideo from a Parcel.
     */
    public static final Creator<DailyVideo> CREATOR = new Creator<DailyVideo>() {
        @Override
        public DailyVideo createFromParcel(Parcel source) {
            return new DailyVideo(source);
        }

        @Override
        public DailyVideo[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Android fills when it reads
            // an array of these objects.
            return new DailyVideo[size];
        }
    };

    // One video or note of a course, with its streaming links, download links and linked tests.
    public static class Homedatum implements Parcelable {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("topic_name")
        @Expose
        private String topic_name;
        @SerializedName("tech_img")
        @Expose
        private String techImg;
        @SerializedName("posted_date")
        @Expose
        private String postedDate;
        @SerializedName("pst_type")
        @Expose
        private String pstType;
        @SerializedName("post_url")
        @Expose
        private String postUrl;
        @SerializedName("post_pdf_url")
        @Expose
        private String postPdfUrl;
        @SerializedName("pdf_encrypted")
        @Expose
        private String pdfEncrypted;
        @SerializedName("comment_is_private")
        @Expose
        private String comment_is_private;
        @SerializedName("class_is_live")
        @Expose
        private String class_is_live;
        @SerializedName("aws_full_url")
        @Expose
        private String awsFullUrl;
        @SerializedName("aws_hsl_path")
        @Expose
        private String awsHslPath;
        @SerializedName("aws_url_token")
        @Expose
        private String awsUrlToken;
        @SerializedName("viewer_100ms_code")
        @Expose
        private String viewer100msCode;
        @SerializedName("enc_download_links")
        @Expose
        private List<DownloadVideoItem> encDownloadLinks;
        /**
         * Tests linked to the entry, as DlbTeId objects; null when the key is missing.
         */
        @SerializedName("dlb_te_ids")
        @Expose
        private List<DlbTeId> dlbTeIds;
        private int checkfileDownloaded;

        public Homedatum() {
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public String getTechImg() {
            return techImg;
        }

        public String getPostedDate() {
            return postedDate;
        }

        public String getPstType() {
            return pstType;
        }

        public String getPostUrl() {
            return postUrl;
        }

        public String getPostPdfUrl() {
            return postPdfUrl;
        }

        public String getPdfEncrypted() {
            return pdfEncrypted;
        }

        public String getComment_is_private() {
            return comment_is_private;
        }

        public String getClass_is_live() {
            return class_is_live;
        }

        public String getAwsFullUrl() {
            return awsFullUrl;
        }

        public String getAwsHslPath() {
            return awsHslPath;
        }

        public String getAwsUrlToken() {
            return awsUrlToken;
        }

        public String getViewer100msCode() {
            return viewer100msCode;
        }

        public List<DownloadVideoItem> getEncDownloadLinks() {
            return encDownloadLinks;
        }

        public List<DlbTeId> getDlbTeIds() {
            return dlbTeIds;
        }

        public int getCheckfileDownloaded() {
            return checkfileDownloaded;
        }

        public void setCheckfileDownloaded(int checkfileDownloaded) {
            this.checkfileDownloaded = checkfileDownloaded;
        }

        /**
         * Returns the same field as getCheckfileDownloaded.
         */
        public int isCheckfileDownloaded() {
            return checkfileDownloaded;
        }

        // Milliseconds from currentDate until the video is posted; 0 when either date is missing.
        public long getVideoPlayCountTime(String currentDate) {
            // Stops before SystemUtility parses an empty string; this also treats the null case,
            // because TextUtils.isEmpty is true for null.
            if (TextUtils.isEmpty(postedDate) || TextUtils.isEmpty(currentDate))
                return 0;
            // Each date goes through SystemUtility.getTimeInMillis and the results are subtracted;
            // for values 1,000,000 and 400,000 the result is 600,000 ms. When the posted value is
            // the smaller one the result is negative.
            return SystemUtility.getTimeInMillis(postedDate) - SystemUtility.getTimeInMillis(currentDate);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.topic_name);
            dest.writeString(this.techImg);
            dest.writeString(this.postedDate);
            dest.writeString(this.pstType);
            dest.writeString(this.postUrl);
            dest.writeString(this.postPdfUrl);
            dest.writeString(this.pdfEncrypted);
            dest.writeString(this.comment_is_private);
            dest.writeString(this.class_is_live);
            dest.writeString(this.awsFullUrl);
            dest.writeString(this.awsHslPath);
            dest.writeString(this.awsUrlToken);
            dest.writeString(this.viewer100msCode);
            dest.writeTypedList(this.encDownloadLinks);
            dest.writeTypedList(this.dlbTeIds);
            // Written last so a download state set on the device goes with the entry to the next
            // screen, although the JSON never has it.
            dest.writeInt(this.checkfileDownloaded);
        }

        /**
         * Mirrors writeToParcel field by field; a field added to one method and not the other
         * shifts every later value.
         */
        protected Homedatum(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.topic_name = in.readString();
            this.techImg = in.readString();
            this.postedDate = in.readString();
            this.pstType = in.readString();
            this.postUrl = in.readString();
            this.postPdfUrl = in.readString();
            this.pdfEncrypted = in.readString();
            this.comment_is_private = in.readString();
            this.class_is_live = in.readString();
            this.awsFullUrl = in.readString();
            this.awsHslPath = in.readString();
            this.awsUrlToken = in.readString();
            this.viewer100msCode = in.readString();
            // Relies on DownloadVideoItem having its own CREATOR and writing and reading its
            // fields in matching order.
            this.encDownloadLinks = in.createTypedArrayList(DownloadVideoItem.CREATOR);
            this.dlbTeIds = in.createTypedArrayList(DlbTeId.CREATOR);
            // The int written last; an entry made by Gson has 0 here until setCheckfileDownloaded
            // changes it.
            this.checkfileDownloaded = in.readInt();
        }

        /**
         * Used by DailyVideo's Parcel constructor and by any component that reads a single
         * Homedatum extra.
         */
        public static final Creator<Homedatum> CREATOR = new Creator<Homedatum>() {
            @Override
            public Homedatum createFromParcel(Parcel source) {
                return new Homedatum(source);
            }

            @Override
            public Homedatum[] newArray(int size) {
                return new Homedatum[size];
            }
        };
    }

    // A test linked to a video.
    public static class DlbTeId implements Parcelable {
        /**
         * Id of the linked test; the matching display text is in name.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        public DlbTeId() {
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Id first, then name; the Parcel constructor reads in that order.
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        protected DlbTeId(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        /**
         * Used by Homedatum's Parcel constructor through createTypedArrayList to rebuild the
         * dlbTeIds list.
         */
        public static final Creator<DlbTeId> CREATOR = new Creator<DlbTeId>() {
            @Override
            public DlbTeId createFromParcel(Parcel source) {
                return new DlbTeId(source);
            }

            @Override
            public DlbTeId[] newArray(int size) {
                return new DlbTeId[size];
            }
        };
    }
}
