/*
 * Result callbacks. Paid and free reports share ResultData with an isFreeAttempt flag, and topper
 * data arrives separately. A free-rank refresh passes RefreshFreeRank with the same flag.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.PaidTopperData;
import com.talvivik.ui.model.RefreshFreeRank;
import com.talvivik.ui.model.ResultData;

public interface IResultView extends IView {
    void onPaidReportSuccess(ResultData resultData, boolean isFreeAttempt);

    void onFreeReportSuccess(ResultData resultData, boolean isFreeAttempt);

    void onPaidTopperSuccess(PaidTopperData paidTopperData);

    void onFreeReportRankRefreshSuccess(RefreshFreeRank refreshFreeRank, boolean isFreeAttempt);
}
