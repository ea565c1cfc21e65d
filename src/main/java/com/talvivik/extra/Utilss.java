package com.talvivik.extra;

import java.util.Locale;

public class Utilss {
    /** Downloaded and total size, e.g. "1.5MB/12.0MB". */
    public static String getDownloadPerSize(long finished, long length) {
        return String.format(Locale.US, "%.1fMB/%.1fMB", finished / 1048576f, length / 1048576f);
    }
}
