/*
 * Builds and posts one notification per push message. It makes sure the channel exists and wraps
 * the intent so a tap opens it. The message shows as expanded text, or as a big picture with the
 * message as summary when an image url downloads. The notification id and the pending intent's
 * request code both come from the time stamp, so messages with different time stamps stay
 * separate.
 */
package com.talvivik.utils.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.talvivik.R;

import java.io.InputStream;
import java.net.URL;

/** Posts a push message as a notification that opens the given intent. */
public class NotificationUtils {
    private static final String CHANNEL_ID = "Class24";
    private final Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    public void showNotificationMessage(String title, String message, long timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /** With an image url the picture is fetched and shown expanded (call off the main thread). */
    public void showNotificationMessage(String title, String message, long timeStamp, Intent intent, String imageUrl) {
        // An empty message posts nothing.
        if (TextUtils.isEmpty(message)) return;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The channel is created only when missing. Later calls find it and leave its settings as
        // they are.
        if (manager.getNotificationChannel(CHANNEL_ID) == null)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        // The request code is the time stamp mod 10000, so 1234567 gives 4567. FLAG_UPDATE_CURRENT
        // therefore replaces the extras only of an earlier intent whose code collides.
        // FLAG_IMMUTABLE is required for pending intents from Android 12.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) (timeStamp % 10000), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(timeStamp)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setStyle(new Notification.BigTextStyle().bigText(message));
        // The download blocks until the image arrives or fails. A failure keeps the big text
        // style.
        Bitmap picture = TextUtils.isEmpty(imageUrl) ? null : download(imageUrl);
        if (picture != null) builder.setStyle(new Notification.BigPictureStyle().bigPicture(picture).setSummaryText(message));
        // A repeated time stamp reuses the id and replaces the earlier notification.
        manager.notify((int) (timeStamp % Integer.MAX_VALUE), builder.build());
    }

    private static Bitmap download(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
