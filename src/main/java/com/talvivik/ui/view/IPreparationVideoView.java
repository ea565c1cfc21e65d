/*
 * One callback delivers VideoPreparationData to the implementing view.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.VideoPreparationData;

public interface IPreparationVideoView extends IView {
    void onPreparationVideoSuccess(VideoPreparationData otsData);
}
