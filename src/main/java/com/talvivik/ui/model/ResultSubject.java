/*
 * Per-subject result row parsed by Gson. It has fluent with* setters, Parcel support layered on
 * BaseModel, and helpers that turn its string fields into display numbers. The net score is right
 * answers times the reward minus wrong answers times the penalty. The maximum score is the
 * question count times the reward per right answer. Parceling calls the superclass first in both
 * directions, so these fields follow whatever BaseModel writes.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.utils.SystemUtility;

public class ResultSubject extends BaseModel {

    @SerializedName("dlb_sj_id")
    @Expose
    private String dlbSjId;
    @SerializedName("dlb_sj_name")
    @Expose
    private String dlbSjName;
    @SerializedName("dlb_sj_question")
    @Expose
    private String dlbSjQuestion;
    @SerializedName("left_question")
    @Expose
    private String leftQuestion;
    @SerializedName("attemp_question")
    @Expose
    private String attempQuestion;
    @SerializedName("right_q")
    @Expose
    private String rightQ;
    @SerializedName("wrong_q")
    @Expose
    private String wrongQ;
    @SerializedName("takentime")
    @Expose
    private String takentime;
    @SerializedName("right_marks")
    @Expose
    private String rightMarks;
    @SerializedName("wrong_marks")
    @Expose
    private String wrongMarks;
    @SerializedName("dlb_sj_duration")
    @Expose
    private String dlbSjDuration;


    public String getDlbSjId() {
        return dlbSjId;
    }

    /**
     * Each with* setter returns this, so calls can be chained, as in new
     * ResultSubject().withDlbSjId("4").withDlbSjName("Maths").
     */
    public ResultSubject withDlbSjId(String dlbSjId) {
        this.dlbSjId = dlbSjId;
        return this;
    }

    public String getDlbSjName() {
        return dlbSjName;
    }

    public ResultSubject withDlbSjName(String dlbSjName) {
        this.dlbSjName = dlbSjName;
        return this;
    }

    public String getDlbSjQuestion() {
        return dlbSjQuestion;
    }

    public ResultSubject withDlbSjQuestion(String dlbSjQuestion) {
        this.dlbSjQuestion = dlbSjQuestion;
        return this;
    }

    public String getLeftQuestion() {
        return leftQuestion;
    }

    public ResultSubject withLeftQuestion(String leftQuestion) {
        this.leftQuestion = leftQuestion;
        return this;
    }

    public String getAttempQuestion() {
        return attempQuestion;
    }

    public ResultSubject withAttempQuestion(String attempQuestion) {
        this.attempQuestion = attempQuestion;
        return this;
    }

    public String getRightQ() {
        return rightQ;
    }

    public ResultSubject withRightQ(String rightQ) {
        this.rightQ = rightQ;
        return this;
    }

    public String getWrongQ() {
        return wrongQ;
    }

    public ResultSubject withWrongQ(String wrongQ) {
        this.wrongQ = wrongQ;
        return this;
    }

    public ResultSubject withTakentime(String takentime) {
        this.takentime = takentime;
        return this;
    }

    public String getRightMarks() {
        return rightMarks;
    }

    public ResultSubject withRightMarks(String rightMarks) {
        this.rightMarks = rightMarks;
        return this;
    }

    public String getDlbSjDuration() {
        return dlbSjDuration;
    }

    public ResultSubject withDlbSjDuration(String dlbSjDuration) {
        this.dlbSjDuration = dlbSjDuration;
        return this;
    }

    public String getWrongMarks() {
        return wrongMarks;
    }

    public ResultSubject withWrongMarks(String wrongMarks) {
        this.wrongMarks = wrongMarks;
        return this;
    }

    /**
     * Same conversion as in ReportDetail: "95.6" gives 95 and null or "" gives 0. Unparseable text
     * prints a trace and gives 0.
     */
    public Long getFormattedTakenTime(){
        if(TextUtils.isEmpty(takentime))
            return 0L;

        try{
            return (long) Double.parseDouble(takentime);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        catch (Throwable ignored){
        }
        return 0L;
    }

    /**
     * If any of the four inputs is empty, the result is the plain string "0". A parse failure
     * instead sends "0.0" through SystemUtility.DecimalStringwith2Digit. For example, rightQ "8",
     * rightMarks "4", wrongQ "3" and wrongMarks "1" give 8*4 - 3*1 = 29.0. The result goes
     * negative when penalties outweigh rewards: 1*2 - 5*1 = -3.0.
     */
    public String getFormattedSubjectMark(){
        if(TextUtils.isEmpty(rightMarks)
        || TextUtils.isEmpty(wrongMarks)
        || TextUtils.isEmpty(rightQ)
        || TextUtils.isEmpty(wrongQ))
            return "0";
        // The counts are parsed as int, so a count sent as "8.0" throws and takes the catch path,
        // while the mark values may hold decimals.
        int right;
        int wrong;
        double rightMark;
        double wrongMark;
        try {
            right = Integer.parseInt(rightQ);
            wrong = Integer.parseInt(wrongQ);
            rightMark = Double.parseDouble(rightMarks);
            wrongMark = Double.parseDouble(wrongMarks);
        }
        catch (Exception e){
            e.printStackTrace();
            return SystemUtility.DecimalStringwith2Digit(""+0.0);
        }
        catch (Throwable ignored){
            return SystemUtility.DecimalStringwith2Digit(""+0.0);
        }
        // String concatenation turns the double into text through Double.toString, so 29.0 becomes
        // "29.0" before it is formatted.
        return SystemUtility.DecimalStringwith2Digit(""+(right * rightMark - wrong * wrongMark));
    }

    /**
     * The maximum is the question count times the per-right mark, truncated by the int cast: 25
     * questions at 2.5 each give 62.5 and return "62". Empty inputs return "0" at once, and a bad
     * number prints a trace and also returns "0".
     */
    public String getFormattedTotalSubjectMark(){
        if(TextUtils.isEmpty(rightMarks)
                || TextUtils.isEmpty(dlbSjQuestion))
            return "0";
        try {
            int right = Integer.parseInt(dlbSjQuestion);
            double rightMark = Double.parseDouble(rightMarks);
            return ""+(int)(right * rightMark);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        catch (Throwable ignored){
        }
        return ""+0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The superclass fields are written first, then these fields in the same order the Parcel
     * constructor reads them after super(in). Changing only one side misaligns every field that
     * follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeString(this.dlbSjId);
        dest.writeString(this.dlbSjName);
        dest.writeString(this.dlbSjQuestion);
        dest.writeString(this.leftQuestion);
        dest.writeString(this.attempQuestion);
        dest.writeString(this.rightQ);
        dest.writeString(this.wrongQ);
        dest.writeString(this.takentime);
        dest.writeString(this.rightMarks);
        dest.writeString(this.wrongMarks);
        dest.writeString(this.dlbSjDuration);
    }

    public ResultSubject() {
    }

    /**
     * super(in) has to consume exactly what the superclass wrote, so the reads below start at the
     * first ResultSubject field.
     */
    protected ResultSubject(Parcel in) {
        super(in);
        this.dlbSjId = in.readString();
        this.dlbSjName = in.readString();
        this.dlbSjQuestion = in.readString();
        this.leftQuestion = in.readString();
        this.attempQuestion = in.readString();
        this.rightQ = in.readString();
        this.wrongQ = in.readString();
        this.takentime = in.readString();
        this.rightMarks = in.readString();
        this.wrongMarks = in.readString();
        this.dlbSjDuration = in.readString();
    }

    /**
     * This CREATOR is declared on this class, so unparceling builds a ResultSubject through the
     * protected Parcel constructor and not a bare superclass instance.
     */
    public static final Parcelable.Creator<ResultSubject> CREATOR = new Parcelable.Creator<ResultSubject>() {
        @Override
        public ResultSubject createFromParcel(Parcel source) {
            return new ResultSubject(source);
        }

        @Override
        public ResultSubject[] newArray(int size) {
            return new ResultSubject[size];
        }
    };
}
