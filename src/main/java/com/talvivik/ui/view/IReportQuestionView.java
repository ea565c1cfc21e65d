/*
 * One callback passes the message string from reporting a question.
 */
package com.talvivik.ui.view;

public interface IReportQuestionView extends IView {
    void onReportSuccess(String message);
}
