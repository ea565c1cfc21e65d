/*
 * One callback delivers TestCreditData to the implementing view.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.TestCreditData;

public interface ITestCreditView extends IView {
    void onCreditsSuccess(TestCreditData testCreditData);
}
