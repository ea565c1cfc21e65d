// Stand-in for Firebase Cloud Messaging: no push service; topic changes deliver nothing, and there is no token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Task.forException(new Exception("no push service: no device token"));
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Task.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Task.forResult(null);
    }
}
