/*
 * Gson-mapped quiz summary attached to an article. Marks, score, question count, duration and
 * active date stay strings as received, and only the attempted flag is numeric. It implements
 * Parcelable so Article can carry it.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArticleQuizData implements Parcelable {

    @SerializedName("dlb_te_id")
    @Expose
    private String dlbTeId;
    @SerializedName("dlb_te_name")
    @Expose
    private String dlbTeName;
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;
    @SerializedName("dlb_te_score")
    @Expose
    private String dlbTeScore;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;
    @SerializedName("dlb_te_duration")
    @Expose
    private String dlbTeDuration;
    @SerializedName("dlb_te_active_date")
    @Expose
    private String dlbTeActiveDate;
    /**
     * This is a boxed Integer, so a missing key gives null rather than 0, and callers must check
     * for null before unboxing.
     */
    @SerializedName("dlb_te_attempted")
    @Expose
    private Integer dlbTeAttempted;

    public String getDlbTeId() {
        return dlbTeId;
    }

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public String getDlbTeScore() {
        return dlbTeScore;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }

    public String getDlbTeDuration() {
        return dlbTeDuration;
    }

    public String getDlbTeActiveDate() {
        return dlbTeActiveDate;
    }

    public Integer getDlbTeAttempted() {
        return dlbTeAttempted;
    }

    public ArticleQuizData() {
    }

    /**
     * Seven strings are read first, then the Integer, matching the write order.
     */
    protected ArticleQuizData(Parcel in) {
        this.dlbTeId = in.readString();
        this.dlbTeName = in.readString();
        this.dlbTeMarks = in.readString();
        this.dlbTeScore = in.readString();
        this.dlbTeNumberofquestion = in.readString();
        this.dlbTeDuration = in.readString();
        this.dlbTeActiveDate = in.readString();
        // readValue returns the Integer, or null, that writeValue stored, and the cast is valid
        // only because that same order puts an Integer here.
        this.dlbTeAttempted = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Article's Parcel constructor uses this creator for its quiz field.
     */
    public static final Parcelable.Creator<ArticleQuizData> CREATOR = new Parcelable.Creator<ArticleQuizData>() {
        @Override
        public ArticleQuizData createFromParcel(Parcel source) {
            return new ArticleQuizData(source);
        }

        @Override
        public ArticleQuizData[] newArray(int size) {
            return new ArticleQuizData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor. If the Integer moved to a different position, every
     * later field would be read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dlbTeId);
        dest.writeString(this.dlbTeName);
        dest.writeString(this.dlbTeMarks);
        dest.writeString(this.dlbTeScore);
        dest.writeString(this.dlbTeNumberofquestion);
        dest.writeString(this.dlbTeDuration);
        dest.writeString(this.dlbTeActiveDate);
        // writeValue keeps a null attempted value distinct from 0.
        dest.writeValue(this.dlbTeAttempted);
    }
}
