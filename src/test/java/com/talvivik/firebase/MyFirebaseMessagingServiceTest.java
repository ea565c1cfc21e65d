/*
 * Hands RemoteMessage data maps straight to MyFirebaseMessagingService.onMessageReceived and
 * checks three things: the notifications in the shadow NotificationManager, the Intent saved
 * behind each one's content PendingIntent, and what is stored in NotificationList and
 * AppPreferenceManager. The keys decide the target: post_type 2 with PostId opens
 * DailyTestActivity, post_type 5 opens HomeActivity, title and body alone open SplashActivity, and
 * admin_id marks a support chat push. Class24App.activityStatus is static, so every chat test sets
 * it explicitly rather than relying on what an earlier test left.
 */
package com.talvivik.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.braravel.alertapp.ui.model.NotificationList;
import com.google.firebase.messaging.RemoteMessage;
import com.talvivik.Class24App;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.DailyTestActivity;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Pushes: content to a notification and the inbox, an admin's chat message, a new push token. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * The same application context the service writes through, so the reads below see its stored
     * inbox and counts.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * setupService creates the service and calls onCreate; JUnit makes a new instance per test, so
     * each test gets its own service.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

    /**
     * Everything posted so far in this test, first posted at index 0.
     */
    private List<Notification> shown() {
        return shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * The shadow of the PendingIntent keeps the Intent it was built from, so its target class and
     * extras can be checked.
     */
    private static Intent opens(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void contentPushIsShownAndKeptInTheInbox() {
        // name becomes the title, not_message the text, and PostId travels on as the TestId extra
        // of the daily test screen.
        service.onMessageReceived(new RemoteMessage(Map.of("name", "Daily test", "not_message", "Cell Biology Quiz is live",
                "post_type", "2", "PostId", "81")));
        Notification n = shown().get(0);
        assertEquals("Daily test", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Cell Biology Quiz is live", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(DailyTestActivity.class.getName(), opens(n).getComponent().getClassName());
        assertEquals("81", opens(n).getStringExtra("TestId"));
        assertEquals("Cell Biology Quiz is live", NotificationList.Companion.getNotificationList(ctx).get(0).getDesc());
        // The stored count reads 1 for the single push received.
        assertEquals(1, NotificationList.Companion.getAppNotification(ctx));
    }

    @Test
    public void pushOfAnUnlistedTypeIsShownAndOpensTheApp() {
        // With post_type 5, the notification still shows and falls back to opening Home.
        service.onMessageReceived(new RemoteMessage(Map.of("name", "Notice", "not_message", "No classes on Monday", "post_type", "5")));
        Notification n = shown().get(0);
        assertEquals("No classes on Monday", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(HomeActivity.class.getName(), opens(n).getComponent().getClassName());
    }

    @Test
    public void plainBodyPushOpensTheApp() {
        service.onMessageReceived(new RemoteMessage(Map.of("title", "Hello", "body", "New classes this week")));
        Notification n = shown().get(0);
        assertEquals("New classes this week", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(), opens(n).getComponent().getClassName());
        // null rather than an empty list, because a push with only title and body writes nothing
        // to the inbox.
        assertEquals(null, NotificationList.Companion.getNotificationList(ctx));
    }

    @Test
    public void adminChatPushRaisesTheBadgeAndLeadsToTheChat() {
        // The chat push is shown only while this flag is false, as the test that sets it to true
        // shows.
        Class24App.activityStatus = false;
        service.onMessageReceived(new RemoteMessage(Map.of("admin_id", "a1", "user_id", "u1", "user_name", "Support team",
                "fcm_token", "tok-a1", "title", "Your doubt was answered")));
        Notification n = shown().get(0);
        assertEquals("Class24", n.getChannelId());
        assertEquals("Support team", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("tok-a1", opens(n).getStringExtra("fcm_token"));
        // Each shown chat push raises the stored badge count, here from 0 to 1.
        assertEquals(1, AppPreferenceManager.getNotificationCount(ctx));
    }

    @Test
    public void eachAdminChatPushLeadsToItsOwnAdmin() {
        Class24App.activityStatus = false;
        service.onMessageReceived(new RemoteMessage(Map.of("admin_id", "a1", "user_name", "Neha", "title", "Hi")));
        service.onMessageReceived(new RemoteMessage(Map.of("admin_id", "a2", "user_name", "Ravi", "title", "Hello")));
        // Two pushes from different admins must give two notifications, each opening its own
        // admin's chat; the title tells which one is which (Neha is a1, Ravi is a2).
        assertEquals(2, shown().size());
        for (Notification n : shown())
            assertEquals(n.extras.getString(Notification.EXTRA_TITLE).equals("Neha") ? "a1" : "a2", opens(n).getStringExtra("admin_id"));
    }

    @Test
    public void adminChatPushIsNotShownWhileTheAppIsOpen() {
        Class24App.activityStatus = true;
        // finally puts the static flag back even if the call throws, so it cannot stay true for
        // later tests.
        try {
            service.onMessageReceived(new RemoteMessage(Map.of("admin_id", "a1", "user_name", "Support team", "title", "Hi")));
        } finally {
            Class24App.activityStatus = false;
        }
        assertTrue(shown().isEmpty());
        // Nothing shown also means the badge count is not raised.
        assertEquals(0, AppPreferenceManager.getNotificationCount(ctx));
    }

    @Test
    public void refreshedTokenBecomesTheStoredPushId() {
        AppPreferenceManager.setPushRegId(ctx, "old-token");
        service.onNewToken("new-token-123");
        // Runs any work the service posted to the main looper before the stored token is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("new-token-123", AppPreferenceManager.getPushRegId(ctx));
    }
}
