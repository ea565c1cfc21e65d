/*
 * Turns epoch milliseconds and date strings into display text: relative labels from elapsed time,
 * Today or Yesterday from local calendar days, and reformatted pattern strings. Every Calendar and
 * SimpleDateFormat here uses the device's default time zone and locale. Parse failures print a
 * stack trace and yield an empty string, except in getDateFromMillis, which throws.
 */
package com.talvivik.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.talvivik.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtility {

    /**
     * The label comes from bcalculateDiffInToday against the current clock: "Today", "Yesterday"
     * or a full date such as "Apr 14, 2020".
     */
    public static String bTimeTodayDate(long date) {
        long curDate = getCurrentTimeInMili();

        // Create a calendar object with today's date
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(curDate);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setCalendar(calendar);

        String dateNow = bcalculateDiffInToday(date, curDate);
        if (dateNow.isEmpty()) {
            return "";
        } else {
            return dateNow;
        }

    }

    public static String bTimeAgo(long date) {
        long curDate = getCurrentTimeInMili();

        // Create a calendar object with today's date
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(curDate);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setCalendar(calendar);

        String dateNow = bcalculateDiff(date, curDate);
        // An empty result is replaced by a single space, so callers never receive an empty string.
        if (dateNow.isEmpty()) return " ";
        else return dateNow;
    }

    /**
     * Splits the elapsed milliseconds into whole days plus remaining hours, minutes and seconds,
     * then reports the largest nonzero unit. Example: diff 5,400,000 gives hours 1 and minutes 30,
     * so "1 hour ago"; 45,000 gives "45 sec ago"; 20,000 gives " just now" with a leading space.
     * Units truncate, so 2 h 59 min still reads "2 hour ago".
     */
    public static String bcalculateDiff(long pubDate, long currentDate) {
        long diff = currentDate - pubDate;
        String text = "";
        if (diff > 0) {
            long seconds = diff / 1000 % 60;
            long minutes = diff / (60 * 1000) % 60;
            long hours = (diff / (60 * 60 * 1000) % 24);
            long days = diff / (1000 * 60 * 60 * 24);
            Log.i("Date :", days + ":" + hours + ":" + minutes + ":" + seconds);
            // Days counts whole 24-hour spans, not calendar days: something posted 23 hours ago
            // late yesterday still lands here, while bcalculateDiffInToday would call it
            // Yesterday.
            if (days == 0) {
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                Date resultdate = new Date(pubDate);
                String dateStr = sdf.format(resultdate);
                if (hours > 0) {
                    text = hours + " hour ago";
                } else if (minutes > 0) {
                    text = minutes + " min ago";
                } else if (seconds >= 0) {
                    if (seconds > 30) {
                        text = seconds + " sec ago";
                    } else {
                        text = " just now";
                    }
                } else {
                    text = "Today at " + dateStr;
                }
            } else if (days == 1) {
                text = "Yesterday";
            } else if (days > 1 && days <= 7) {
                if (days == 2) {
                    text = "2 days ago";
                } else if (days == 3) {
                    text = "3 days ago";
                } else if (days == 4) {
                    text = "4 days ago";
                } else if (days == 5) {
                    text = "5 days ago";
                } else if (days == 6) {
                    text = "6 days ago";
                } else if (days == 7) {
                    // Seven elapsed days, from 168 up to just under 192 hours.
                    text = "1 week ago";
                } else {
                    text = getDayName(pubDate);
                }
            } else if (days > 7) {
                text = getDate(pubDate);
            } else {
                text = "";
            }


        } else {
            // A zero or negative difference, a timestamp at or after the current clock, is shown
            // as a clock time such as "Today at 08:20 PM", whatever day it falls on.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            Date resultdate = new Date(pubDate);
            String dateStr = sdf.format(resultdate);
            text = "Today at " + dateStr;
        }

        return text;
    }

    private static String getDayName(long pubDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(pubDate);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the minus one in
        // getWeekdayName.
        int day = cal.get(Calendar.DAY_OF_WEEK);
        return getWeekdayName(day);
    }

    private static String getMonthName(int month) {
        // Calendar.MONTH is zero-based, so 0 maps to "Jan"; these names are fixed English, unlike
        // the locale-dependent MMM patterns elsewhere here.
        String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        return monthNames[month];
    }

    private static long getCurrentTimeInMili() {
        return System.currentTimeMillis();
    }

    /*get day name*/
    private static String getWeekdayName(int day) {
        String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        return days[day - 1];
    }


    /**
     * Builds "Mon d, yyyy" by hand without zero padding: April 5, 2020 local gives "Apr 5, 2020".
     * A null timeStamp throws on unboxing.
     */
    public static String getDate(Long timeStamp) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(timeStamp);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        return getMonthName(month) + " " + day + ", " + year;
    }

    private static String bcalculateDiffInToday(long pubDate, long currentDate) {
        // Convert timeStamp to calendar
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(pubDate);

        // Convert today date to calendar
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTimeInMillis(currentDate);

        String text = "";
        // Calendar days between the two local dates: 0 gives "Today", 1 gives "Yesterday",
        // anything else the full date.
        long daysAgo = localDay(todayCalendar) - localDay(calendar);

        if (daysAgo == 0) {
            text = "Today";
            return text;
        } else if ((daysAgo == 1)) {
            text = "Yesterday";
            return text;
        } else {
            // Also covers future timestamps, where daysAgo is negative.
            return getDate(pubDate);
        }

    }

    /**
     * Reformats "2020-04-14 20:20:13" as "Apr 14, 08:20 PM". Because the return sits in finally,
     * any exception from parsing is discarded and "" is returned.
     */
    public static String getFormatMonthDateTime(String date) {
        String displayDate = ""; // "" "2020-04-14 20:20:13"
        DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat df = new SimpleDateFormat("MMM dd, hh:mm aa");
        try {
            Date d = inFormat.parse(date);
            displayDate = df.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
        } finally {
            return displayDate;
        }
    }


    public static String getFormattedDateTimeWithText(String date) {
        String displayDate = ""; // "" "2020-04-14 20:20:13"
        DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The underscore is a literal marker between date and time, letting the finally block join
        // them with " at ": "Apr 14, 2020_08:20 PM" becomes "Apr 14, 2020 at 08:20 PM".
        SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy_hh:mm a");
        try {
            Date d = inFormat.parse(date);
            displayDate = df.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
        } finally {
            // Nothing to split when parsing failed
            if (!displayDate.contains("_")) return displayDate;
            return displayDate.split("_")[0] + " at " + displayDate.split("_")[1];
        }
    }

    /**
     * Reformats "2020-04-14" as "Apr 14, 2020"; with no finally, only ParseException is caught and
     * other exceptions propagate.
     */
    public static String getFormattedDateWithText(String date) {
        String displayDate = ""; // "" "2020-04-14 20:20:13"
        DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy");
        try {
            Date d = inFormat.parse(date);
            displayDate = df.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return displayDate;
    }

    public static String getFormattedDateMonthToday(Context context, String date) {
        String displayDate = ""; // "" "2020-04-14 20:20:13"
        if (!TextUtils.isEmpty(date)) {
            // TextUtils.isEmpty treats null and "" alike, both giving "". The match is exact
            // string equality with getTodayDate's output, so "2020-4-14" falls through to the "Apr
            // 14" form.
            if (date.equals(getTodayDate())) {
                displayDate = context.getResources().getString(R.string.today);
            } else if (date.equals(getYesterdayDate())) {
                displayDate = context.getResources().getString(R.string.yesterday);
            } else {
                DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat df = new SimpleDateFormat("MMM dd");
                try {
                    Date d = inFormat.parse(date);
                    displayDate = df.format(d);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

        }

        return displayDate;
    }

    public static String getFormattedDateMonth(Context context, String date) {
        String displayDate = ""; // "" "2020-04-14 20:20:13"

        DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat df = new SimpleDateFormat("MMM dd");
        try {
            Date d = inFormat.parse(date);
            return df.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return displayDate;
    }


    public static String getTodayDate() {

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(calendar.getTime());
    }

    public static String getYesterdayDate() {

        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls across month and year, so on March 1 this yields the last day of
        // February.
        calendar.add(Calendar.DATE, -1);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(calendar.getTime());
    }

    private static long localDay(Calendar c) {
        // Shifts the UTC instant by the zone and daylight offsets, then floors by 86,400,000 ms so
        // each local midnight starts a new day number. Example: at UTC+5:30 (offset 19,800,000),
        // 20:00 UTC on the 14th is 01:30 local on the 15th and counts as the 15th. floorDiv keeps
        // instants before 1970 on the right day.
        return Math.floorDiv(c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET), 86_400_000L);
    }

    public static String getDefaultDateFromMilli(long timeStamp) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(timeStamp);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(calendar.getTime());
    }

    public static long getDateFromMillis(String dateTime) {

        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            // Parsing need not consume the whole text and is lenient by default, so "2020-04-14
            // 20:20:13" gives local midnight of April 14, and "2020-13-01" rolls into January
            // 2021.
            d = sdf.parse(dateTime);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only after a ParseException; the message carries the rejected text.
        throw new IllegalArgumentException("Unparseable date: " + dateTime);


    }

    public static String getTimeFromDate(String date) {
        String displayDate = ""; // "" "2020-04-14 20:20:13"
        DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // "2020-04-14 20:20:13" gives "08:20 PM"; like the other finally-return methods, any
        // failure yields "".
        SimpleDateFormat df = new SimpleDateFormat("hh:mm aa");
        try {
            Date d = inFormat.parse(date);
            displayDate = df.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
        } finally {
            return displayDate;
        }
    }

}
