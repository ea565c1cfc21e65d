/*
 * Home screen callbacks. Articles, slider banners and date-based articles each arrive with
 * ConfigData. Plus videos, group lists and a load failure have their own callbacks. checkNewUpdate
 * takes IDiscussView's parameters plus baseUrl and userLogout.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.dashboard_new.model.MainSlider;
import com.talvivik.ui.model.Article;
import com.talvivik.ui.model.ConfigData;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.OtsItem;

import java.util.List;

public interface IHomeView extends IView {
    void onArticleSuccess(List<Article> articles, ConfigData configData, String title);

    void onSliderBannerSuccess(List<MainSlider> mainSliderList, ConfigData configData);

    /**
     * userLogout is a boxed Integer, so unlike the int parameters it may be null.
     */
    void checkNewUpdate(int homeFlag, int liveFlag, int livePopup, String currentDate, ConfigData configData, String textInfo, int needToCheckGroup, String baseUrl, Integer userLogout);

    /**
     * Takes no arguments, so the implementer gets no reason for the failure.
     */
    void onLoadFailed();

    void onPlusVideoSuccess(List<OtsItem> articles, String title, String message);

    void onDateDataSuccess(List<Article> article, ConfigData configData);

    void onGroupListSuccess(List<GroupList> groupListArrayList);
}
