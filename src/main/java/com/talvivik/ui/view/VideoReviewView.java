/*
 * Callback contract through which a review string reaches the implementing view.
 */
package com.talvivik.ui.view;

public interface VideoReviewView extends IView{
    void onSuccess(String review);
}
