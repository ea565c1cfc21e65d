/*
 * One section of a test: its questions, marks per question, time limit and used time (minutes)
 * and the psychometric instruction and image shown before it.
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

import java.util.List;

/**
 * Gson fills the JSON fields. The selected and expired flags are local and observed through data
 * binding. The with* setters return this for chaining. Parcelable carries the section with all its
 * questions.
 */
public class MockTestSubject extends BaseObservable implements Parcelable {
    @SerializedName("dlb_sj_id")
    @Expose
    private String dlbSjId;
    @SerializedName("dlb_sj_name")
    @Expose
    private String dlbSjName;
    /**
     * Boxed question count, null when missing. It is parcelled with writeValue so the null is
     * kept.
     */
    @SerializedName("dlb_sj_question")
    @Expose
    private Integer dlbSjQuestion;
    /**
     * Kept as strings. getFormattedDuration and getFormattedUsedTime turn them into numbers
     * through parse.
     */
    @SerializedName("dlb_sj_duration")
    @Expose
    private String dlbSjDuration;
    @SerializedName("dlb_sj_usedtime")
    @Expose
    private String dlbSjUsedtime;
    @SerializedName("dlb_q_positive_mark")
    @Expose
    private String dlbQPositiveMark;
    @SerializedName("dlb_q_negative_marks")
    @Expose
    private String dlbQNegativeMarks;
    @SerializedName("dlb_psycho_instruction_url")
    @Expose
    private String dlbPsychoInstructionUrl;
    @SerializedName("dlb_psycho_instruction_time")
    @Expose
    private String dlbPsychoInstructionTime;
    @SerializedName("dlb_psycho_image")
    @Expose
    private String dlbPsychoImage;
    @SerializedName("dlb_psycho_image_time")
    @Expose
    private String dlbPsychoImageTime;
    @SerializedName("question_list")
    @Expose
    private List<QuestionItem> questionList;
    /**
     * Local flags with no JSON keys. They are parcelled as the last two bytes, selected first.
     */
    private boolean selected;
    private boolean expired;

    public MockTestSubject() {
    }

    public String getDlbSjId() {
        return dlbSjId;
    }

    public MockTestSubject withDlbSjId(String dlbSjId) {
        this.dlbSjId = dlbSjId;
        return this;
    }

    public String getDlbSjName() {
        return dlbSjName;
    }

    public MockTestSubject withDlbSjName(String dlbSjName) {
        this.dlbSjName = dlbSjName;
        return this;
    }

    public Integer getDlbSjQuestion() {
        return dlbSjQuestion;
    }

    public MockTestSubject withDlbSjQuestion(Integer dlbSjQuestion) {
        this.dlbSjQuestion = dlbSjQuestion;
        return this;
    }

    public String getDlbSjDuration() {
        return dlbSjDuration;
    }

    public MockTestSubject withDlbSjDuration(String dlbSjDuration) {
        this.dlbSjDuration = dlbSjDuration;
        return this;
    }

    public String getDlbSjUsedtime() {
        return dlbSjUsedtime;
    }

    public MockTestSubject withDlbSjUsedtime(String dlbSjUsedtime) {
        this.dlbSjUsedtime = dlbSjUsedtime;
        return this;
    }

    public String getDlbQPositiveMark() {
        return dlbQPositiveMark;
    }

    public MockTestSubject withDlbQPositiveMark(String dlbQPositiveMark) {
        this.dlbQPositiveMark = dlbQPositiveMark;
        return this;
    }

    public String getDlbQNegativeMarks() {
        return dlbQNegativeMarks;
    }

    public MockTestSubject withDlbQNegativeMarks(String dlbQNegativeMarks) {
        this.dlbQNegativeMarks = dlbQNegativeMarks;
        return this;
    }

    public String getDlbPsychoInstructionUrl() {
        return dlbPsychoInstructionUrl;
    }

    public MockTestSubject withDlbPsychoInstructionUrl(String dlbPsychoInstructionUrl) {
        this.dlbPsychoInstructionUrl = dlbPsychoInstructionUrl;
        return this;
    }

    public String getDlbPsychoInstructionTime() {
        return dlbPsychoInstructionTime;
    }

    public MockTestSubject withDlbPsychoInstructionTime(String dlbPsychoInstructionTime) {
        this.dlbPsychoInstructionTime = dlbPsychoInstructionTime;
        return this;
    }

    public String getDlbPsychoImage() {
        return dlbPsychoImage;
    }

    public MockTestSubject withDlbPsychoImage(String dlbPsychoImage) {
        this.dlbPsychoImage = dlbPsychoImage;
        return this;
    }

    public String getDlbPsychoImageTime() {
        return dlbPsychoImageTime;
    }

    public MockTestSubject withDlbPsychoImageTime(String dlbPsychoImageTime) {
        this.dlbPsychoImageTime = dlbPsychoImageTime;
        return this;
    }

    public List<QuestionItem> getQuestionList() {
        return questionList;
    }

    public MockTestSubject withQuestionList(List<QuestionItem> questionList) {
        this.questionList = questionList;
        return this;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Bindable like isSelected. Views watching BR.expired update when setExpired is called.
     */
    @Bindable
    public boolean isExpired() {
        return expired;
    }

    /**
     * notifyPropertyChanged(BR.expired) is needed for bound views to react. Assigning the field
     * alone would not refresh them.
     */
    public void setExpired(boolean expired) {
        this.expired = expired;
        notifyPropertyChanged(BR.expired);
    }

    // Section time limit in minutes; an empty or invalid value gives 0.
    public long getFormattedDuration() {
        // No multiplication is done, so the result stays in the parsed unit, and the cast drops
        // any fraction. For example, "30" gives 30, "12.9" gives 12, and an empty value gives 0.
        return (long) parse(dlbSjDuration);
    }

    // Used time (kept in minutes) in milliseconds.
    public long getFormattedUsedTime() {
        // The multiplication happens in double before the cast, so fractional minutes keep their
        // seconds. For example, "2.5" gives 2.5 * 60 * 1000 = 150000, while null or "abc" gives 0.
        return (long) (parse(dlbSjUsedtime) * 60 * 1000);
    }

    /**
     * Shared by both formatted getters. TextUtils.isEmpty is true for null as well as "", and text
     * that does not parse gives 0 instead of throwing. Text that Double.parseDouble reads as NaN
     * or Infinity passes through; the long casts later turn these into 0 or Long.MAX_VALUE.
     */
    private static double parse(String value) {
        if (TextUtils.isEmpty(value))
            return 0;
        try {
            return Double.parseDouble(value);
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
        // Fourteen values are written in this order, and the Parcel constructor must read them in
        // the same order. Adding a field means adding it at the same place in both methods.
        dest.writeString(this.dlbSjId);
        dest.writeString(this.dlbSjName);
        // writeValue is used for the boxed Integer so that null is preserved. writeString handles
        // the null strings.
        dest.writeValue(this.dlbSjQuestion);
        dest.writeString(this.dlbSjDuration);
        dest.writeString(this.dlbSjUsedtime);
        dest.writeString(this.dlbQPositiveMark);
        dest.writeString(this.dlbQNegativeMarks);
        dest.writeString(this.dlbPsychoInstructionUrl);
        dest.writeString(this.dlbPsychoInstructionTime);
        dest.writeString(this.dlbPsychoImage);
        dest.writeString(this.dlbPsychoImageTime);
        // Each question is written by QuestionItem's own writeToParcel. A null list is written as
        // a marker that reads back as null.
        dest.writeTypedList(this.questionList);
        // The two flags go last, as one byte each, with selected before expired.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.expired ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back the fourteen values in writeToParcel's order. Any nonzero flag byte becomes true.
     */
    protected MockTestSubject(Parcel in) {
        this.dlbSjId = in.readString();
        this.dlbSjName = in.readString();
        this.dlbSjQuestion = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dlbSjDuration = in.readString();
        this.dlbSjUsedtime = in.readString();
        this.dlbQPositiveMark = in.readString();
        this.dlbQNegativeMarks = in.readString();
        this.dlbPsychoInstructionUrl = in.readString();
        this.dlbPsychoInstructionTime = in.readString();
        this.dlbPsychoImage = in.readString();
        this.dlbPsychoImageTime = in.readString();
        // QuestionItem.CREATOR rebuilds each question, so QuestionItem must write and read its own
        // fields in a matching order.
        this.questionList = in.createTypedArrayList(QuestionItem.CREATOR);
        this.selected = in.readByte() != 0;
        this.expired = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by name to rebuild MockTestSubject objects from a
     * parcel.
     */
    public static final Creator<MockTestSubject> CREATOR = new Creator<MockTestSubject>() {
        @Override
        public MockTestSubject createFromParcel(Parcel source) {
            return new MockTestSubject(source);
        }

        @Override
        public MockTestSubject[] newArray(int size) {
            return new MockTestSubject[size];
        }
    };
}
