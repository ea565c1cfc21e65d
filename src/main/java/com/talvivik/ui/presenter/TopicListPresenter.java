package com.talvivik.ui.presenter;

/**
 * This presenter holds no requests, and being typed on Object it places no contract on its view.
 */
public class TopicListPresenter extends BasePresenter<Object> {

}
