package com.talvivik.ui.drmplayer.youtubeExtractor;

import android.content.Context;

import java.io.File;

/** Where screens' saved state goes on disk: a folder under the app's cache, emptied at start. */
public final class StateSaver {
    private StateSaver() {
    }

    public static void init(Context context) {
        File folder = new File(context.getCacheDir(), "state_cache");
        File[] old = folder.listFiles();
        if (old != null) {
            for (File f : old) {
                f.delete();
            }
        }
        folder.mkdirs();
    }
}
