/*
 * Static helpers the screens call directly: date parsing and formatting, price and colour
 * formatting, view tinting and animation, opening links, reading colour palettes from assets,
 * resolving content uris to files, and a few dialogs and permission requests. Every date method
 * goes through the private parse, which returns null for text it cannot read, so each caller picks
 * its own fallback: the raw text, 0 milliseconds, or zero time left.
 */
package com.talvivik.utils;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;

import org.json.JSONArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemUtility {
    /**
     * Tried in this order by parse, and the first pattern whose parse succeeds is used. Example:
     * text with a T between date and time fails the first pattern at the T, where a space is
     * expected, and is read by the second.
     */
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd", "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy", "dd/MM/yyyy"};
    /**
     * Group 1 captures the eleven word or hyphen characters after a short link, after a watch
     * link's v parameter (which may follow other parameters), or after an embed, v, shorts or live
     * path. Unlike isYoutubeUrl, this match is case-sensitive.
     */
    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/|live/))([\\w-]{11})");
    /**
     * Hour and day in milliseconds, used as divisors by the difference methods.
     */
    private static final long HOUR = 3600000L, DAY = 24 * HOUR;

    /** Server dates come as "yyyy-MM-dd HH:mm:ss", sometimes without the time or day first. */
    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) return null;
        for (String pattern : DATE_PATTERNS) {
            try {
                // Each pattern gets a new non-lenient formatter, so no formatter is shared between
                // calls, and out-of-range fields such as month 13 raise ParseException instead of
                // rolling over.
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                // Surrounding spaces are trimmed. A ParseException moves on to the next pattern.
                return format.parse(date.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(String date, String pattern) {
        Date d = parse(date);
        // Unreadable text is returned unchanged and null becomes empty, so a screen shows the raw
        // text when the date cannot be parsed.
        return d == null ? (date == null ? "" : date) : new SimpleDateFormat(pattern, Locale.US).format(d);
    }

    public static long getTimeInMillis(String date) {
        Date d = parse(date);
        // 0 stands for a missing or unreadable date.
        return d == null ? 0L : d.getTime();
    }

    public static long getTimeInMillis2(String date) {
        return getTimeInMillis(date);
    }

    public static String getDate(long millis) {
        // Uses the same layout as the first parse pattern, so getTimeInMillis can read the result
        // back.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    public static String getFormattedDate(String date) {
        return format(date, "dd MMM yyyy");
    }

    public static String getFormattedDateForPackage(String date) {
        return format(date, "dd MMM yyyy");
    }

    public static String getFormattedDateForSpeedTest(String date) {
        return format(date, "dd MMM yyyy, hh:mm a");
    }

    /**
     * Twelve-hour clock under the US locale: 14:05 becomes "02:05 PM".
     */
    public static String getTimeFromDate(String date) {
        return format(date, "hh:mm a");
    }

    /** Whole days from start to end, as text ("-3" once end has passed). */
    public static String printDifference(String start, String end) {
        // Integer division truncates toward zero. 36 hours apart gives "1", and an end 36 hours
        // before the start gives "-1".
        return String.valueOf((getTimeInMillis(end) - getTimeInMillis(start)) / DAY);
    }

    public static String printDifferenceinHours(String start, String end) {
        // Truncates per hour in the same way: 90 minutes gives "1".
        return String.valueOf((getTimeInMillis(end) - getTimeInMillis(start)) / HOUR);
    }

    /** Milliseconds from now until the date; 0 without a date. */
    public static long getTimeDeference(String date) {
        // Negative once the date has passed.
        return TextUtils.isEmpty(date) ? 0L : getTimeInMillis(date) - System.currentTimeMillis();
    }

    public static String getTimeDifferenceInFormateDayAndTime(String date) {
        // A past date is clamped to 0, giving "0 Days 0 Hrs left". Example: 90,000,000 ms is one
        // day of 86,400,000 plus 3,600,000, giving "1 Days 1 Hrs left". Leftover minutes are
        // dropped.
        long left = Math.max(0L, getTimeDeference(date));
        return (left / DAY) + " Days " + (left % DAY / HOUR) + " Hrs left";
    }

    public static String getCurrencyFormattedPrice(String price) {
        try {
            // Groups digits in the en-IN style, so 1234567 becomes 12,34,567. Null or non-numeric
            // text fails parseDouble and is returned unchanged.
            return NumberFormat.getNumberInstance(new Locale("en", "IN")).format(Double.parseDouble(price));
        } catch (Exception e) {
            return price;
        }
    }

    public static String DecimalStringwith2Digit(String value) {
        // Rounds to two decimals with a dot: "3.14159" gives "3.14" and "2" gives "2.00". Null or
        // non-numeric text throws, since nothing here catches it.
        return String.format(Locale.US, "%.2f", Double.parseDouble(value));
    }

    /** Colour from hex text, with or without the leading '#'. */
    public static int rgb(String color) {
        // "A1B2C3" and "#A1B2C3" give the same colour. Text that is not a colour makes parseColor
        // throw IllegalArgumentException.
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }

    public static Drawable DrawableChange(Context context, int drawableId, int color) {
        // mutate gives this drawable its own state, so the filter does not tint other users of the
        // same resource.
        Drawable drawable = context.getDrawable(drawableId).mutate();
        // SRC_IN keeps the drawable's alpha shape and replaces its colours with the given one.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public static void setProgressColor(ProgressBar progressBar, View track, int color, int trackColor) {
        progressBar.setProgressTintList(ColorStateList.valueOf(color));
        track.setBackgroundColor(trackColor);
    }

    public static void setProgressColor(ProgressBar progressBar, View track, String color, String trackColor) {
        // Unlike rgb, the text goes straight to parseColor, so hex values need their leading '#'.
        setProgressColor(progressBar, track, Color.parseColor(color), Color.parseColor(trackColor));
    }

    public static void manageBlinkEffect(Context context, TextView textView) {
        ObjectAnimator anim = ObjectAnimator.ofInt(textView, "textColor", context.getColor(R.color.color_live_tag),
                context.getColor(R.color.shimmer), context.getColor(R.color.color_live_tag));
        anim.setDuration(1200);
        // ArgbEvaluator blends each colour channel. Without it, ofInt would interpolate the packed
        // integers and pass through unrelated colours.
        anim.setEvaluator(new ArgbEvaluator());
        anim.setRepeatMode(ValueAnimator.REVERSE);
        // Repeats indefinitely, reversing each time. The animator is not returned, so callers get
        // no handle to stop it.
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.start();
    }

    public static void hideVirtualKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, a new unattached view stands in, so there is a view to ask for a
        // window token.
        if (view == null) view = new View(activity);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void toastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void openWeb(Context context, String url) {
        openURL(context, url);
    }

    public static void openURL(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from an application or service context needs a new task, so the
        // flag is added for any context that is not an activity.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles the link, a toast is shown instead of letting the exception
            // escape.
            toastMessage(context, "No app can open " + url);
        }
    }

    public static void openWhatsApp(Context context, String number) {
        // The number is appended as given, without encoding.
        openURL(context, "https://api.whatsapp.com/send?phone=" + number);
    }

    public static boolean isYoutubeUrl(String url) {
        return !TextUtils.isEmpty(url) && url.matches("(?i)^(https?://)?(www\\.|m\\.)?(youtube\\.com|youtu\\.be|youtube-nocookie\\.com)/.+");
    }

    /** The 11-character video id of a YouTube link, or "" when there is none. */
    public static String extractYoutubeVideoId(String url) {
        if (TextUtils.isEmpty(url)) return "";
        Matcher m = YOUTUBE_ID.matcher(url);
        // find searches anywhere in the text, so a link inside other text still yields its id.
        return m.find() ? m.group(1) : "";
    }

    /** The list colour palette: an array holding one array of hex colours without '#'. */
    public static JSONArray loadJSONFromAsset(Context context) {
        return readJsonArray(context, "colors.json");
    }

    public static JSONArray loadJSONFromAssetHome(Context context) {
        return readJsonArray(context, "home_colors.json");
    }

    /** Six colours, for the test-series lists. */
    public static JSONArray loadJSONFromOTSAsset(Context context) {
        return readJsonArray(context, "ots_colors.json");
    }

    private static JSONArray readJsonArray(Context context, String asset) {
        // The \A delimiter makes next() return the whole asset as one token. try-with-resources
        // closes the scanner and the asset stream.
        try (Scanner in = new Scanner(context.getAssets().open(asset), "UTF-8")) {
            return new JSONArray(in.useDelimiter("\\A").next());
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure yields an empty array, so callers must handle zero entries. Examples are
            // a missing asset, invalid JSON, or an empty file with no token.
            return new JSONArray();
        }
    }

    /** Root of the storage that downloads go to (ends with "/"). */
    public static String getPath(Context context) {
        return StorageUtils.getPath(context);
    }

    public static boolean isExternalStorageWritable() {
        // Only the fully mounted state counts. Read-only or removed storage returns false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getTempMediaDirectory(Context context) {
        File dir = new File(context.getCacheDir(), "media");
        // The result of mkdirs is not checked, and an existing directory is reused.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getFileName(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst() && c.getString(0) != null) return c.getString(0);
            } catch (Exception ignored) {
            }
        }
        // Used for other schemes, or when the query fails or finds no name. The last path segment
        // can be null.
        return uri.getLastPathSegment();
    }

    /** A file path for the uri; content without one is copied to the media cache first. */
    public static String getRealPathFromURI(Context context, Uri uri) {
        // Plain files and uris without a scheme already carry their path.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // The DATA column is used only when it names a file that exists on disk.
            if (c != null && c.moveToFirst() && c.getString(0) != null && new File(c.getString(0)).exists()) return c.getString(0);
        } catch (Exception ignored) {
        }
        // getName drops any directory parts of the display name, keeping the copy inside the media
        // cache. A later copy with the same name overwrites the earlier one.
        File copy = new File(getTempMediaDirectory(context), new File(getFileName(context, uri)).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            e.printStackTrace();
            // A partial copy is removed, and null tells the caller there is no usable path.
            copy.delete();
            return null;
        }
        return copy.getAbsolutePath();
    }

    public static String replaceSpecialCharacter(String text, String replacement) {
        // Replaces every character other than an ASCII letter, digit or space, including non-Latin
        // letters. "C++ notes!" with "" gives "C notes".
        return text == null ? "" : text.replaceAll("[^A-Za-z0-9 ]", replacement);
    }

    /** First-use guide of the doubt chat; shown once. */
    public static void showGuideDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_chat_guide);
        dialog.setCancelable(true);
        dialog.show();
        // The flag is saved as soon as the dialog opens, whether or not the user reads it. This
        // method does not check the flag itself.
        AppPreferenceManager.setChatGuide(activity, true);
    }

    /** Downloaded lessons need the device clock to be set automatically. */
    public static void Automaticedate(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Please turn on automatic date & time to play downloaded videos.")
                .setPositiveButton("Settings", (d, w) -> activity.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Asks for the storage permissions the downloads screen uses, where the platform has them. */
    public static void checkSettingPermissions(Activity activity) {
        // Only before Android 13, and only when write access is missing. Both read and write are
        // then requested together.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The activity's onRequestPermissionsResult receives 101 as the request code.
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
        }
    }
}
