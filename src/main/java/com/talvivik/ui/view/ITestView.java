/*
 * Two success and failure pairs, one for TestData and one for VideoTest, and the failure callbacks
 * still receive the payload.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.TestData;
import com.talvivik.ui.model.VideoTest;

public interface ITestView extends IView {
    void onSuccess(TestData testData);

    void onfailure(TestData testData);
    void onSuccessView(VideoTest testData);

    void onfailureView(VideoTest testData);
}
