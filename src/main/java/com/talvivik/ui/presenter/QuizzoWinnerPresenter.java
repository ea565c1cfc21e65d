package com.talvivik.ui.presenter;

import com.talvivik.ui.view.IView;

/**
 * This class issues no requests. Its view type is the plain IView, so no screen methods can be called from
 * here.
 */
public class QuizzoWinnerPresenter extends BasePresenter<IView> {
    public QuizzoWinnerPresenter() {
    }
}
