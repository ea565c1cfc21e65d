package com.talvivik.ui.presenter;

import com.talvivik.ui.view.IView;

/**
 * This presenter holds no requests, and being typed on the plain IView it places no screen contract on its view.
 */
public class TopicListPresenter extends BasePresenter<IView> {

}
