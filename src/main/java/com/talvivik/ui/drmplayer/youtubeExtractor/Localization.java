package com.talvivik.ui.drmplayer.youtubeExtractor;

import android.content.Context;
import android.text.TextUtils;

import org.schabi.newpipe.extractor.localization.ContentCountry;

import java.util.Locale;

/** The language and country the extractor asks content for: the app's locale. */
public final class Localization {
    private Localization() {
    }

    // The extractor gets the language and country through NewPipe.init; there is nothing more to load.
    public static void init() {
    }

    public static org.schabi.newpipe.extractor.localization.Localization getPreferredLocalization(Context context) {
        Locale locale = appLocale(context);
        return new org.schabi.newpipe.extractor.localization.Localization(locale.getLanguage(), locale.getCountry());
    }

    public static ContentCountry getPreferredContentCountry(Context context) {
        String country = appLocale(context).getCountry();
        return new ContentCountry(TextUtils.isEmpty(country) ? "US" : country);
    }

    private static Locale appLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale != null ? locale : Locale.getDefault();
    }
}
