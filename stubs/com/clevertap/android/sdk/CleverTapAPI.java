// Stand-in for CleverTap: no CleverTap account here; events are recorded nowhere and no push payload is CleverTap's.
package com.clevertap.android.sdk;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public final class CleverTapAPI {
    private static final CleverTapAPI INSTANCE = new CleverTapAPI();

    public static CleverTapAPI getDefaultInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Every bundle is reported as not from CleverTap in this stub, whereas CleverTap inspects the
     * extras.
     */
    public static NotificationInfo getNotificationInfo(Bundle extras) {
        return new NotificationInfo(false);
    }

    public void pushEvent(String eventName, Map<String, Object> properties) {
    }

    public void pushProfile(Map<String, Object> profile) {
    }

    public void pushNotificationClickedEvent(Bundle extras) {
    }

    public void pushNotificationViewedEvent(Bundle extras) {
    }

    public static final class NotificationInfo {
        public final boolean fromCleverTap;

        NotificationInfo(boolean fromCleverTap) {
            this.fromCleverTap = fromCleverTap;
        }
    }
}
