/*
 * Derives the storage root path from the app's external files directories.
 */
package com.talvivik.utils;

import android.content.Context;

import java.io.File;
import java.util.regex.Pattern;

public class StorageUtils {
    private static final Pattern DIR_SEPARATOR = Pattern.compile("/");
    /**
     * Takes the last non-null directory and cuts it just before "Android/data"; it returns an
     * empty string if none exists, and the path must contain that text.
     */
    public static String getPath(final Context context){
        File[] dirs = context.getExternalFilesDirs(null);
        String path = "";
        for (File file : dirs) {
            if (file != null) {
                String applicationPath = file.getAbsolutePath();
                path = applicationPath.substring(0, applicationPath.indexOf("Android/data"));
            }
        }
        return path;
    }
}
