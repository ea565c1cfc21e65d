/*
 * Callback contract through which a DailyVideo result reaches the implementing view.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.DailyVideo;

public interface VideoListingView extends IView{
    void onSuccess(DailyVideo dailyVideo);
}
