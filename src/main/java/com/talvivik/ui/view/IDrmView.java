/*
 * One callback passes a status string to the implementing view.
 */
package com.talvivik.ui.view;

public interface IDrmView extends IView {
    void onDrmSuccess(String status);
}
