/*
 * Carries a test-result summary parsed by Gson, such as rank, scores, question counts, accuracy
 * and times, with every value kept as the string the JSON gives. The class is Serializable, so
 * Java serialization can write all its fields as a whole. Two helpers turn the total and taken
 * time strings into whole numbers and fall back to 0.
 */
package com.talvivik.ui.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportDetail implements Serializable {
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("highscore")
    @Expose
    private String highscore;
    @SerializedName("marks")
    @Expose
    private String marks;
    @SerializedName("avgscore")
    @Expose
    private String avgscore;
    @SerializedName("noofstudents")
    @Expose
    private String noofstudents;
    /**
     * This field and its getter keep the underscore from the JSON key, unlike the camelCase fields
     * around it.
     */
    @SerializedName("time_over")
    @Expose
    private String time_over;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;
    @SerializedName("dlb_strpt_attemqustion")
    @Expose
    private String dlbStrptAttemqustion;
    @SerializedName("dlb_strpt_notattemqustion")
    @Expose
    private String dlbStrptNotattemqustion;
    @SerializedName("dlb_strpt_rightquestion")
    @Expose
    private String dlbStrptRightquestion;
    @SerializedName("dlb_strpt_wrongquestion")
    @Expose
    private String dlbStrptWrongquestion;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("totalaccuracy")
    @Expose
    private String totalaccuracy;
    @SerializedName("total_marks")
    @Expose
    private String totalMarks;
    @SerializedName("totaltakentime")
    @Expose
    private String totaltakentime;
    @SerializedName("totaltime")
    @Expose
    private String totaltime;
    @SerializedName("percentile")
    @Expose
    private String percentile;

    public String getNoofstudents() {
        return noofstudents;
    }

    public String getRank() {
        return rank;
    }

    public String getMarks() {
        return marks;
    }

    public String getAvgscore() {
        return avgscore;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public String getTime_over() {
        return time_over;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }

    public String getDlbStrptAttemqustion() {
        return dlbStrptAttemqustion;
    }

    public String getDlbStrptNotattemqustion() {
        return dlbStrptNotattemqustion;
    }

    public String getDlbStrptRightquestion() {
        return dlbStrptRightquestion;
    }

    public String getDlbStrptWrongquestion() {
        return dlbStrptWrongquestion;
    }

    public String getTotalaccuracy() {
        return totalaccuracy;
    }

    public String getTotaltime() {
        return totaltime;
    }

    public String getTotaltakentime() {
        return totaltakentime;
    }

    /**
     * Parses through Double so decimal text is accepted, then the long cast truncates toward zero:
     * "125.9" gives 125 and "-3.7" gives -3. Null or empty input returns 0 without parsing. Text
     * like "12s" throws NumberFormatException, whose stack trace is printed before 0 is returned.
     * The Throwable branch also swallows Errors without logging.
     */
    public Long getFormattedTakenTime(){
        if(TextUtils.isEmpty(totaltakentime))
            return 0L;

        try{
            return (long) Double.parseDouble(totaltakentime);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        catch (Throwable ignored){
        }
        return 0L;
    }

    /**
     * Applies the same rules as getFormattedTakenTime to totaltime: "3600" gives 3600, "" gives 0,
     * and "abc" prints a trace and gives 0. No unit conversion is done.
     */
    public Long getFormattedTotalTime(){
        if(TextUtils.isEmpty(totaltime))
            return 0L;

        try{
            return (long) Double.parseDouble(totaltime);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        catch (Throwable ignored){
        }
        return 0L;
    }
}
