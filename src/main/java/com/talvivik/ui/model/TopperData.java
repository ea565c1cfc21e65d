/*
 * A topper of a test with marks and time taken (seconds).
 */
package com.talvivik.ui.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopperData {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("user_marks")
    @Expose
    private String userMarks;
    @SerializedName("takentime")
    @Expose
    private String takentime;

    public String getName() {
        return name;
    }

    public String getUserMarks() {
        return userMarks;
    }

    /**
     * Returns takentime as "M min S sec". For "125.7", the cast drops the fraction to 125, giving
     * "2 min 5 sec". Null or empty gives "", and text that is not a number comes back unchanged.
     */
    public String getTimeInMinsandSecs() {
        if (TextUtils.isEmpty(takentime))
            return "";
        try {
            long seconds = (long) Double.parseDouble(takentime);
            return seconds / 60 + " min " + seconds % 60 + " sec";
        } catch (NumberFormatException e) {
            return takentime;
        }
    }
}
