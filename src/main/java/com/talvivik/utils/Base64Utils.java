/*
 * Encodes text to Base64 and decodes it back, using the platform default charset and Android's
 * DEFAULT flags, whose encoder output can contain line breaks.
 */
package com.talvivik.utils;

import android.util.Base64;

public class Base64Utils {
    public static String encodeToString(String input) {
        byte[] src = input.getBytes();
        return Base64.encodeToString(src, Base64.DEFAULT);
    }

    public static String decodeToString(String base64) {
        byte[] dst = Base64.decode(base64, Base64.DEFAULT);
        return new String(dst);
    }
}
