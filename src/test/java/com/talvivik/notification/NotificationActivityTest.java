/*
 * Fills the inbox from real pushes: MyFirebaseMessagingService stores two messages, and then
 * NotificationActivity is set up and lists them from NotificationList. Rows are found and tapped
 * by their title text, and the tests check the started intent, the read flags stored per item and
 * a delete done through its confirmation dialog.
 */
package com.talvivik.notification;

import static com.talvivik.ui.dashboard_new.DashboardScreens.click;
import static com.talvivik.ui.dashboard_new.DashboardScreens.started;
import static com.talvivik.ui.dashboard_new.DashboardScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.braravel.alertapp.ui.model.NotificationList;
import com.google.firebase.messaging.RemoteMessage;
import com.talvivik.R;
import com.talvivik.firebase.MyFirebaseMessagingService;
import com.talvivik.ui.activities.DailyTestActivity;
import com.talvivik.ui.activities.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The notification inbox over the stored list: pushes received earlier are listed, opened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    /**
     * NotificationList keeps the inbox against this context, so both the service and the activity
     * read the same list.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Two pushes as FCM delivers them: a daily test and a web link. */
    private NotificationActivity inboxAfterTwoPushes() {
        MyFirebaseMessagingService push = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Stored first, so it is item 0 in the list; the read flags and the delete check both
        // depend on this order.
        push.onMessageReceived(new RemoteMessage(Map.of("name", "Daily test", "not_message", "Cell Biology Quiz is live",
                "post_type", "2", "PostId", "81", "test_cat_id", "31")));
        // calltolink is what a tap later opens in WebViewActivity, passed as its URL extra.
        push.onMessageReceived(new RemoteMessage(Map.of("title", "Offer", "message", "Half price today", "calltolink", "https://offers.example/neet")));
        // Built after both pushes, so its list has both rows when it is set up.
        return Robolectric.buildActivity(NotificationActivity.class).setup().get();
    }

    @Test
    public void tappedNotificationIsMarkedReadAndOpensItsTest() {
        NotificationActivity a = inboxAfterTwoPushes();
        // Opening the inbox brings the app's count to 0, though the rows themselves stay unread
        // until tapped.
        assertEquals(0, NotificationList.Companion.getAppNotification(ctx));
        click(waitText(a.getBinding().rvRecycler, "Daily test"));
        assertEquals("81", started(a, DailyTestActivity.class).getStringExtra("TestId"));
        assertTrue(NotificationList.Companion.getNotificationList(ctx).get(0).isRead());
        // Only the tapped item is marked read; the Offer item at index 1 is still unread.
        assertFalse(NotificationList.Companion.getNotificationList(ctx).get(1).isRead());
        click(waitText(a.getBinding().rvRecycler, "Offer"));
        assertEquals("https://offers.example/neet", started(a, WebViewActivity.class).getStringExtra("URL"));
    }

    @Test
    public void deletedNotificationLeavesTheInbox() {
        NotificationActivity a = inboxAfterTwoPushes();
        // The title's text view sits inside the row; the loop below climbs parents until it
        // reaches the view that holds the delete icon.
        View row = waitText(a.getBinding().rvRecycler, "Offer");
        while (row.findViewById(R.id.iv_delete) == null) row = (View) row.getParent();
        row.findViewById(R.id.iv_delete).performClick();
        // Deleting has to be confirmed; the positive button of the latest AlertDialog does it.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Notification Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, NotificationList.Companion.getNotificationList(ctx).size());
        // One item is left and it is the daily test, so the Offer row, and no other, was removed.
        assertEquals("Daily test", NotificationList.Companion.getNotificationList(ctx).get(0).getTitle());
    }
}
