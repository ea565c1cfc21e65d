package com.talvivik.activity;

import android.content.Context;

/** Holds the application context for analytics, set up once by the application. */
public final class AnalyticsTrackers {
    private static Context context;

    private AnalyticsTrackers() {
    }

    public static synchronized void initialize(Context appContext) {
        if (context == null) context = appContext.getApplicationContext();
    }
}
