/*
 * Callbacks for a view that receives bookmarked-question data, plus plain message strings from
 * bookmarking and syncing.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.BookmarkQuestionData;

public interface IBookmarkQuestionView extends IView {
    void onQuestionFeedSuccess(BookmarkQuestionData bookmarkQuestionData);

    void onBookmarkQuestionSuccess(String msg);

    void onSyncSuccess(String msg);
}
