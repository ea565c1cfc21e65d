/*
 * Two callbacks each pass a title and a link, one with an OtsItem list and one with OtsData.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.model.OtsItem;

import java.util.List;

public interface IPlusOtsView extends IView{
    void onPlusOtsSuccess(List<OtsItem> plusOtList, String title, String link);

    void onPlusVideoSuccess(OtsData otsData, String title, String link);
}
