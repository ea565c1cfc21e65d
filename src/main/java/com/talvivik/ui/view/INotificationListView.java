/*
 * One callback delivers NotificationRawData to the implementing view.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.NotificationRawData;

public interface INotificationListView extends IView {
    void onNotificationSuccess(NotificationRawData notificationData);

}
