/*
 * Success delivers a CurrentLiveItem list, and failure carries no data or message.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.CurrentLiveItem;

import java.util.List;

public interface IOtherLiveTestView  extends IView {
    void onListSuccess(List<CurrentLiveItem> currentLiveItems);

    void onListFailure();

}
