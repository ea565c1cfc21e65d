/*
 * Callbacks delivering an ArticleData list with its title, and a sync message string.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.ArticleData;

public interface IBookmarkView extends IView {
    void onListSuccess(ArticleData articleData, String title);

    void onSyncSuccess(String msg);
}
