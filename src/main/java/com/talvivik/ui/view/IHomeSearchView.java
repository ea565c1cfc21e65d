/*
 * Success delivers an Article list with a title, and onFail carries no detail.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.Article;

import java.util.List;

public interface IHomeSearchView extends IView {
    void onArticleSuccess(List<Article> article, String title);

    void onFail();
}
