/*
 * Holds one question's record as Gson-mapped fields, each written under the JSON key in its
 * @SerializedName rather than under its Java field name. Callers fill it through with-methods that
 * each store one value and return the same object. The class has no getters, so the values are
 * meant to be read back through Gson serialization. No with-method checks its argument, and null
 * is accepted everywhere.
 */
package com.talvivik.api.input;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionInput {

    @SerializedName("dlb_teans_review")
    @Expose
    private String dlbTeansReview;
    @SerializedName("dlb_teansr_awnser")
    @Expose
    private String dlbTeansrAwnser;
    @SerializedName("dlb_teansr_answertype")
    @Expose
    private String dlbTeansrAnswertype;
    @SerializedName("dlb_u_id")
    @Expose
    private String dlbUId;
    @SerializedName("dlb_teansr_wrong_marks")
    @Expose
    private String dlbTeansrWrongMarks;
    @SerializedName("dlb_awnser_status")
    @Expose
    private String dlbAwnserStatus;
    @SerializedName("dlb_langauge")
    @Expose
    private String dlbLangauge;
    @SerializedName("dlb_test_type")
    @Expose
    private String dlbTestType;
    @SerializedName("dlb_teansr_right_marks")
    @Expose
    private String dlbTeansrRightMarks;
    @SerializedName("dlb_teansr_serialno")
    @Expose
    private String dlbTeansrSerialno;
    @SerializedName("dlb_q_id")
    @Expose
    private String dlbQId;
    @SerializedName("dlb_te_tid")
    @Expose
    private String dlbTeTid;
    @SerializedName("dlb_pkg_id")
    @Expose
    private String dlbPkgId;
    @SerializedName("dlb_teans_bookmark")
    @Expose
    private String dlbTeansBookmark;
    @SerializedName("dlb_teansr_created_date")
    @Expose
    private String dlbTeansrCreatedDate;
    /**
     * This is the only numeric field, so Gson writes it as a JSON number, while marks, ids and
     * serial numbers go out as strings even when they hold digits.
     */
    @SerializedName("dlb_teansr_atempted_time")
    @Expose
    private Double dlbTeansrAtemptedTime;
    @SerializedName("dlb_sj_id")
    @Expose
    private String dlbSjId;
    @SerializedName("dlb_q_report")
    @Expose
    private String dlbQReport;
    /**
     * Unlike the other fields this defaults to the empty string rather than null; Gson skips null
     * fields by default, so this key is written as "" even when no with-method has set it.
     */
    @SerializedName("dlb_answer")
    @Expose
    private String dlb_answer = "";
    
    /**
     * Each with-method stores its argument as given and returns this, so calls chain, e.g. new
     * QuestionInput().withDlbQId(q).withDlbUId(u); calling the same one twice keeps the last
     * value.
     */
    public QuestionInput withDlbTeTid(String dlbTeTid) {
        this.dlbTeTid = dlbTeTid;
        return this;
    }

    public QuestionInput withDlbTestType(String dlbTestType) {
        this.dlbTestType = dlbTestType;
        return this;
    }

    public QuestionInput withDlbLangauge(String dlbLangauge) {
        this.dlbLangauge = dlbLangauge;
        return this;
    }

    public QuestionInput withDlbUId(String dlbUId) {
        this.dlbUId = dlbUId;
        return this;
    }

    public QuestionInput withDlbQId(String dlbQId) {
        this.dlbQId = dlbQId;
        return this;
    }

    public QuestionInput withDlbSjId(String dlbSjId) {
        this.dlbSjId = dlbSjId;
        return this;
    }

    public QuestionInput withDlbTeansrRightMarks(String dlbTeansrRightMarks) {
        this.dlbTeansrRightMarks = dlbTeansrRightMarks;
        return this;
    }

    public QuestionInput withDlbTeansrWrongMarks(String dlbTeansrWrongMarks) {
        this.dlbTeansrWrongMarks = dlbTeansrWrongMarks;
        return this;
    }

    /**
     * Takes a boxed Double, so null is allowed and, under default Gson settings, leaves this key
     * out of the output.
     */
    public QuestionInput withDlbTeansrAtemptedTime(Double dlbTeansrAtemptedTime) {
        this.dlbTeansrAtemptedTime = dlbTeansrAtemptedTime;
        return this;
    }

    public QuestionInput withDlbTeansrAwnser(String dlbTeansrAwnser) {
        this.dlbTeansrAwnser = dlbTeansrAwnser;
        return this;
    }

    public QuestionInput withDlbTeansrAnswertype(String dlbTeansrAnswertype) {
        this.dlbTeansrAnswertype = dlbTeansrAnswertype;
        return this;
    }

    public QuestionInput withDlbTeansReview(String dlbTeansReview) {
        this.dlbTeansReview = dlbTeansReview;
        return this;
    }

    public QuestionInput withDlbTeansBookmark(String dlbTeansBookmark) {
        this.dlbTeansBookmark = dlbTeansBookmark;
        return this;
    }

    public QuestionInput withDlbQReport(String dlbQReport) {
        this.dlbQReport = dlbQReport;
        return this;
    }

    public QuestionInput withDlbTeansrSerialno(String dlbTeansrSerialno) {
        this.dlbTeansrSerialno = dlbTeansrSerialno;
        return this;
    }

    public QuestionInput withDlbAwnserStatus(String dlbAwnserStatus) {
        this.dlbAwnserStatus = dlbAwnserStatus;
        return this;
    }

    public QuestionInput withDlbTeansrCreatedDate(String dlbTeansrCreatedDate) {
        this.dlbTeansrCreatedDate = dlbTeansrCreatedDate;
        return this;
    }

    /**
     * Passing null here removes the "" default, and the key is then dropped from the output like
     * any other null field.
     */
    public QuestionInput withDlb_answer(String dlb_answer) {
        this.dlb_answer = dlb_answer;
        return this;
    }

}
