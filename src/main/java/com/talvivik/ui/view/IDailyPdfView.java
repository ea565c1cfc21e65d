/*
 * Two callbacks: one delivers a DailyPDFModel listing and the other a single DailyPdfDetailModel.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.DailyPDFModel;
import com.talvivik.ui.model.DailyPdfDetailModel;

public interface IDailyPdfView extends IView {
    void onSuccess(DailyPDFModel pdfModel);

    void onPdfDetailSuccess(DailyPdfDetailModel dailyPdfDetailModel);
}
