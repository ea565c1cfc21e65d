/*
 * One callback delivers TopicData to the implementing view.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.TopicData;

public interface IPreprationVideoTopic extends IView {
    void onSuccess(TopicData topicData);
}
