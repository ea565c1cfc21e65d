/*
 * A full-length test with its subjects and questions, or the saved attempt of one. Duration
 * and attempted time are in milliseconds and seconds.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this from JSON. The with* setters return this so calls can be chained. Parcelable
 * carries the whole test, with every subject and question, between components.
 */
public class MockTestData implements Parcelable {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Boxed Long, null when the JSON lacks it. getFormattedTeDuration turns null into 0.
     */
    @SerializedName("dlb_te_duration")
    @Expose
    private Long dlbTeDuration;
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;
    @SerializedName("dlb_te_instant_result")
    @Expose
    private String dlbTeInstantResult;
    /**
     * Kept as the server's string. getFormattedAttemptedTime turns it into a long.
     */
    @SerializedName("dlb_totalatempted_time")
    @Expose
    private String dlbTotalatemptedTime;
    @SerializedName("subject")
    @Expose
    private List<MockTestSubject> subject;

    public MockTestData() {
    }

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Long getDlbTeDuration() {
        return dlbTeDuration;
    }

    /**
     * Like the other with* methods, it sets one field and returns this, so several can be chained
     * on one object.
     */
    public MockTestData withDlbTeDuration(Long dlbTeDuration) {
        this.dlbTeDuration = dlbTeDuration;
        return this;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public MockTestData withDlbTeMarks(String dlbTeMarks) {
        this.dlbTeMarks = dlbTeMarks;
        return this;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }

    public MockTestData withDlbTeNumberofquestion(String dlbTeNumberofquestion) {
        this.dlbTeNumberofquestion = dlbTeNumberofquestion;
        return this;
    }

    public String getDlbTeInstantResult() {
        return dlbTeInstantResult;
    }

    public MockTestData withDlbTeInstantResult(String dlbTeInstantResult) {
        this.dlbTeInstantResult = dlbTeInstantResult;
        return this;
    }

    public String getDlbTotalatemptedTime() {
        return dlbTotalatemptedTime;
    }

    public MockTestData withDlbTotalatemptedTime(String dlbTotalatemptedTime) {
        this.dlbTotalatemptedTime = dlbTotalatemptedTime;
        return this;
    }

    public List<MockTestSubject> getSubject() {
        return subject;
    }

    public MockTestData withSubject(List<MockTestSubject> subject) {
        this.subject = subject;
        return this;
    }

    /**
     * Unboxes the duration, with null giving 0, so callers need no null check. No unit conversion
     * is done here.
     */
    public long getFormattedTeDuration() {
        return dlbTeDuration == null ? 0 : dlbTeDuration;
    }

    // Attempted time in milliseconds; an empty or invalid value gives 0.
    public long getFormattedAttemptedTime() {
        if (TextUtils.isEmpty(dlbTotalatemptedTime))
            return 0;
        try {
            // The text is parsed as seconds and multiplied by 1000, and the cast drops any
            // remaining fraction. For example, "90.5" gives 90500 and "12.3456" gives 12345.
            return (long) (Double.parseDouble(dlbTotalatemptedTime) * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed status and duration so that a null survives the round
        // trip. writeString already handles null strings.
        dest.writeValue(this.status);
        dest.writeString(this.msg);
        dest.writeValue(this.dlbTeDuration);
        dest.writeString(this.dlbTeMarks);
        dest.writeString(this.dlbTeNumberofquestion);
        dest.writeString(this.dlbTeInstantResult);
        dest.writeString(this.dlbTotalatemptedTime);
        dest.writeTypedList(this.subject);
    }

    protected MockTestData(Parcel in) {
        // Reads in the same order writeToParcel wrote. readValue needs a class loader and returns
        // Object, so the result is cast back to Integer; the same applies to Long below.
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.msg = in.readString();
        this.dlbTeDuration = (Long) in.readValue(Long.class.getClassLoader());
        this.dlbTeMarks = in.readString();
        this.dlbTeNumberofquestion = in.readString();
        this.dlbTeInstantResult = in.readString();
        this.dlbTotalatemptedTime = in.readString();
        // Each subject is rebuilt through MockTestSubject.CREATOR, which in turn rebuilds its
        // question list.
        this.subject = in.createTypedArrayList(MockTestSubject.CREATOR);
    }

    public static final Creator<MockTestData> CREATOR = new Creator<MockTestData>() {
        @Override
        public MockTestData createFromParcel(Parcel source) {
            return new MockTestData(source);
        }

        @Override
        public MockTestData[] newArray(int size) {
            return new MockTestData[size];
        }
    };
}
