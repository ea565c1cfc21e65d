/*
 * Gson model of average statistics, with every value kept as a string, plus a helper that turns
 * the average time into a whole-number Long.
 */
package com.talvivik.ui.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AverageData {

    @SerializedName("avgscore")
    @Expose
    private String avgscore;
    @SerializedName("avg_accuracy")
    @Expose
    private String avgAccuracy;
    @SerializedName("avg_attemp")
    @Expose
    private String avgAttemp;
    @SerializedName("avg_correct")
    @Expose
    private String avgCorrect;
    @SerializedName("avg_time")
    @Expose
    private String avgTime;

    public String getAvgscore() {
        return avgscore;
    }

    public String getAvgAccuracy() {
        return avgAccuracy;
    }

    public String getAvgAttemp() {
        return avgAttemp;
    }

    public String getAvgCorrect() {
        return avgCorrect;
    }

    public String getAvgTime() {
        return avgTime;
    }

    /**
     * Returns 0 for a null or empty avgTime. Otherwise it parses the string as a double and
     * truncates it, so "12.9" gives 12.
     */
    public Long getFormattedAverageTime() {
        Long averageTime = 0L;
        if (TextUtils.isEmpty(avgTime)) {
            return averageTime;
        }
        try {
            try {
                // The long cast truncates toward zero, so "-3.7" gives -3.
                averageTime = (long) Double.parseDouble(avgTime);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // A return inside finally runs even after the catch, so text that cannot be
                // parsed, such as "abc", yields 0 after the stack trace is printed.
                return averageTime;
            }

        } catch (Throwable t) {

        }
        return averageTime;
    }
}
