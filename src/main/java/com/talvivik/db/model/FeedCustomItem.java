/*
 * Carries one bookmarked question's fields in both languages, fixed at construction and read
 * through getters. It travels between components as one JSON string inside a Parcel, and
 * createFromParcel parses that same string back.
 */
package com.talvivik.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/** A bookmarked question as the local database keeps it, in Hindi and English. */
public class FeedCustomItem implements Parcelable {
    /**
     * Hindi and English parts are kept side by side; uniq, language and testId identify and scope
     * the saved question.
     */
    private String que_id, questionhindi, answer, op_hi_1, op_hi2, op_hi_3, op_hi_4, op_hi_5;
    private String solutionhindi, directionhindi, uniq, language, testId;
    private String questionenglish, opt_en_1, op_en_2, op_en_3, op_en_4, op_en_5, solutionenglish, direction;

    /** Arguments in the order of DatabaseHandler.bookmarkQuestion. */
    public FeedCustomItem(String que_id, String questionhindi, String answer, String op_hi_1, String op_hi2,
                          String op_hi_3, String op_hi_4, String op_hi_5, String solutionhindi, String directionhindi,
                          String uniq, String language, String testId, String questionenglish, String opt_en_1,
                          String op_en_2, String op_en_3, String op_en_4, String op_en_5, String solutionenglish,
                          String direction) {
        // Each argument is stored exactly as given, null included. With no setters, values change
        // after construction only through Gson's reflective fill in createFromParcel.
        this.que_id = que_id;
        this.questionhindi = questionhindi;
        this.answer = answer;
        this.op_hi_1 = op_hi_1;
        this.op_hi2 = op_hi2;
        this.op_hi_3 = op_hi_3;
        this.op_hi_4 = op_hi_4;
        this.op_hi_5 = op_hi_5;
        this.solutionhindi = solutionhindi;
        this.directionhindi = directionhindi;
        this.uniq = uniq;
        this.language = language;
        this.testId = testId;
        this.questionenglish = questionenglish;
        this.opt_en_1 = opt_en_1;
        this.op_en_2 = op_en_2;
        this.op_en_3 = op_en_3;
        this.op_en_4 = op_en_4;
        this.op_en_5 = op_en_5;
        this.solutionenglish = solutionenglish;
        this.direction = direction;
    }

    /**
     * language has no getter, but it still travels inside the JSON that writeToParcel writes.
     */
    public String getQue_id() { return que_id; }
    public String getQuestionhindi() { return questionhindi; }
    public String getAnswer() { return answer; }
    public String getOp_hi_1() { return op_hi_1; }
    public String getOp_hi2() { return op_hi2; }
    public String getOp_hi_3() { return op_hi_3; }
    public String getOp_hi_4() { return op_hi_4; }
    public String getOp_hi_5() { return op_hi_5; }
    public String getSolutionhindi() { return solutionhindi; }
    public String getDirectionhindi() { return directionhindi; }
    public String getUniq() { return uniq; }
    public String getTestId() { return testId; }
    public String getQuestionenglish() { return questionenglish; }
    public String getOpt_en_1() { return opt_en_1; }
    public String getOp_en_2() { return op_en_2; }
    public String getOp_en_3() { return op_en_3; }
    public String getOp_en_4() { return op_en_4; }
    public String getOp_en_5() { return op_en_5; }
    public String getSolutionenglish() { return solutionenglish; }
    public String getDirection() { return direction; }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The whole object is written as a single JSON string; createFromParcel must read exactly one
     * string back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Rebuilds the item by parsing the JSON written by writeToParcel.
     */
    public static final Creator<FeedCustomItem> CREATOR = new Creator<FeedCustomItem>() {
        @Override
        public FeedCustomItem createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), FeedCustomItem.class);
        }

        @Override
        public FeedCustomItem[] newArray(int size) {
            return new FeedCustomItem[size];
        }
    };
}
