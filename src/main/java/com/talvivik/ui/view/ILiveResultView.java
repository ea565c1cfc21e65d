/*
 * Live test result callbacks: a ResultData report with an isRefresh flag, topper data, and test
 * detail as MockTestData.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.MockTestData;
import com.talvivik.ui.model.PaidTopperData;
import com.talvivik.ui.model.ResultData;

public interface ILiveResultView extends IView {
    void onLiveReportSuccess(ResultData resultData, boolean isRefresh);

    void onLiveTopperSuccess(PaidTopperData paidTopperData);

    void onLiveDetailSuccess(MockTestData mockTestData);
}
