/*
 * Subject category success passes only a title, while test category success adds an OtsItem list
 * and a link.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.OtsItem;

import java.util.List;

public interface SubjectCatView extends IView {
    void onSubjectCatSuccess(String title);

    void onTestCatSuccess(List<OtsItem> otsList, String title, String link);
}
