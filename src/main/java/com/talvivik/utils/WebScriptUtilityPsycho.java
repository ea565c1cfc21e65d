package com.talvivik.utils;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Page for rich text such as a course's about text and features or a psychometric section's
 * instructions; a bare image link (the section's picture) is shown as the image.
 */
public class WebScriptUtilityPsycho {

    public static void webViewSetting(Context context, WebView webView, int backgroundColor) {
        WebScriptUtilityNew.webViewSetting(context, webView, backgroundColor);
    }

    /** @param color CSS text colour, e.g. "#222" or "#fff !important;" */
    public static String makeHTML(String color, Context context, String content) {
        String body = content == null ? "" : content.trim();
        if (body.matches("(?i)https?://\\S+")) body = "<img src=\"" + body + "\">";
        if (TextUtils.isEmpty(color)) color = "#222";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" + WebScriptUtilityNew.MATHJAX
                + "<style>body{margin:12px;font-family:sans-serif;font-size:15px;background:transparent;color:" + color + "}"
                + "img{max-width:100%;height:auto}</style></head><body>" + body + "</body></html>";
    }
}
