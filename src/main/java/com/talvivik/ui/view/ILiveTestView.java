/*
 * One callback delivers a list of SpeedTestItem entries together with a title.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.SpeedTestItem;

import java.util.List;

public interface ILiveTestView extends IView {
    void onSpeedTestListSuccess(List<SpeedTestItem> speedTestItemList, String title);
}
