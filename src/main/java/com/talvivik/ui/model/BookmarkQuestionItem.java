/*
 * Holds one bookmarked question as Gson reads it from JSON, with two copies each of the direction,
 * question, explanation and five option texts, distinguished by E and H in the keys. Gson fills
 * the private fields by reflection, matching each JSON key to the @SerializedName beside it.
 * Read-only getters expose the raw strings. There are no setters, so values change only through
 * deserialization. A key missing from the payload leaves its field null, and its getter returns
 * null.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Field declarations come after the getters in this class, which is legal Java and makes no
 * difference to Gson, since Gson looks fields up by annotation rather than by position.
 */
public class BookmarkQuestionItem {

    @SerializedName("dlb_q_id")
    @Expose
    private String dlbQId;
    @SerializedName("dlb_te_id")
    @Expose
    private String dlbTeId;
    /**
     * The field for H_option_1 is declared apart from the other H_option fields. Gson matches by
     * key, so this placement has no effect on parsing.
     */
    @SerializedName("H_option_1")
    @Expose
    private String hOption1;

    public String getDlbQId() {
        return dlbQId;
    }

    public String getDlbTeId() {
        return dlbTeId;
    }

    public String getDlbQDirectionE() {
        return dlbQDirectionE;
    }

    public String getDlbQDirectionH() {
        return dlbQDirectionH;
    }

    public String getDlbCExplanationE() {
        return dlbCExplanationE;
    }

    public String getDlbCExplanationH() {
        return dlbCExplanationH;
    }

    public String getDlbCQuestionE() {
        return dlbCQuestionE;
    }

    public String getDlbCQuestionH() {
        return dlbCQuestionH;
    }

    public String getEOption0() {
        return eOption0;
    }

    public String getEOption1() {
        return eOption1;
    }

    public String getEOption2() {
        return eOption2;
    }

    public String getEOption3() {
        return eOption3;
    }

    public String getEOption4() {
        return eOption4;
    }

    public String getHOption0() {
        return hOption0;
    }

    public String getHOption1() {
        return hOption1;
    }

    public String getHOption2() {
        return hOption2;
    }

    public String getHOption3() {
        return hOption3;
    }

    public String getHOption4() {
        return hOption4;
    }

    public String getDlbQCorrectAwnser() {
        return dlbQCorrectAwnser;
    }

    @SerializedName("dlb_q_direction_e")
    @Expose
    private String dlbQDirectionE;
    @SerializedName("dlb_q_direction_h")
    @Expose
    private String dlbQDirectionH;
    @SerializedName("dlb_c_explanation_e")
    @Expose
    private String dlbCExplanationE;
    @SerializedName("dlb_c_explanation_h")
    @Expose
    private String dlbCExplanationH;
    @SerializedName("dlb_c_question_e")
    @Expose
    private String dlbCQuestionE;
    @SerializedName("dlb_c_question_h")
    @Expose
    private String dlbCQuestionH;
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

    @SerializedName("H_option_2")
    @Expose
    private String hOption2;
    @SerializedName("H_option_3")
    @Expose
    private String hOption3;
    @SerializedName("H_option_4")
    @Expose
    private String hOption4;
    @SerializedName("dlb_q_correct_awnser")
    @Expose
    private String dlbQCorrectAwnser;

}
