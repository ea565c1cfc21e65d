package com.talvivik.ui.view;

import com.talvivik.ui.model.OtsDetailData;

/**
 * The full detail result is delivered in one OtsDetailData object.
 */
public interface IOtsDetailView extends IView {
    void onSuccess(OtsDetailData otsData);
}
