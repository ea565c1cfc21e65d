/*
 * Static helpers that screens call directly: a purchase prompt that leads to the cart, a jump to
 * contact us, sharing a video through a short dynamic link, starting the offline player, and
 * converting between milliseconds and HH:mm:ss text. Apart from the precompiled time pattern, none
 * of them keeps state; each action starts an activity or shows a dialog or a toast on the context
 * it is given.
 */
package com.talvivik.ui.app.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.widget.Button;
import android.widget.Toast;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.MyCartActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.drmplayer.PlayerActivity;
import com.talvivik.ui.model.CommunityItem;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/** Small app-wide actions of the course and class-video screens. */
public final class Helper {
    /**
     * One or two hour digits, then minutes and seconds from 00 to 59: "1:05:09" matches and
     * "1:65:00" does not.
     */
    private static final Pattern TIME_FORMAT = Pattern.compile("\\d{1,2}:[0-5]\\d:[0-5]\\d");

    private Helper() {
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkAlertUtility.isConnectingToInternet(context);
    }

    /**
     * Takes the user to the cart for the package of otsItem; with showMsg a "Hey name" purchase
     * alert asks first.
     */
    public static void buyPackages(boolean showMsg, OtsItem otsItem, Context context) {
        // Without the prompt, the cart opens at once.
        if (!showMsg) {
            openCart(otsItem, context);
            return;
        }
        // The title greets the user by the stored name in blue, since Html.fromHtml turns the font
        // tag into styling.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle(Html.fromHtml("<font color='#0288D1'>Hey " + AppPreferenceManager.getUserName(context) + "</font>"))
                .setCancelable(true)
                .setMessage(context.getString(R.string.purchase_alert))
                .setPositiveButton(context.getString(R.string.buy_now), (d, which) -> {
                    d.dismiss();
                    openCart(otsItem, context);
                })
                .create();
        // The positive button can be fetched reliably only once the dialog is showing, so its
        // colours are set in the show listener.
        dialog.setOnShowListener(d -> {
            Button buy = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buy.setTextColor(Color.WHITE);
            buy.setBackgroundResource(R.drawable.button_border_faculty);
        });
        dialog.show();
    }

    private static void openCart(OtsItem otsItem, Context context) {
        // Every package detail the cart needs travels as an extra, with the whole OtsItem under
        // "comobPkg"; "from_screen" is always "video" here and "dlb_pen_price" is always empty.
        Intent intent = new Intent(context, MyCartActivity.class)
                .putExtra("dlb_xm_image", otsItem.getDlbXmImage())
                .putExtra("packages", "packages")
                .putExtra("dlb_xm_id", otsItem.getDlbXmId())
                .putExtra("dlb_xm_slug", otsItem.getDlbXmSlug())
                .putExtra("group_name", otsItem.getDlbXmName())
                .putExtra("dlb_cnt_id", otsItem.getDlbCntId())
                .putExtra("from_screen", "video")
                .putExtra("dlbPkgId", otsItem.getDlbPkgId())
                .putExtra("dlbPkgPrice", otsItem.getDlbPkgPrice())
                .putExtra("dlbPkgOfferprice", otsItem.getDlbPkgOfferprice())
                .putExtra("dlbPkgMembership", otsItem.getDlbPkgMembership())
                .putExtra("dlb_pen_price", "")
                .putExtra("dlbPkgTitle", otsItem.getDlbPkgTitle())
                .putExtra("comobPkg", otsItem);
        context.startActivity(intent);
    }

    public static void openContactUs(Context context) {
        context.startActivity(new Intent(context, OtherActivity.class).putExtra("Screen", "ContactUs"));
    }

    /** Shares a link that opens this class video in the app (Splash reads videoId and catId from it). */
    public static void createVideoDynamicLink(Context context, String title, String postUrl, String videoId, String catId) {
        // Example: main category "4", video "10" and category "2" give the query
        // maiCatId=4&videoId=10&catId=2.
        String link = "https://www.studyhub.example?maiCatId=" + AppPreferenceManager.getMainCatId(context)
                + "&videoId=" + videoId + "&catId=" + catId;
        // Firebase shortens the link asynchronously, so the share sheet opens only in the
        // completion listener, once a short link exists.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(link))
                .setDomainUriPrefix("https://links.studyhub.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(context.getPackageName()).build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(title)
                        .setDescription(postUrl)
                        .build())
                .buildShortDynamicLink()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Intent share = new Intent(Intent.ACTION_SEND)
                                .putExtra(Intent.EXTRA_TEXT, "Hi , I'm learning with StudyHub and you can too. Watch " + title + " " + task.getResult().getShortLink())
                                .setType("text/plain");
                        // The chooser is titled with the video title, and the shared text names
                        // the video and ends with the short link.
                        context.startActivity(Intent.createChooser(share, title));
                    } else {
                        // On failure only a toast shows, and nothing is shared.
                        Toast.makeText(context, "Link Not Generated", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The path the player opens for a downloaded "videocrypt" class video (token is its video
     * token). The download keeps the file as the server sent it, so this is the file itself.
     */
    public static String getOfflineVideoPath(String filePath, String token) {
        // Returns filePath unchanged; token does not affect the result.
        return filePath;
    }

    /** Plays a downloaded class video in the offline player. */
    public static void GoToLiveVideoActivityDemo(Context context, String filePath, String token, String title, CommunityItem item) {
        // The path goes through getOfflineVideoPath, so any change there reaches the player too.
        context.startActivity(PlayerActivity.getVideoPlayerIntent(context, getOfflineVideoPath(filePath, token), title, 0, item));
    }

    /** Milliseconds as HH:mm:ss. */
    public static String formatTiming(long millis) {
        // Negative input is clamped to zero. Example: 3,725,000 ms is 3725 s, which gives
        // 01:02:05.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(Math.max(0, millis));
        // Locale.US keeps ASCII digits whatever the device language; hours do not wrap, so 100
        // hours prints as 100:00:00.
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** HH:mm:ss (as isValidTimeFormat accepts it) as milliseconds. */
    public static long parseTiming(String time) {
        // Needs at least three colon-separated parts: fewer throw ArrayIndexOutOfBoundsException
        // and non-digits throw NumberFormatException. Example: "01:02:05" gives 3725 s, which is
        // 3,725,000 ms.
        String[] hms = time.trim().split(":");
        return TimeUnit.SECONDS.toMillis(Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2]));
    }

    public static boolean isValidTimeFormat(String time) {
        // Null gives false instead of throwing; surrounding spaces are ignored, just as
        // parseTiming trims them.
        return time != null && TIME_FORMAT.matcher(time.trim()).matches();
    }
}
