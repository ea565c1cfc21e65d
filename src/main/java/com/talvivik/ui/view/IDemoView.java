/*
 * Test-taking callbacks. A free test arrives as QuestionData and a paid one as MockTestData, while
 * free submit, paid submit and paid resume all share TestSubmitData.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.MockTestData;
import com.talvivik.ui.model.QuestionData;
import com.talvivik.ui.model.TestSubmitData;

public interface IDemoView extends IView {
    void onTestSuccess(QuestionData questionData);

    void onPaidTestSuccess(MockTestData mockTestData);

    void onFreeSubmitSuccess(TestSubmitData testSubmitData);

    void onPaidSubmitSuccess(TestSubmitData testSubmitData);

    void onPaidResumeSuccess(TestSubmitData testSubmitData);

    /**
     * Both bookmark callbacks receive only a message string, not a data object.
     */
    void onBookmarkSuccess(String msg);

    void onBookmarkQuestionSuccess(String msg);
}
