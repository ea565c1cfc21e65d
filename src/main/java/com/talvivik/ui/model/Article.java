/*
 * Gson-mapped article entry that can hold nested video, PDF, quiz and teacher records. It
 * implements Parcelable so the whole tree can travel in a Bundle or Intent, and it extends
 * BaseObservable so data binding can observe it. Each nested object is written as its own
 * Parcelable, so every nested class must keep its own read and write order consistent as well.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Article extends BaseObservable implements Parcelable {

    @SerializedName("dlb_vqc_id")
    @Expose
    private String dlbVqcId;
    @SerializedName("dlb_c_id")
    @Expose
    private String dlbCId;
    @SerializedName("dlb_c_name")
    @Expose
    private String dlbCName;
    @SerializedName("dlb_vqc_bookmark")
    @Expose
    private Integer dlbVqcBookmark;
    @SerializedName("dlb_vqc_title")
    @Expose
    private String dlbVqcTitle;
    @SerializedName("dlb_vqc_subtitle")
    @Expose
    private String dlbVqcSubtitle;
    @SerializedName("dlb_vqc_activedate")
    @Expose
    private String dlbVqcActivedate;
    @SerializedName("dlb_vqc_lastupdate")
    @Expose
    private String dlbVqcLastupdate;
    @SerializedName("dlb_v_data")
    @Expose
    private ArticleVideoData dlbVData;
    @SerializedName("dlb_cp_data")
    @Expose
    private ArticlePDFData dlbCpData;
    @SerializedName("dlb_te_data")
    @Expose
    private ArticleQuizData dlbTeData;
    @SerializedName("dlb_tech_data")
    @Expose
    private ArticleTeacherData dlbTechData;

    @SerializedName("dlb_exam_id")
    @Expose
    private String dlb_exam_id;
    /**
     * Neither field has SerializedName or Expose. In this code they are filled only by the Parcel
     * constructor.
     */
    private String dlbCurrentDate;

    private String postDate;


    public String getDlbVqcId() {
        return dlbVqcId;
    }

    public String getDlbCId() {
        return dlbCId;
    }

    public String getDlbCName() {
        return dlbCName;
    }

    public Integer getDlbVqcBookmark() {
        return dlbVqcBookmark;
    }

    public String getDlbVqcTitle() {
        return dlbVqcTitle;
    }

    public String getDlbVqcSubtitle() {
        return dlbVqcSubtitle;
    }

    public String getDlbVqcActivedate() {
        return dlbVqcActivedate;
    }

    public String getDlbVqcLastupdate() {
        return dlbVqcLastupdate;
    }

    public ArticleVideoData getDlbVData() {
        return dlbVData;
    }

    public ArticlePDFData getDlbCpData() {
        return dlbCpData;
    }

    public ArticleQuizData getDlbTeData() {
        return dlbTeData;
    }

    public ArticleTeacherData getDlbTechData() {
        return dlbTechData;
    }

    public String getPostDate() {
        return postDate;
    }

    public Article() {
    }


    /**
     * Fields must be read in exactly the order writeToParcel writes them. dlb_exam_id is third in
     * both lists, not in its declared position, and any mismatch shifts every later value.
     */
    protected Article(Parcel in) {
        this.dlbVqcId = in.readString();
        this.dlbCId = in.readString();
        this.dlb_exam_id = in.readString();
        this.dlbCName = in.readString();
        // readValue paired with writeValue keeps a null bookmark as null, where readInt would fail
        // or give a wrong value.
        this.dlbVqcBookmark = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dlbVqcTitle = in.readString();
        this.dlbVqcSubtitle = in.readString();
        this.dlbVqcActivedate = in.readString();
        this.dlbVqcLastupdate = in.readString();
        // Each nested read uses that class's CREATOR. A null written by writeParcelable reads back
        // as null.
        this.dlbVData = in.readParcelable(ArticleVideoData.class.getClassLoader());
        this.dlbCpData = in.readParcelable(ArticlePDFData.class.getClassLoader());
        this.dlbTeData = in.readParcelable(ArticleQuizData.class.getClassLoader());
        this.dlbTechData = in.readParcelable(ArticleTeacherData.class.getClassLoader());
        this.dlbCurrentDate = in.readString();
        this.postDate = in.readString();
    }


    /**
     * Android looks up this static CREATOR by name to rebuild Article objects and arrays from a
     * Parcel.
     */
    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be added at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dlbVqcId);
        dest.writeString(this.dlbCId);
        dest.writeString(this.dlb_exam_id);
        dest.writeString(this.dlbCName);
        // writeValue records a type tag, so a null Integer survives the round trip.
        dest.writeValue(this.dlbVqcBookmark);
        dest.writeString(this.dlbVqcTitle);
        dest.writeString(this.dlbVqcSubtitle);
        dest.writeString(this.dlbVqcActivedate);
        dest.writeString(this.dlbVqcLastupdate);
        dest.writeParcelable(this.dlbVData, flags);
        dest.writeParcelable(this.dlbCpData, flags);
        dest.writeParcelable(this.dlbTeData, flags);
        dest.writeParcelable(this.dlbTechData, flags);
        dest.writeString(this.dlbCurrentDate);
        dest.writeString(this.postDate);
    }

    public String getDlb_exam_id() {
        return dlb_exam_id;
    }
}
