/*
 * Test credits of the user per subject.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the test_credits array. The list is null if the response lacks that key, so callers check
 * it before iterating.
 */
public class TestCreditData {
    @SerializedName("test_credits")
    @Expose
    private List<TestCreditItem> testCredits;

    public List<TestCreditItem> getTestCredits() {
        return testCredits;
    }
}
