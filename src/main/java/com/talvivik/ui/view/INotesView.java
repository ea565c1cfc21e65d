/*
 * One callback delivers DailyVideo content, the same type that IDailyVideoView uses.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.DailyVideo;

public interface INotesView extends IView {
    void onSuccess(DailyVideo dailyVideo);
}
