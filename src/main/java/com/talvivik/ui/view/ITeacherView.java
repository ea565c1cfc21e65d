/*
 * Success passes an Article list with a title and app URL, and onLoadFailed carries nothing.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.Article;

import java.util.List;

public interface ITeacherView extends IView {
    void onArticleSuccess(List<Article> article, String title, String appUrl);

    void onLoadFailed();
}
