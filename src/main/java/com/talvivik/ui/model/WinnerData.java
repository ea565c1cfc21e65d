/*
 * Holds one winners record as Gson parses it from JSON. Each field is filled from the snake_case
 * key named in its @SerializedName. Dates and ids stay as raw strings, and the ranking is a nested
 * WinnerMid.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WinnerData {
    @SerializedName("dlb_quizzo_active_date")
    @Expose
    private String dlbQuizzoActiveDate;

    @SerializedName("dlb_menti_code")
    @Expose
    private String dlbMentiCode;

    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;

    @SerializedName("dlb_quizzo_id")
    @Expose
    private String dlbQuizzoId;

    @SerializedName("dlb_quizzo_url")
    @Expose
    private String dlbQuizzoUrl;

    @SerializedName("dlb_quizzo_start_date")
    @Expose
    private String dlbQuizzoStartDate;

    @SerializedName("dlb_quizzo_end_date")
    @Expose
    private String dlbQuizzoEndDate;

    @SerializedName("dlb_quizzo_title")
    @Expose
    private String dlbQuizzoTitle;

    /**
     * Nested object whose "List" array carries the ranked entries. It stays null when the key is
     * missing from the JSON.
     */
    @SerializedName("dlb_quizzo_ranks")
    @Expose
    private WinnerMid dlbQuizzoRanks;

    public String getDlbQuizzoUrl() {
        return dlbQuizzoUrl;
    }

    public String getDlbQuizzoStartDate() {
        return dlbQuizzoStartDate;
    }

    public String getDlbQuizzoEndDate() {
        return dlbQuizzoEndDate;
    }

    public WinnerMid getDlbQuizzoRanks() {
        return dlbQuizzoRanks;
    }
}
