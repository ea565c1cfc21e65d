package com.talvivik.utils.extra;

import android.content.Context;

import java.util.Locale;
import java.util.Random;

public class RequestGenerator {
    /** A new order id: "ORD", the time in milliseconds and four random digits. */
    public static String getNewRequestId(Context context) {
        return String.format(Locale.US, "ORD%d%04d", System.currentTimeMillis(), new Random().nextInt(10000));
    }
}
