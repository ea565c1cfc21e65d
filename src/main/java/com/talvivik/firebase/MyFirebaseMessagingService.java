/*
 * Receives push messages and new registration tokens, and turns each data message into a system
 * notification whose tap target depends on the payload. onMessageReceived checks the data in a
 * fixed order. A non-empty admin_id or body is shown through showNotification on the "Class24"
 * channel, and handling ends there. Otherwise a CleverTap payload is saved and shown, and then any
 * remaining non-empty payload is routed to the link path or the text path, depending on whether
 * calltolink is set. The saving paths store a NotificationList record and raise its count before
 * building an intent, then hand display to NotificationUtils.
 */
package com.talvivik.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.braravel.alertapp.ui.model.NotificationList;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.DailyTestActivity;
import com.talvivik.ui.activities.DiscussDetailActivity;
import com.talvivik.ui.activities.DoubtDetailAnswer;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.HomeDetailActivity;
import com.talvivik.ui.activities.SplashActivity;
import com.talvivik.ui.activities.WebViewActivity;
import com.talvivik.utils.notification.NotificationUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Replaced with a new NotificationUtils on each display call and used only within that call,
     * so no state carries from one notification to the next.
     */
    private NotificationUtils notificationUtils;

    @Override
    public void onNewToken(String token) {
        Log.d("Refreshed token: ", " here " + token);
        // The new token is handed to the app first, which stores it as the push id on the main
        // thread, after the old id is cleared below. A failure while clearing is only logged.
        Class24App.getInstance().fetchDeviceToken(token);
        try {
            AppPreferenceManager.setPushRegId(Class24App.getInstance(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Notification-only messages have an empty data map, so they skip both this block and the
        // routing block below. Nothing is saved or shown here for them.
        if (remoteMessage.getData().size() > 0) {
            String title = remoteMessage.getData().get("title");
            String admin_id = remoteMessage.getData().get("admin_id");
            String user_id = remoteMessage.getData().get("user_id");
            String user_name = remoteMessage.getData().get("user_name");
            String fcm_token = remoteMessage.getData().get("fcm_token");
            String body = remoteMessage.getData().get("body");

            // A chat-style push, whose sender and token ids ride on the SplashActivity intent. It
            // is shown only while Class24App.activityStatus is false. The stored count is raised
            // first so that the badge set in showNotification includes this message: a stored 3
            // becomes 4, and the badge shows 4. The return skips the routing below even when
            // nothing is shown.
            if (admin_id != null && !admin_id.equalsIgnoreCase("")) {
                try {
                    createNotificationChannel();
                    Intent intent = new Intent(this, SplashActivity.class);
                    intent.putExtra("admin_id", admin_id);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("fcm_token", fcm_token);
                    intent.putExtra("user_name", user_name);
                    if (!Class24App.activityStatus) {
                        int count = AppPreferenceManager.getNotificationCount(getApplicationContext());
                        AppPreferenceManager.setNotificationCount(getApplicationContext(),count+1);
                        // showNotification takes the message first, so the title field becomes the
                        // body text and user_name becomes the heading.
                        showNotification(title, user_name, intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // A plain body push opens SplashActivity with no extras. Unlike the branch above, it
            // is shown whatever activityStatus holds. It leaves the stored count as it is, so the
            // badge repeats the current value.
            if (body != null && !body.equalsIgnoreCase("")) {
                try {
                    createNotificationChannel();
                    Intent intent = new Intent(this, SplashActivity.class);
                    showNotification(body, title, intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            // Copies the payload into a Bundle, the form CleverTapAPI.getNotificationInfo
            // inspects, and into a HashMap that is kept on the saved record. Any Throwable,
            // including one from the SDK, is logged, and handling continues with the routing
            // block.
            try {
                Bundle extras = new Bundle();
                HashMap<String, String> map = new HashMap();
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    extras.putString(entry.getKey(), entry.getValue());
                    map.put(entry.getKey(), entry.getValue());
                }
                // For CleverTap payloads, nt becomes the title and nm the text. No return follows,
                // so the same data also goes through the link or text routing below.
                if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
                    String bigImageUrl = "";
                    String userimg = "";
                    String nm = "";
                    String nt = "";

                    // Each field falls back to an empty string when its key is missing, so the
                    // record never gets null from an absent key. An empty picture URL selects the
                    // plain layout.
                    if (remoteMessage.getData().containsKey("nt")) {
                        nt = remoteMessage.getData().get("nt");
                    }

                    if (remoteMessage.getData().containsKey("userimg")) {
                        userimg = remoteMessage.getData().get("userimg");
                    }

                    if (remoteMessage.getData().containsKey("nm")) {
                        nm = remoteMessage.getData().get("nm");
                    }

                    // The image key takes priority over wzrk_bp when both are present.
                    if (remoteMessage.getData().containsKey("image")) {
                        bigImageUrl = remoteMessage.getData().get("image");
                    } else if (remoteMessage.getData().containsKey("wzrk_bp")) {
                        bigImageUrl = remoteMessage.getData().get("wzrk_bp");
                    }
                    CleverTapNotification(nt, userimg, nm, bigImageUrl, map);
                }
            } catch (Throwable t) {
                Log.d("MYFCMLIST", "Error parsing FCM message", t);
            }
        }

        // Routing for all payloads that reach this point. A non-blank calltolink picks the web
        // view path, and anything else takes the text path. Absent keys are passed as empty
        // strings rather than null. Exceptions are printed, and nothing more is done with the
        // message.
        try {
            if (remoteMessage.getData().size() > 0) {
                Map<String, String> data = remoteMessage.getData();
                HashMap<String, String> map = new HashMap();
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    map.put(entry.getKey(), entry.getValue());
                }
                if (remoteMessage.getData().containsKey("calltolink") && !TextUtils.isEmpty(remoteMessage.getData().get("calltolink"))) {
                    sendLinkNotification(remoteMessage.getData().containsKey("title") ? remoteMessage.getData().get("title") : "",
                            remoteMessage.getData().containsKey("userimg") ? remoteMessage.getData().get("userimg") : "",
                            remoteMessage.getData().containsKey("message") ? remoteMessage.getData().get("message") : "",
                            remoteMessage.getData().containsKey("image") ? remoteMessage.getData().get("image") : "",
                            remoteMessage.getData().containsKey("calltolink") ? remoteMessage.getData().get("calltolink") : "");

                } else {
                    sendTextNotification(remoteMessage.getData().containsKey("name") ? remoteMessage.getData().get("name") : "",
                            remoteMessage.getData().containsKey("userimg") ? remoteMessage.getData().get("userimg") : "",
                            remoteMessage.getData().containsKey("not_message") ? remoteMessage.getData().get("not_message") : "",
                            remoteMessage.getData().containsKey("image") ? remoteMessage.getData().get("image") : "", map);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Saves the message to the NotificationList store and raises its count before any intent is
     * built, so the record exists even if display later fails. It then maps post_type to an
     * activity. The big picture layout is used only when imageUrl is non-empty.
     */
    private void sendTextNotification(String title, String userImagUrl, String message, String imageUrl, HashMap<String, String> mapData) {

        NotificationList notify = new NotificationList();
        notify.setTitle(title);
        notify.setDesc(message);
        notify.setImge(userImagUrl);
        notify.setRead(false);
        notify.setMap(mapData);
        NotificationList.Companion.saveNotification(getApplicationContext(), notify);
        NotificationList.Companion.saveNotificationCount(getApplicationContext());

        Intent intent = null;
        // post_type must be present and non-blank to enter this mapping. A value of 3, or any
        // unlisted value such as 5, leaves intent null and falls to the HomeActivity fallback
        // below. A value of 4 opens video_url in whatever app handles ACTION_VIEW, and values 10
        // through 14 open the doubt screen with posted_id.
        if (mapData.containsKey("post_type") && mapData.get("post_type") != null && mapData.get("post_type").trim().length() > 0) {
            if (mapData.get("post_type").equals("1")) {
                intent = new Intent(getApplicationContext(), DiscussDetailActivity.class);
                intent.putExtra("post_id", mapData.get("PostId"));
            } else if (mapData.get("post_type").equals("2")) {
                intent = new Intent(getApplicationContext(), DailyTestActivity.class);
                intent.putExtra("fromScreen", "HomeTest");
                intent.putExtra("TestId", mapData.get("PostId"));
                intent.putExtra("TestType", "");
                intent.putExtra("TestName", mapData.get("not_message"));
                intent.putExtra("SubCatID", mapData.get("test_cat_id"));
            } else if (mapData.get("post_type").equals("3")) {

            } else if (mapData.get("post_type").equals("4")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapData.get("video_url")));
            } else if (mapData.get("post_type").equals("8")) {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("gotoTab", "LiveTest");
            } else if (mapData.get("post_type").equals("7")) {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("gotoTab", "LiveBatch");
            } else if (mapData.get("post_type").equals("9")) {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("gotoTab", "Profile");
            } else if (mapData.get("post_type").equals("10") || mapData.get("post_type").equals("11")
                    || mapData.get("post_type").equals("12")
                    || mapData.get("post_type").equals("13")
                    || mapData.get("post_type").equals("14")) {

                intent = new Intent(getApplicationContext(), DoubtDetailAnswer.class);
                intent.putExtra("notification_id", "0");
                intent.putExtra("doubt_id", mapData.get("posted_id"));
                intent.putExtra("notification_type", mapData.get("post_type"));
            }
        } else {
            // Reached when post_type is absent, null or whitespace-only. TextUtils.isEmpty is true
            // for null and for "", so those cases open HomeDetailActivity with vqcDetails. A value
            // such as "  " has length 2, so it lands on the HomeActivity branch instead.
            if (TextUtils.isEmpty(mapData.get("post_type"))) {
                intent = new Intent(getApplicationContext(), HomeDetailActivity.class);
                intent.putExtra("list", mapData.get("vqcDetails"));
                intent.putExtra("from", "notification");
            } else {
                //Regular Push
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("Bundle", mapData);

            }
        }

        // Catches the post_type values that set no intent, so the display call always receives
        // one.
        if (intent == null) {
            intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.putExtra("Bundle", mapData);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (TextUtils.isEmpty(imageUrl)) {

            showNotificationMessage(getApplicationContext(), title, message, System.currentTimeMillis(),
                    intent);
        } else {
            showNotificationMessageWithBigImage(getApplicationContext(), title, message, System.currentTimeMillis(),
                    intent, imageUrl);
        }
    }

    /**
     * Follows the same save-then-show order as sendTextNotification, but the record keeps the
     * link. A tap always opens WebViewActivity with the URL and title, whatever other keys the
     * payload has.
     */
    private void sendLinkNotification(String title, String userImageUrl,
                                      String message, String imageUrl, String weblink) {
        NotificationList notify = new NotificationList();
        notify.setTitle(title);
        notify.setDesc(message);
        notify.setImge(userImageUrl);
        notify.setRead(false);
        notify.setLink(weblink);
        NotificationList.Companion.saveNotification(getApplicationContext(), notify);
        NotificationList.Companion.saveNotificationCount(getApplicationContext());

        Intent intent;

        intent = new Intent(getApplicationContext(), WebViewActivity.class);
        intent.putExtra("URL", weblink);
        intent.putExtra("TITLE", title);


        if (TextUtils.isEmpty(imageUrl)) {

            showNotificationMessage(getApplicationContext(), title, message, System.currentTimeMillis(),
                    intent);
        } else {
            showNotificationMessageWithBigImage(getApplicationContext(), title, message, System.currentTimeMillis(),
                    intent, imageUrl);
        }
    }

    /**
     * Both display helpers replace any earlier intent flags with NEW_TASK and CLEAR_TASK. The
     * activity is launched from a service rather than from an activity, and NEW_TASK is required
     * for that, so a tap starts a fresh task.
     */
    private void showNotificationMessage(Context context, String title,
                                         String message, long timeStamp, Intent intent) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }

    /**
     * Differs from showNotificationMessage only in passing imageUrl to the NotificationUtils
     * overload that takes it.
     */
    private void showNotificationMessageWithBigImage(Context context, String title,
                                                     String message, long timeStamp,
                                                     Intent intent, String imageUrl) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent,
                imageUrl);
    }

    /**
     * Mirrors sendTextNotification for CleverTap data, but an unlisted post_type opens the
     * HomeActivity Profile tab instead of the generic fallback. As in the other paths, the record
     * is saved and counted before any intent is built.
     */
    private void CleverTapNotification(String title, String userImageUrl,
                                       String message, String imageUrl,
                                       HashMap<String, String> mapData) {
        NotificationList notify = new NotificationList();
        notify.setTitle(title);
        notify.setDesc(message);
        notify.setImge(userImageUrl);
        notify.setRead(false);
        notify.setMap(mapData);
        NotificationList.Companion.saveNotification(getApplicationContext(), notify);
        NotificationList.Companion.saveNotificationCount(getApplicationContext());

        Intent intent = null;
        // Here only post_type 3 leaves intent null, because every other non-blank value reaches a
        // branch that sets one. A null, absent or blank post_type opens HomeActivity with the
        // whole map.
        if (mapData.containsKey("post_type") && mapData.get("post_type") != null && mapData.get("post_type").trim().length() > 0) {
            if (mapData.get("post_type").equals("1")) {
                intent = new Intent(getApplicationContext(), DiscussDetailActivity.class);
                intent.putExtra("post_id", mapData.get("PostId"));
            } else if (mapData.get("post_type").equals("2")) {
                intent = new Intent(getApplicationContext(), DailyTestActivity.class);
                intent.putExtra("fromScreen", "HomeTest");
                intent.putExtra("TestId", mapData.get("PostId"));
                intent.putExtra("TestType", "");
                intent.putExtra("TestName", mapData.get("not_message"));
                intent.putExtra("SubCatID", mapData.get("test_cat_id"));
            } else if (mapData.get("post_type").equals("3")) {

            } else if (mapData.get("post_type").equals("4")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapData.get("video_url")));
            } else if (mapData.get("post_type").equals("7")) {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("gotoTab", "LiveBatch");
            } else if (mapData.get("post_type").equals("8")) {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("gotoTab", "LiveTest");
            } else if (mapData.get("post_type").equals("9")) {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("gotoTab", "Profile");
            } else if (mapData.get("post_type").equals("10") || mapData.get("post_type").equals("11")
                    || mapData.get("post_type").equals("12")
                    || mapData.get("post_type").equals("13")
                    || mapData.get("post_type").equals("14")) {

                intent = new Intent(getApplicationContext(), DoubtDetailAnswer.class);
                intent.putExtra("notification_id", "0");
                intent.putExtra("doubt_id", mapData.get("posted_id"));
                intent.putExtra("notification_type", mapData.get("post_type"));
            } else {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("gotoTab", "Profile");
            }

        } else {
            //Regular Push
            intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.putExtra("Bundle", mapData);
        }

        if (intent == null) {
            intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.putExtra("Bundle", mapData);
        }
        if (TextUtils.isEmpty(imageUrl)) {
            showNotificationMessage(getApplicationContext(), title, message, System.currentTimeMillis(),
                    intent);
        } else {
            showNotificationMessageWithBigImage(getApplicationContext(), title, message, System.currentTimeMillis(),
                    intent, imageUrl);
        }
    }

    /**
     * On Android 8.0 and later, a notification posted to a channel id that does not exist is not
     * shown. That is why this runs before each showNotification call, and why the "Class24" id
     * here must match the builder's. Creating a channel that already exists only updates its name
     * and description; it does not reset user settings.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("Class24", name, importance);
            channel.setDescription(description);

            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    //This is the method for showing notification to the user.
    public void showNotification(String message, String title, Intent intent) {
        // A random value from 0 to 9999 serves as both the PendingIntent request code and the
        // notification id. Separate messages therefore usually get their own entry and
        // PendingIntent rather than replacing an earlier one.
        int notificationId = new Random().nextInt(10000);
        BitmapFactory.decodeResource(getResources(), R.drawable.notification_icon);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_UPDATE_CURRENT refreshes the extras if a matching PendingIntent already exists.
        // FLAG_IMMUTABLE is added from API 23; Android 12 and later reject PendingIntents that
        // state neither mutability flag.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
//Pending Intent to perform activity when we click to notification
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent,
                flag);
        // The sound, vibration and color set below apply on versions before Android 8.0; from that
        // version on, the "Class24" channel settings govern them. The vibration pattern alternates
        // off and on times in milliseconds, starting with a 500 ms wait.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
//Building notification layout
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "Class24")
                        .setSmallIcon(R.drawable.notification_icon)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)

                        .setSound(defaultSoundUri)
                        .setColor(getResources().getColor(R.color.red))
                        .setVibrate(new long[]{500, 500, 500, 500, 500})
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The badge shows the stored count. Only the admin_id branch increments that count before
        // calling this method, so the body branch shows the badge unchanged.
        int count = AppPreferenceManager.getNotificationCount(getApplicationContext());
        ShortcutBadger.applyCount(getApplicationContext(), count);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
