/*
 * A topic video with its English and Hindi titles and links, and the state of its download.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.BR;

/**
 * Server fields are filled by Gson. The download and playback fields, from downloadPerSize through
 * selected, have no annotations and live only in memory and in the parcel.
 */
public class VideoItem extends BaseObservable implements Parcelable {
    @SerializedName("dlb_v_id")
    @Expose
    private String dlbVId;
    @SerializedName("dlb_v_slug")
    @Expose
    private String dlbVSlug;
    @SerializedName("dlb_v_title_e")
    @Expose
    private String dlbVTitleE;
    @SerializedName("dlb_v_title_h")
    @Expose
    private String dlbVTitleH;
    @SerializedName("dlb_v_type")
    @Expose
    private String dlb_v_type;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("exptime")
    @Expose
    private String exptime;
    /**
     * Nested object holding the Hindi and English video links. It is null when the key is missing,
     * and it is parceled as its own Parcelable.
     */
    @SerializedName("dlb_aws_v_url")
    @Expose
    private VideoUrl dlbAwsVUrl;
    /**
     * App-side download state: a size text, a progress value, and a status code with its text.
     * Their ranges and codes are chosen by callers and are not checked here.
     */
    private String downloadPerSize;
    private int progress;
    private int status;
    /**
     * statusText has a getter but no setter, so only the Parcel constructor assigns it, and a
     * freshly built item holds null.
     */
    private String statusText;
    private boolean playing;
    private boolean selected;

    public VideoItem() {
    }

    public String getDlbVId() {
        return dlbVId;
    }

    public String getDlbVSlug() {
        return dlbVSlug;
    }

    public String getDlbVTitleE() {
        return dlbVTitleE;
    }

    public void setDlbVTitleE(String dlbVTitleE) {
        this.dlbVTitleE = dlbVTitleE;
    }

    public String getDlbVTitleH() {
        return dlbVTitleH;
    }

    public String getDlb_v_type() {
        return dlb_v_type;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getExptime() {
        return exptime;
    }

    public void setExptime(String exptime) {
        this.exptime = exptime;
    }

    public VideoUrl getDlbAwsVUrl() {
        return dlbAwsVUrl;
    }

    public String getDownloadPerSize() {
        return downloadPerSize;
    }

    public void setDownloadPerSize(String downloadPerSize) {
        this.downloadPerSize = downloadPerSize;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * setProgress and setStatus raise no change notice, unlike setPlaying and setSelected, so
     * bound views showing progress or status refresh only when rebound or redrawn.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    @Bindable
    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyPropertyChanged(BR.playing);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Follows the same notification path as playing, through BR.selected.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dlbVId);
        dest.writeString(this.dlbVSlug);
        dest.writeString(this.dlbVTitleE);
        dest.writeString(this.dlbVTitleH);
        dest.writeString(this.dlb_v_type);
        dest.writeString(this.duration);
        dest.writeString(this.exptime);
        // writeParcelable records the class name before the object, so a null link object is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.dlbAwsVUrl, flags);
        dest.writeString(this.downloadPerSize);
        dest.writeInt(this.progress);
        dest.writeInt(this.status);
        dest.writeString(this.statusText);
        dest.writeByte(this.playing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected VideoItem(Parcel in) {
        this.dlbVId = in.readString();
        this.dlbVSlug = in.readString();
        this.dlbVTitleE = in.readString();
        this.dlbVTitleH = in.readString();
        this.dlb_v_type = in.readString();
        this.duration = in.readString();
        this.exptime = in.readString();
        // Passing VideoUrl's class loader lets the nested class be found when the parcel is read
        // in another component.
        this.dlbAwsVUrl = in.readParcelable(VideoUrl.class.getClassLoader());
        this.downloadPerSize = in.readString();
        this.progress = in.readInt();
        this.status = in.readInt();
        this.statusText = in.readString();
        this.playing = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }

    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel source) {
            return new VideoItem(source);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };

    /**
     * The two language links are parceled hindi first and english second, and the Parcel
     * constructor reads them in that same order.
     */
    public static class VideoUrl implements Parcelable {
        @SerializedName("hindi")
        @Expose
        private String hindi;
        @SerializedName("english")
        @Expose
        private String english;

        public VideoUrl() {
        }

        public String getEnglish() {
            return english;
        }

        public String getHindi() {
            return hindi;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.hindi);
            dest.writeString(this.english);
        }

        protected VideoUrl(Parcel in) {
            this.hindi = in.readString();
            this.english = in.readString();
        }

        public static final Creator<VideoUrl> CREATOR = new Creator<VideoUrl>() {
            @Override
            public VideoUrl createFromParcel(Parcel source) {
                return new VideoUrl(source);
            }

            @Override
            public VideoUrl[] newArray(int size) {
                return new VideoUrl[size];
            }
        };
    }
}
