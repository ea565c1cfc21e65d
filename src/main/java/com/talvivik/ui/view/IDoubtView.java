/*
 * Delivers a DoubtModel through onSuccess and SendChatData through onDoubtPostSuccess.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.DoubtModel;
import com.talvivik.ui.model.SendChatData;

public interface IDoubtView extends IView {
    void onSuccess(DoubtModel conceptNotes);

    void onDoubtPostSuccess(SendChatData sendChatData);
}
