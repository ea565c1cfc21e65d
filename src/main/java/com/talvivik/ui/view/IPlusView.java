/*
 * One callback delivers a PlusItem list with a title, a data type and an offline query string.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.PlusItem;

import java.util.List;

public interface IPlusView extends IView {
    void onPlusSuccess(String title, String dataType, List<PlusItem> plusItemList, String offlineQuery);
}
