/*
 * A question in English (E) and Hindi (H) with five options, the correct answer and the user's
 * answer, review and bookmark marks, answer status ("0" answered, "1" not) and time spent.
 */
package com.talvivik.ui.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.BR;
import com.talvivik.preferences.AppPreferenceManager;

/**
 * The same object is filled by Gson from JSON, observed by data binding for its answer, review,
 * bookmark, time and selection fields, and copied between components as a Parcelable. The set*
 * methods of the observed fields notify bound views; the with* methods only assign and return this
 * for chaining, and never notify.
 */
public class QuestionItem extends BaseObservable implements Parcelable {
    @SerializedName("dlb_q_id")
    @Expose
    private String dlbQId;
    @SerializedName("dlb_q_type")
    @Expose
    private String dlbQType;
    @SerializedName("dlb_q_direction_e")
    @Expose
    private String dlbQDirectionE;
    @SerializedName("dlb_q_direction_h")
    @Expose
    private String dlbQDirectionH;
    @SerializedName("dlb_c_question_e")
    @Expose
    private String dlbCQuestionE;
    @SerializedName("dlb_c_question_h")
    @Expose
    private String dlbCQuestionH;
    @SerializedName("dlb_c_explanation_e")
    @Expose
    private String dlbCExplanationE;
    @SerializedName("dlb_c_explanation_h")
    @Expose
    private String dlbCExplanationH;
    /**
     * Five English options are followed by five Hindi ones, and each language keeps its own text
     * for the same option index.
     */
    @SerializedName("E_option_0")
    @Expose
    private String eOption0;
    @SerializedName("E_option_1")
    @Expose
    private String eOption1;
    @SerializedName("E_option_2")
    @Expose
    private String eOption2;
    @SerializedName("E_option_3")
    @Expose
    private String eOption3;
    @SerializedName("E_option_4")
    @Expose
    private String eOption4;
    @SerializedName("H_option_0")
    @Expose
    private String hOption0;
    @SerializedName("H_option_1")
    @Expose
    private String hOption1;
    @SerializedName("H_option_2")
    @Expose
    private String hOption2;
    @SerializedName("H_option_3")
    @Expose
    private String hOption3;
    @SerializedName("H_option_4")
    @Expose
    private String hOption4;
    /**
     * Correct answer as a string from the response; nothing in this class compares it with the
     * user's answer.
     */
    @SerializedName("dlb_q_correct_awnser")
    @Expose
    private String dlbQCorrectAwnser;
    @SerializedName("dlb_q_report")
    @Expose
    private String dlbQReport;
    @SerializedName("dlb_teansr_serialno")
    @Expose
    private String dlbTeansrSerialno;
    @SerializedName("dlb_teansr_awnser")
    @Expose
    private String dlbTeansrAwnser;
    @SerializedName("dlb_teansr_answertype")
    @Expose
    private String dlbTeansrAnswertype;
    /**
     * Time spent, kept as text; getFormattedAtemptedTime turns it into a whole number.
     */
    @SerializedName("dlb_teansr_atempted_time")
    @Expose
    private String dlbTeansrAtemptedTime;
    @SerializedName("dlb_answer")
    @Expose
    private String dlb_answer;
    /**
     * Bindings observe this field through getDlbAwnserStatus and BR.dlbAwnserStatus.
     */
    @SerializedName("dlb_awnser_status")
    @Expose
    private String dlbAwnserStatus;
    @SerializedName("dlb_awnser_visited_status")
    @Expose
    private String dlbAwnserVisitedStatus;
    @SerializedName("dlb_teans_review")
    @Expose
    private String dlbTeansReview;
    @SerializedName("dlb_teans_bookmark")
    @Expose
    private String dlbTeansBookmark;
    /**
     * Local timer value with no JSON key; it starts 0 and survives a parcel through writeLong.
     */
    private long timeSpend;
    /**
     * Local selection flag for the UI; it starts false and is parceled as a single byte.
     */
    private boolean selected;

    /**
     * Gson and the with* builders start from this constructor; all strings start null.
     */
    public QuestionItem() {
    }

    public String getDlbQId() {
        return dlbQId;
    }

    /**
     * Chainable: new QuestionItem().withDlbQId("7").withDlbQType("1") yields one item with both
     * fields set.
     */
    public QuestionItem withDlbQId(String dlbQId) {
        this.dlbQId = dlbQId;
        return this;
    }

    public String getDlbQType() {
        return dlbQType;
    }

    public QuestionItem withDlbQType(String dlbQType) {
        this.dlbQType = dlbQType;
        return this;
    }

    public String getDlbQDirectionE() {
        return dlbQDirectionE;
    }

    public void setDlbQDirectionE(String dlbQDirectionE) {
        this.dlbQDirectionE = dlbQDirectionE;
    }

    public QuestionItem withDlbQDirectionE(String dlbQDirectionE) {
        this.dlbQDirectionE = dlbQDirectionE;
        return this;
    }

    public String getDlbQDirectionH() {
        return dlbQDirectionH;
    }

    public void setDlbQDirectionH(String dlbQDirectionH) {
        this.dlbQDirectionH = dlbQDirectionH;
    }

    public QuestionItem withDlbQDirectionH(String dlbQDirectionH) {
        this.dlbQDirectionH = dlbQDirectionH;
        return this;
    }

    public String getDlbCQuestionE() {
        return dlbCQuestionE;
    }

    public void setDlbCQuestionE(String dlbCQuestionE) {
        this.dlbCQuestionE = dlbCQuestionE;
    }

    public QuestionItem withDlbCQuestionE(String dlbCQuestionE) {
        this.dlbCQuestionE = dlbCQuestionE;
        return this;
    }

    public String getDlbCQuestionH() {
        return dlbCQuestionH;
    }

    public void setDlbCQuestionH(String dlbCQuestionH) {
        this.dlbCQuestionH = dlbCQuestionH;
    }

    public QuestionItem withDlbCQuestionH(String dlbCQuestionH) {
        this.dlbCQuestionH = dlbCQuestionH;
        return this;
    }

    public String getDlbCExplanationE() {
        return dlbCExplanationE;
    }

    public void setDlbCExplanationE(String dlbCExplanationE) {
        this.dlbCExplanationE = dlbCExplanationE;
    }

    public QuestionItem withDlbCExplanationE(String dlbCExplanationE) {
        this.dlbCExplanationE = dlbCExplanationE;
        return this;
    }

    public String getDlbCExplanationH() {
        return dlbCExplanationH;
    }

    public void setDlbCExplanationH(String dlbCExplanationH) {
        this.dlbCExplanationH = dlbCExplanationH;
    }

    public QuestionItem withDlbCExplanationH(String dlbCExplanationH) {
        this.dlbCExplanationH = dlbCExplanationH;
        return this;
    }

    public String getEOption0() {
        return eOption0;
    }

    public void setEOption0(String eOption0) {
        this.eOption0 = eOption0;
    }

    public QuestionItem withEOption0(String eOption0) {
        this.eOption0 = eOption0;
        return this;
    }

    public String getEOption1() {
        return eOption1;
    }

    public void setEOption1(String eOption1) {
        this.eOption1 = eOption1;
    }

    public QuestionItem withEOption1(String eOption1) {
        this.eOption1 = eOption1;
        return this;
    }

    public String getEOption2() {
        return eOption2;
    }

    public void setEOption2(String eOption2) {
        this.eOption2 = eOption2;
    }

    public QuestionItem withEOption2(String eOption2) {
        this.eOption2 = eOption2;
        return this;
    }

    public String getEOption3() {
        return eOption3;
    }

    public void setEOption3(String eOption3) {
        this.eOption3 = eOption3;
    }

    public QuestionItem withEOption3(String eOption3) {
        this.eOption3 = eOption3;
        return this;
    }

    public String getEOption4() {
        return eOption4;
    }

    public void setEOption4(String eOption4) {
        this.eOption4 = eOption4;
    }

    public QuestionItem withEOption4(String eOption4) {
        this.eOption4 = eOption4;
        return this;
    }

    public String getHOption0() {
        return hOption0;
    }

    public void setHOption0(String hOption0) {
        this.hOption0 = hOption0;
    }

    public QuestionItem withHOption0(String hOption0) {
        this.hOption0 = hOption0;
        return this;
    }

    public String getHOption1() {
        return hOption1;
    }

    public void setHOption1(String hOption1) {
        this.hOption1 = hOption1;
    }

    public QuestionItem withHOption1(String hOption1) {
        this.hOption1 = hOption1;
        return this;
    }

    public String getHOption2() {
        return hOption2;
    }

    public void setHOption2(String hOption2) {
        this.hOption2 = hOption2;
    }

    public QuestionItem withHOption2(String hOption2) {
        this.hOption2 = hOption2;
        return this;
    }

    public String getHOption3() {
        return hOption3;
    }

    public void setHOption3(String hOption3) {
        this.hOption3 = hOption3;
    }

    public QuestionItem withHOption3(String hOption3) {
        this.hOption3 = hOption3;
        return this;
    }

    public String getHOption4() {
        return hOption4;
    }

    public void setHOption4(String hOption4) {
        this.hOption4 = hOption4;
    }

    public QuestionItem withHOption4(String hOption4) {
        this.hOption4 = hOption4;
        return this;
    }

    public String getDlbQCorrectAwnser() {
        return dlbQCorrectAwnser;
    }

    public void setDlbQCorrectAwnser(String dlbQCorrectAwnser) {
        this.dlbQCorrectAwnser = dlbQCorrectAwnser;
    }

    public QuestionItem withDlbQCorrectAwnser(String dlbQCorrectAwnser) {
        this.dlbQCorrectAwnser = dlbQCorrectAwnser;
        return this;
    }

    public String getDlbQReport() {
        return dlbQReport;
    }

    public QuestionItem withDlbQReport(String dlbQReport) {
        this.dlbQReport = dlbQReport;
        return this;
    }

    public String getDlbTeansrSerialno() {
        return dlbTeansrSerialno;
    }

    public QuestionItem withDlbTeansrSerialno(String dlbTeansrSerialno) {
        this.dlbTeansrSerialno = dlbTeansrSerialno;
        return this;
    }

    public String getDlbTeansrAwnser() {
        return dlbTeansrAwnser;
    }

    public void setDlbTeansrAwnser(String dlbTeansrAwnser) {
        this.dlbTeansrAwnser = dlbTeansrAwnser;
    }

    public QuestionItem withDlbTeansrAwnser(String dlbTeansrAwnser) {
        this.dlbTeansrAwnser = dlbTeansrAwnser;
        return this;
    }

    public String getDlbTeansrAnswertype() {
        return dlbTeansrAnswertype;
    }

    public QuestionItem withDlbTeansrAnswertype(String dlbTeansrAnswertype) {
        this.dlbTeansrAnswertype = dlbTeansrAnswertype;
        return this;
    }

    public String getDlbTeansrAtemptedTime() {
        return dlbTeansrAtemptedTime;
    }

    public QuestionItem withDlbTeansrAtemptedTime(String dlbTeansrAtemptedTime) {
        this.dlbTeansrAtemptedTime = dlbTeansrAtemptedTime;
        return this;
    }

    public String getDlb_answer() {
        return dlb_answer;
    }

    public void setDlb_answer(String dlb_answer) {
        this.dlb_answer = dlb_answer;
    }

    public QuestionItem withDlb_answer(String dlb_answer) {
        this.dlb_answer = dlb_answer;
        return this;
    }

    @Bindable
    public String getDlbAwnserStatus() {
        return dlbAwnserStatus;
    }

    public void setDlbAwnserStatus(String dlbAwnserStatus) {
        this.dlbAwnserStatus = dlbAwnserStatus;
        // Without this call, a bound status indicator keeps showing the old value.
        notifyPropertyChanged(BR.dlbAwnserStatus);
    }

    /**
     * Assigns without notifying, so use it while building an item before it is bound; on a bound
     * item, call setDlbAwnserStatus instead.
     */
    public QuestionItem withDlbAwnserStatus(String dlbAwnserStatus) {
        this.dlbAwnserStatus = dlbAwnserStatus;
        return this;
    }

    @Bindable
    public String getDlbAwnserVisitedStatus() {
        return dlbAwnserVisitedStatus;
    }

    public void setDlbAwnserVisitedStatus(String dlbAwnserVisitedStatus) {
        this.dlbAwnserVisitedStatus = dlbAwnserVisitedStatus;
        // Notifies under BR.dlbAwnserVisitedStatus so that bound views redraw.
        notifyPropertyChanged(BR.dlbAwnserVisitedStatus);
    }

    /**
     * Does not notify, like the other with* builders.
     */
    public QuestionItem withDlbAwnserVisitedStatus(String dlbAwnserVisitedStatus) {
        this.dlbAwnserVisitedStatus = dlbAwnserVisitedStatus;
        return this;
    }

    @Bindable
    public String getDlbTeansReview() {
        return dlbTeansReview;
    }

    public void setDlbTeansReview(String dlbTeansReview) {
        this.dlbTeansReview = dlbTeansReview;
        // Changes to the review mark reach the view only through this notify.
        notifyPropertyChanged(BR.dlbTeansReview);
    }

    /**
     * Skips the notify, so bound review views do not update.
     */
    public QuestionItem withDlbTeansReview(String dlbTeansReview) {
        this.dlbTeansReview = dlbTeansReview;
        return this;
    }

    @Bindable
    public String getDlbTeansBookmark() {
        return dlbTeansBookmark;
    }

    public void setDlbTeansBookmark(String dlbTeansBookmark) {
        this.dlbTeansBookmark = dlbTeansBookmark;
        // Bookmark changes are observed through BR.dlbTeansBookmark.
        notifyPropertyChanged(BR.dlbTeansBookmark);
    }

    /**
     * Assigns silently, as the other builders do.
     */
    public QuestionItem withDlbTeansBookmark(String dlbTeansBookmark) {
        this.dlbTeansBookmark = dlbTeansBookmark;
        return this;
    }

    @Bindable
    public long getTimeSpend() {
        return timeSpend;
    }

    /**
     * Every call notifies bound views, so a running timer redraws them on each update.
     */
    public void setTimeSpend(long timeSpend) {
        this.timeSpend = timeSpend;
        notifyPropertyChanged(BR.timeSpend);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Selection changes reach bound views through BR.selected.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    // Attempted time in whole seconds; an empty or invalid value gives 0.
    public long getFormattedAtemptedTime() {
        // Null or "" gives 0 without parsing.
        if (TextUtils.isEmpty(dlbTeansrAtemptedTime))
            return 0;
        try {
            // Fractions are dropped toward zero, so "12.9" gives 12; "NaN" gives 0, and an
            // out-of-range value clamps to the long limits.
            return (long) Double.parseDouble(dlbTeansrAtemptedTime);
        } catch (NumberFormatException e) {
            // Non-numeric text such as "12s" gives 0 instead of throwing.
            return 0;
        }
    }

    // Language to show: the chosen test language (1 English, 2 Hindi) when the question has it,
    // else the one it has.
    public int getQuestionLanguage(Context context) {
        // A language counts as present only when its question text is non-null and nonempty;
        // directions and options are not checked.
        boolean english = !TextUtils.isEmpty(dlbCQuestionE);
        boolean hindi = !TextUtils.isEmpty(dlbCQuestionH);
        if (english && hindi)
            return AppPreferenceManager.getTestLanguage(context) == 2 ? 2 : 1;
        // When only one language is present, Hindi-only gives 2 and English-only gives 1; when
        // neither is present, the result is also 1.
        return hindi ? 2 : 1;
    }

    @Override
    public int describeContents() {
        // Nothing in this object holds file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format and must match QuestionItem(Parcel) exactly; the strings
        // carry no field names, so inserting a field on one side only shifts all the following
        // values.
        dest.writeString(this.dlbQId);
        dest.writeString(this.dlbQType);
        dest.writeString(this.dlbQDirectionE);
        dest.writeString(this.dlbQDirectionH);
        dest.writeString(this.dlbCQuestionE);
        dest.writeString(this.dlbCQuestionH);
        dest.writeString(this.dlbCExplanationE);
        dest.writeString(this.dlbCExplanationH);
        dest.writeString(this.eOption0);
        dest.writeString(this.eOption1);
        dest.writeString(this.eOption2);
        dest.writeString(this.eOption3);
        dest.writeString(this.eOption4);
        dest.writeString(this.hOption0);
        dest.writeString(this.hOption1);
        dest.writeString(this.hOption2);
        dest.writeString(this.hOption3);
        dest.writeString(this.hOption4);
        dest.writeString(this.dlbQCorrectAwnser);
        dest.writeString(this.dlbQReport);
        dest.writeString(this.dlbTeansrSerialno);
        dest.writeString(this.dlbTeansrAwnser);
        dest.writeString(this.dlbTeansrAnswertype);
        dest.writeString(this.dlbTeansrAtemptedTime);
        dest.writeString(this.dlb_answer);
        dest.writeString(this.dlbAwnserStatus);
        dest.writeString(this.dlbAwnserVisitedStatus);
        dest.writeString(this.dlbTeansReview);
        dest.writeString(this.dlbTeansBookmark);
        // Local state is parceled too, so the time spent survives a round trip.
        dest.writeLong(this.timeSpend);
        // The boolean is stored as a byte, 1 for true and 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the writing order; data-binding listeners are never written to the parcel, so a
     * rebuilt item starts with none registered.
     */
    protected QuestionItem(Parcel in) {
        this.dlbQId = in.readString();
        this.dlbQType = in.readString();
        this.dlbQDirectionE = in.readString();
        this.dlbQDirectionH = in.readString();
        this.dlbCQuestionE = in.readString();
        this.dlbCQuestionH = in.readString();
        this.dlbCExplanationE = in.readString();
        this.dlbCExplanationH = in.readString();
        this.eOption0 = in.readString();
        this.eOption1 = in.readString();
        this.eOption2 = in.readString();
        this.eOption3 = in.readString();
        this.eOption4 = in.readString();
        this.hOption0 = in.readString();
        this.hOption1 = in.readString();
        this.hOption2 = in.readString();
        this.hOption3 = in.readString();
        this.hOption4 = in.readString();
        this.dlbQCorrectAwnser = in.readString();
        this.dlbQReport = in.readString();
        this.dlbTeansrSerialno = in.readString();
        this.dlbTeansrAwnser = in.readString();
        this.dlbTeansrAnswertype = in.readString();
        this.dlbTeansrAtemptedTime = in.readString();
        this.dlb_answer = in.readString();
        this.dlbAwnserStatus = in.readString();
        this.dlbAwnserVisitedStatus = in.readString();
        this.dlbTeansReview = in.readString();
        this.dlbTeansBookmark = in.readString();
        // Must stay readLong, paired with writeLong, and come before the byte read.
        this.timeSpend = in.readLong();
        // Any nonzero byte reads as selected.
        this.selected = in.readByte() != 0;
    }

    /**
     * Android rebuilds a QuestionItem from a parcel through this CREATOR.
     */
    public static final Creator<QuestionItem> CREATOR = new Creator<QuestionItem>() {
        @Override
        public QuestionItem createFromParcel(Parcel source) {
            return new QuestionItem(source);
        }

        @Override
        public QuestionItem[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new QuestionItem[size];
        }
    };
}
