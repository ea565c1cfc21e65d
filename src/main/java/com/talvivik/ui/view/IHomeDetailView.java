/*
 * Quiz success passes QuestionData with a title and requestCode, while failure passes only a
 * message.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.QuestionData;

public interface IHomeDetailView extends IView {
    void onQuizSuccess(QuestionData questionData, String title, int requestCode);

    void onFailed(String msg);
}
