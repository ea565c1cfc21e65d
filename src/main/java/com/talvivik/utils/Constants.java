/*
 * Holds app-wide settings as static fields: server URLs, request codes, notification ids and chart
 * color arrays, the arrays converted through SystemUtility.rgb once when the class is first
 * loaded.
 */
package com.talvivik.utils;

public class Constants {
    /**
     * Read once at class initialization from the system property talvivik.base_url, falling back
     * to the built-in URL; the field is not final, so later assignments override it.
     */
    public static String BASE_URL = System.getProperty("talvivik.base_url", "https://www.learning-portal.example/");
    public static String ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";
    public static String FIREBASE_PASSWORD = "YOUR_FIREBASE_PASSWORD";
    /**
     * A video id is concatenated directly after the trailing equals sign.
     */
    public static String PDF_UPLOAD_BASE_URL = "https://www.learning-portal.example/app/save-pdf?video_id=";
    public static String PDF_UPLOAD_BASE_URL_FREE = "https://www.learning-portal.example/app/save-free-pdf?video_id=";


    public static int GOOGLE_SIGN_IN_CODE = 1001;

    /*Chart Color initialize*/
    public static final int[] QUESTION_CHART_COLOR = new int[]{
            SystemUtility.rgb("#9BC942"), SystemUtility.rgb("#EA0233"), SystemUtility.rgb("#FD752A")
    };

    /**
     * Accuracy, score and time arrays share the same second color entry.
     */
    public static final int[] ACCURACY_CHART_COLOR = new int[]{
            SystemUtility.rgb("#7B6FF5"), SystemUtility.rgb("#D8D6D7")
    };
    public static final int[] SCORE_CHART_COLOR = new int[]{
            SystemUtility.rgb("#49afda"), SystemUtility.rgb("#D8D6D7")
    };
    public static final int[] TIME_CHART_COLOR = new int[]{
            SystemUtility.rgb("#FF6F29"), SystemUtility.rgb("#D8D6D7")
    };
    public static final int[] PERCENTILE_CHART_COLOR = new int[]{
            SystemUtility.rgb("#12A356"), SystemUtility.rgb("D8D6D7")
    };
    public static final int[] BAR_CHART_COLOR = new int[]{
            SystemUtility.rgb("#7B6FF5"),
            SystemUtility.rgb("#12A356"),
            SystemUtility.rgb("#FF6F29"),
            SystemUtility.rgb("#FFFFFF")
    };

    public static String[] suffix = new String[]{"", "k", "m", "b", "t"};
    public static int MAX_LENGTH = 4;

    public static int NOTIFICATION_ID = 100;
    public static int NOTIFICATION_ID_BIG_IMAGE = 101;
}
