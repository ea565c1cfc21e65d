/*
 * A live test: its window (start to end), result date and the user's attempt state
 * (dlbTestType 1 attempted).
 */
package com.talvivik.ui.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.R;
import com.talvivik.utils.SystemUtility;

/**
 * Each derived method compares one instant, from now(), with the start, end and result dates, each
 * turned into milliseconds by time(), to decide which phase the test is in.
 */
public class SpeedTestItem {
    @SerializedName("dlb_te_id")
    @Expose
    private String dlbTeId;
    @SerializedName("dlb_te_name")
    @Expose
    private String dlbTeName;
    @SerializedName("dlb_te_type")
    @Expose
    private String dlbTeType;
    /**
     * Boxed, so it is null when the key is absent; attempted() treats null the same as any value
     * other than 1.
     */
    @SerializedName("dlb_test_type")
    @Expose
    private Integer dlbTestType;
    @SerializedName("dlb_te_duration")
    @Expose
    private String dlbTeDuration;
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;
    @SerializedName("dlb_te_credits")
    @Expose
    private String dlbTeCredits;
    @SerializedName("dlb_te_active_date")
    @Expose
    private String dlbTeActiveDate;
    @SerializedName("dlb_start_date")
    @Expose
    private String dlbStartDate;
    @SerializedName("dlb_end_date")
    @Expose
    private String dlbEndDate;
    @SerializedName("dlb_result_date")
    @Expose
    private String dlbResultDate;

    public String getDlbTeId() {
        return dlbTeId;
    }

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getDlbTeType() {
        return dlbTeType;
    }

    public Integer getDlbTestType() {
        return dlbTestType;
    }

    public String getDlbTeDuration() {
        return dlbTeDuration;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }

    public String getDlbTeCredits() {
        return dlbTeCredits;
    }

    public String getDlbTeActiveDate() {
        return dlbTeActiveDate;
    }

    public String getDlbStartDate() {
        return dlbStartDate;
    }

    public String getDlbEndDate() {
        return dlbEndDate;
    }

    public String getDlbResultDate() {
        return dlbResultDate;
    }

    /**
     * A null or empty date gives "" without calling the formatter.
     */
    public String getActiveDate() {
        return TextUtils.isEmpty(dlbTeActiveDate) ? "" : SystemUtility.getFormattedDateForSpeedTest(dlbTeActiveDate);
    }

    public String getResultDate() {
        return TextUtils.isEmpty(dlbResultDate) ? "" : SystemUtility.getFormattedDate(dlbResultDate);
    }

    /**
     * Both ends must be present: if either is empty the whole range is blank rather than half
     * filled.
     */
    public String getFromToDate(Context context) {
        if (TextUtils.isEmpty(dlbStartDate) || TextUtils.isEmpty(dlbEndDate))
            return "";
        return SystemUtility.getFormattedDateForSpeedTest(dlbStartDate) + " - " + SystemUtility.getFormattedDateForSpeedTest(dlbEndDate);
    }

    private boolean attempted() {
        // The null check comes first so that comparing with 1 never unboxes a null Integer.
        return dlbTestType != null && dlbTestType == 1;
    }

    /**
     * A null or empty date maps to 0. For any current time, now < 0 and now <= 0 are then both
     * false, so a missing start counts as already passed and a missing end counts as already over.
     */
    private long time(String date) {
        return TextUtils.isEmpty(date) ? 0 : SystemUtility.getTimeInMillis(date);
    }

    // AdapterLiveTest binds no server date: the device clock stands in.
    private long now(String currentDate) {
        // A non-empty currentDate goes through time(), the same conversion as the test dates, so
        // both sides of every comparison are in milliseconds.
        return TextUtils.isEmpty(currentDate) ? System.currentTimeMillis() : time(currentDate);
    }

    // Label of the action button, one of the strings LiveTestFragment compares it with.
    public String getButtonText(Context context, String currentDate) {
        long now = now(currentDate);
        // Checks run in time order, and the first match wins. With start 10:00, end 11:00 and
        // result 12:00, now 09:00 gives upcoming, 10:30 gives attempt_now or result_awaited, 11:30
        // gives time_over (result_awaited if attempted), and 12:00 gives check_your_result whether
        // or not the test was attempted.
        if (now < time(dlbStartDate))
            return context.getString(R.string.upcoming);
        if (now <= time(dlbEndDate))
            return context.getString(attempted() ? R.string.result_awaited : R.string.attempt_now);
        // The emptiness check is needed because time("") is 0, which would make now >= 0 true and
        // offer results for a test that has no result date.
        if (!TextUtils.isEmpty(dlbResultDate) && now >= time(dlbResultDate))
            return context.getString(R.string.check_your_result);
        return context.getString(attempted() ? R.string.result_awaited : R.string.time_over);
    }

    /**
     * Uses the same phase boundaries as getButtonText. After the end it shows the result date only
     * when one is set; otherwise it returns "".
     */
    public String getTimerHeading(Context context, String currentDate) {
        long now = now(currentDate);
        if (now < time(dlbStartDate))
            return context.getString(R.string.start_from) + " " + SystemUtility.getFormattedDate(dlbStartDate);
        if (now <= time(dlbEndDate))
            return context.getString(R.string.active_upto) + " " + SystemUtility.getFormattedDate(dlbEndDate);
        // Goes through getResultDate, which formats with getFormattedDate rather than the
        // speed-test format used by getActiveDate.
        return TextUtils.isEmpty(dlbResultDate) ? "" : context.getString(R.string.result_on) + " " + getResultDate();
    }

    // Milliseconds left while the test is open, else 0.
    public long getTimerDiff(Context context, String currentDate) {
        long now = now(currentDate);
        // Both ends are inclusive, as in getButtonText. With end 11:00 and now 10:45 the result is
        // 900000 ms. Before the start or after the end it is 0, and so is every case where the end
        // date is empty, since now <= 0 fails.
        return now >= time(dlbStartDate) && now <= time(dlbEndDate) ? time(dlbEndDate) - now : 0;
    }

    // 1 open now, 2 upcoming, 0 over.
    public int getTagColor(Context context, String currentDate) {
        long now = now(currentDate);
        if (now < time(dlbStartDate))
            return 2;
        // The end instant still counts as open (1), matching the inclusive end of getButtonText
        // and getTimerDiff.
        return now <= time(dlbEndDate) ? 1 : 0;
    }

    public String getTagText(Context context, String currentDate) {
        // Any code from getTagColor other than 1 or 2, which means 0, falls to the completed
        // label.
        switch (getTagColor(context, currentDate)) {
            case 1:
                return context.getString(R.string.ongoing_tests);
            case 2:
                return context.getString(R.string.upcoming);
            default:
                return context.getString(R.string.completed_tests);
        }
    }
}
