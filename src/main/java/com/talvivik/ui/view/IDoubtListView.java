/*
 * One callback delivers DoubtRawData to the implementing view.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.DoubtRawData;

public interface IDoubtListView extends IView {
    void onDoubtSuccess(DoubtRawData doubtData);

}
