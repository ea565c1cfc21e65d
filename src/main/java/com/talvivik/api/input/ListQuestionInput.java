/*
 * Carries a list of per-question records that Gson writes under the "queDetails" key; the list is
 * filled through one chaining setter.
 */
package com.talvivik.api.input;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListQuestionInput {



    @SerializedName("queDetails")
    @Expose
    private List<QuestionInput> queDetails = null;

    public ListQuestionInput withQueDetails(List<QuestionInput> queDetails) {
        this.queDetails = queDetails;
        return this;
    }


}
