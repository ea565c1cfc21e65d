/*
 * Sends log calls either to a configurable Printer or to android.util.Log. Each public method
 * checks the shared static state (enabled, a non-null printer, the tag filter) and falls back to
 * the matching android.util.Log call if any check fails. Otherwise formatAndPrint builds one line
 * from a level letter, timestamp, tag and message.
 */
package fr.telvetro.util;

import android.util.LogPrinter;
import android.util.Printer;

import fr.telvetro.libmedia.LibMediaConfig;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class Log {
    
    /**
     * Destination for formatted lines; while it is null, every call goes to android.util.Log.
     */
    static Printer printer;
    static boolean enabled;
    /**
     * When false, formatted lines are printed only if LibMediaConfig.getMode() is not DEBUG,
     * though the caller still gets a length back.
     */
    static boolean alwaysPrint = true;
    /**
     * Tags are checked with contains, so matching is exact, while tagPattern must match the whole
     * tag.
     */
    static List<String> tags;
    static Pattern tagPattern;

    // With no filter set every tag passes; otherwise the tag must be listed or match the pattern.
    private static boolean isTagLoggable(String tag) {
        if (tags != null || tagPattern != null) {
            if (!((tags != null && tags.contains(tag)) ||
                    (tagPattern != null && tagPattern.matcher(tag).matches())))
                return false;
        }
        return true;
    }
    
    private static int formatAndPrint(int level, String tag, String msg) {
        String logLevel;
        // Known levels map to one letter; any other value is printed as its number, so 9 becomes
        // "9".
        switch (level) {
            case android.util.Log.VERBOSE:
                logLevel = "V"; break;
            case android.util.Log.DEBUG:
                logLevel = "D"; break;
            case android.util.Log.INFO:
                logLevel = "I"; break;
            case android.util.Log.WARN:
                logLevel = "W"; break;
            case android.util.Log.ERROR:
                logLevel = "E"; break;
            case android.util.Log.ASSERT:
                logLevel = "A"; break;
            default:
                logLevel = String.valueOf(level); break;
        }
        Date timestamp = new Date();
        // For a LogPrinter a warning looks like "W 03-07 14:05:09.123 Player ready"; other
        // printers get tabs instead of spaces between fields.
        String format = printer instanceof LogPrinter ?
                "%s %tm-%<td %<tT.%<tL %s %s" :
                "%s\t%tm-%<td %<tT.%<tL\t%s\t%s";
        String logLine = String.format(Locale.ENGLISH, format, logLevel, timestamp, tag, msg);
        if (alwaysPrint || LibMediaConfig.getMode() != android.util.Log.DEBUG)
            printer.println(logLine);
        // The count is returned whether or not the line was printed.
        return logLine.length() + 1;
    }

    public static int v(String tag, String msg) {
        if (enabled && printer != null && isTagLoggable(tag)) {
            return formatAndPrint(android.util.Log.VERBOSE, tag, msg);
        }
        return android.util.Log.v(tag, msg);
    }

    public static int w(String tag, String msg) {
        if (enabled && printer != null && isTagLoggable(tag)) {
            return formatAndPrint(android.util.Log.WARN, tag, msg);
        }
        return android.util.Log.w(tag, msg);
    }

    public static int e(String tag, String msg) {
        if (enabled && printer != null && isTagLoggable(tag)) {
            return formatAndPrint(android.util.Log.ERROR, tag, msg);
        }
        return android.util.Log.e(tag, msg);
    }

    public static int e(String tag, String msg, Throwable t) {
        if (enabled && printer != null && isTagLoggable(tag)) {
            // The stack trace follows the message on its own line, so the printer receives one
            // multi-line string.
            return formatAndPrint(android.util.Log.ERROR, tag, msg + "\n" + 
                    android.util.Log.getStackTraceString(t));
        }
        return android.util.Log.e(tag, msg, t);
    }
}
