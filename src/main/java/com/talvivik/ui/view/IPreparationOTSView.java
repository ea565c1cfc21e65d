/*
 * One callback delivers OtsData to the implementing view.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.OtsData;

public interface IPreparationOTSView extends IView {
    void onPreparationOTSSuccess(OtsData otsData);
}
