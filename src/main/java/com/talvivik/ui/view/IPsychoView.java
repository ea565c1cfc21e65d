/*
 * Paid test loading arrives as MockTestData and paid submission as TestSubmitData, mirroring two
 * IDemoView callbacks.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.MockTestData;
import com.talvivik.ui.model.TestSubmitData;

public interface IPsychoView extends IView {
    void onPaidTestSuccess(MockTestData mockTestData);

    void onPaidSubmitSuccess(TestSubmitData testSubmitData);

}
