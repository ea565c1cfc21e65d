package com.talvivik.ui.presenter;

/**
 * This class issues no requests. Its view type is Object, so no view methods can be called from
 * here.
 */
public class QuizzoWinnerPresenter extends BasePresenter<Object> {
    public QuizzoWinnerPresenter() {
    }
}
