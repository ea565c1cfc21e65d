/*
 * One callback hands a SendChatData result to the implementing view.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.SendChatData;

public interface ICommunityView extends IView {
    void onCommunityPostSuccess(SendChatData sendChatData);
}
