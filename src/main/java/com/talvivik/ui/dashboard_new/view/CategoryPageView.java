/*
 * Callbacks the dashboard presenters use to hand results to their screen.
 */
package com.talvivik.ui.dashboard_new.view;

import com.talvivik.ui.model.ConfigData;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.view.IView;

import java.util.List;

public interface CategoryPageView extends IView {
    void onDataSuccess(String response,String url);
    void onGroupListSuccess(List<GroupList> lists,String removeCat);
    /**
     * userLogout is a boxed Integer, so unlike the int flags it can be null.
     */
    void checkNewUpdate(int homeFlag, int liveFlag, int livePopup, String currentDate, ConfigData configData, String textInfo, int needToCheckGroup, String baseUrl, Integer userLogout);
}
