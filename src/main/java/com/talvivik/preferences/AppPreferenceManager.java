/*
 * Stores the app's login state, profile, selections, cached server JSON, refresh flags and display
 * settings as key-value pairs in one private SharedPreferences file. The static accessors go
 * through sp, which opens that file from the application context, and each reads with a typed
 * default or writes with apply. With apply a stored value is visible to the next read at once,
 * while the disk write happens later. Some keys are built from an argument such as a category,
 * page, group or test id, which gives one entry per id. clearAll wipes the whole file but carries
 * last_user_id across the wipe.
 */
package com.talvivik.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.db.Utills;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's settings and cached screen data, kept in one SharedPreferences file. The static
 * getters and setters each own one key; getInstance gives raw string access for callers that
 * build their own keys.
 */
public class AppPreferenceManager {
    /**
     * The same file name is used by getInstance and by the static accessors, so both ways of
     * access see the same keys. Renaming it would leave everything stored so far unreachable.
     */
    private static final String PREF_NAME = "class24_prefs";
    /**
     * Written only by clearAll, and re-added inside the same edit that clears the file, so it
     * outlives logout.
     */
    private static final String LAST_USER_ID = "last_user_id";
    /**
     * Prefix of the per-page keys, so page 3 uses need_check_data_3. clearNeedToCheckData deletes
     * keys by matching this prefix.
     */
    private static final String NEED_CHECK = "need_check_data_";

    /**
     * Bound to the same named file as sp, so a value written through putString can be read by the
     * static getters with the same key.
     */
    private final SharedPreferences preferences;

    private AppPreferenceManager(Context context) {
        preferences = sp(context);
    }

    /**
     * Builds a new wrapper on each call rather than caching one. Because every wrapper opens the
     * same named file, all of them share the stored data.
     */
    public static AppPreferenceManager getInstance(Context context) {
        return new AppPreferenceManager(context);
    }

    /**
     * A missing key reads as an empty string, the same default the static str helper uses.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * apply updates the in-memory copy at once and writes to disk in the background, so no result
     * or failure is reported to the caller.
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Goes through the application context, so an Activity or Service passed in gives the same
     * file and is not held by the preferences.
     */
    private static SharedPreferences sp(Context c) {
        return c.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static String str(Context c, String key) {
        return sp(c).getString(key, "");
    }

    private static void put(Context c, String key, String value) {
        sp(c).edit().putString(key, value).apply();
    }

    /**
     * The boolean, int and long helpers each take their default from the caller, except lng, which
     * always defaults to 0.
     */
    private static boolean bool(Context c, String key, boolean def) {
        return sp(c).getBoolean(key, def);
    }

    private static void put(Context c, String key, boolean value) {
        sp(c).edit().putBoolean(key, value).apply();
    }

    private static int num(Context c, String key, int def) {
        return sp(c).getInt(key, def);
    }

    private static void put(Context c, String key, int value) {
        sp(c).edit().putInt(key, value).apply();
    }

    /**
     * An unset long key, such as a last-update time, reads as 0.
     */
    private static long lng(Context c, String key) {
        return sp(c).getLong(key, 0L);
    }

    private static void put(Context c, String key, long value) {
        sp(c).edit().putLong(key, value).apply();
    }

    /** Clears everything but remembers who was logged in, so the next login can tell a new user. */
    public static void clearAll(Context c) {
        // Picks the id to keep. If a user id is set it is used; otherwise the id kept by an
        // earlier clear is used. For example, with user 42 logged in, last_user_id becomes 42, and
        // a second clearAll with the user id already empty still keeps 42.
        String last = TextUtils.isEmpty(getUserId(c)) ? getLastUserId(c) : getUserId(c);
        // SharedPreferences runs clear before the puts of the same editor, whatever order they are
        // called in, so LAST_USER_ID survives the wipe.
        sp(c).edit().clear().putString(LAST_USER_ID, last).apply();
    }

    public static String getLastUserId(Context c) { return str(c, LAST_USER_ID); }

    /**
     * Read from the system settings, not from this file, so clearAll does not touch it. A null
     * ANDROID_ID is turned into an empty string.
     */
    public static String getDeviceId(Context c) {
        String id = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    // the logged-in user
    public static boolean getIsUserLoggedIn(Context c) { return bool(c, "user_logged_in", false); }
    public static void setUserLoggedIn(Context c, boolean v) { put(c, "user_logged_in", v); }
    /**
     * The key is the Utills.User_ID constant rather than a literal, so any other code that uses
     * that constant reads the same entry.
     */
    public static String getUserId(Context c) { return str(c, Utills.User_ID); }
    public static void setUserId(Context c, String v) { put(c, Utills.User_ID, v); }
    public static String getUserName(Context c) { return str(c, "user_name"); }
    public static void setUserName(Context c, String v) { put(c, "user_name", v); }
    public static String getUserEmail(Context c) { return str(c, "user_email"); }
    public static void setUserEmail(Context c, String v) { put(c, "user_email", v); }
    public static String getUserPhone(Context c) { return str(c, "user_phone"); }
    public static void setUserPhone(Context c, String v) { put(c, "user_phone", v); }
    public static String getUserThumb(Context c) { return str(c, "user_thumb"); }
    public static void setUserThumb(Context c, String v) { put(c, "user_thumb", v); }
    public static String getUserGender(Context c) { return str(c, "user_gender"); }
    public static void setUserGender(Context c, String v) { put(c, "user_gender", v); }
    public static String getUserBirthday(Context c) { return str(c, "user_birthday"); }
    public static void setUserBirthday(Context c, String v) { put(c, "user_birthday", v); }
    public static String getUserCity(Context c) { return str(c, "user_city"); }
    public static void setUserCity(Context c, String v) { put(c, "user_city", v); }
    public static String getUserState(Context c) { return str(c, "user_state"); }
    public static void setUserState(Context c, String v) { put(c, "user_state", v); }
    public static void setUserCountry(Context c, String v) { put(c, "user_country", v); }
    public static void setUserType(Context c, String v) { put(c, "user_type", v); }
    /**
     * Unlike the other string getters, the default here is "0" rather than empty, so an unset
     * admin flag reads as "0".
     */
    public static String getIsUserAdmin(Context c) { return sp(c).getString("user_admin", "0"); }
    public static void setUserAdmin(Context c, String v) { put(c, "user_admin", v); }
    public static String getLoginType(Context c) { return str(c, "login_type"); }
    public static void setLoginType(Context c, String v) { put(c, "login_type", v); }
    public static void setFireBaseUserId(Context c, String v) { put(c, "firebase_user_id", v); }
    public static String getPushRegId(Context c) { return str(c, "push_reg_id"); }
    public static void setPushRegId(Context c, String v) { put(c, "push_reg_id", v); }
    public static String getUserPackages(Context c) { return str(c, "user_packages"); }
    public static void setUserPackages(Context c, String v) { put(c, "user_packages", v); }

    // delivery address kept from the cart
    public static String getPrefUserHno(Context c) { return str(c, "user_hno"); }
    /**
     * The setter and the getter getPrefUserHno have different names but share the user_hno key.
     */
    public static void setUserHno(Context c, String v) { put(c, "user_hno", v); }
    public static String getPrefUserStreet(Context c) { return str(c, "user_street"); }
    public static void setPrefUserStreet(Context c, String v) { put(c, "user_street", v); }
    public static String getPrefUserLandmark(Context c) { return str(c, "user_landmark"); }
    public static void setPrefUserLandmark(Context c, String v) { put(c, "user_landmark", v); }
    public static String getPrefUserPincode(Context c) { return str(c, "user_pincode"); }
    public static void setUserPinCode(Context c, String v) { put(c, "user_pincode", v); }

    // group, exam and category choice
    public static String getUserGroupId(Context c) { return str(c, "group_id"); }
    public static void setUserGroupId(Context c, String v) { put(c, "group_id", v); }
    public static String getUserGroupName(Context c) { return str(c, "group_name"); }
    public static void setUserGroupName(Context c, String v) { put(c, "group_name", v); }
    public static void setUserGroupSlug(Context c, String v) { put(c, "group_slug", v); }
    public static void setUserGroupImage(Context c, String v) { put(c, "group_image", v); }
    public static int getUserGroupPosition(Context c) { return num(c, "group_position", 0); }
    public static void setUserGroupPosition(Context c, int v) { put(c, "group_position", v); }
    public static String getMainCatId(Context c) { return str(c, "main_cat_id"); }
    public static void setMainCatId(Context c, String v) { put(c, "main_cat_id", v); }
    public static String getMainCatTitle(Context c) { return str(c, "main_cat_title"); }
    public static void setMainCatTitle(Context c, String v) { put(c, "main_cat_title", v); }
    public static String getSelectedCat(Context c) { return str(c, "selected_cat"); }
    public static void setSelectedCat(Context c, String v) { put(c, "selected_cat", v); }
    /**
     * Defaults to -1 when nothing is stored, unlike group_position, which defaults to 0.
     */
    public static int getSelectedCatPos(Context c) { return num(c, "selected_cat_pos", -1); }
    public static void setSelectedCatPos(Context c, int v) { put(c, "selected_cat_pos", v); }
    public static String getSelectedExam(Context c) { return str(c, "selected_exam"); }
    public static void setSelectedExam(Context c, String v) { put(c, "selected_exam", v); }
    /**
     * Writes the same selected_exam key as setSelectedExam, so the two setters cannot hold
     * different values.
     */
    public static void setSelectedExamID(Context c, String v) { setSelectedExam(c, v); }
    public static String getSelectedExamName(Context c) { return str(c, "selected_exam_name"); }
    public static void setSelectedExamName(Context c, String v) { put(c, "selected_exam_name", v); }
    public static String getSelectedGroupForTestSeries(Context c) { return str(c, "test_series_group"); }
    public static void setSelectedGroupForTestSeries(Context c, String v) { put(c, "test_series_group", v); }
    public static String getSelectedOTSName(Context c) { return str(c, "selected_ots_name"); }
    public static void setSelectedOTSName(Context c, String v) { put(c, "selected_ots_name", v); }

    // cached server data
    public static String getRawGroupData(Context c) { return str(c, "raw_group_data"); }
    public static void setRawGroupData(Context c, String v) { put(c, "raw_group_data", v); }
    /**
     * Defaults to 0 when no version has been stored.
     */
    public static int getRawGroupLastVersion(Context c) { return num(c, "raw_group_version", 0); }
    public static void setRawGroupLastVersion(Context c, int v) { put(c, "raw_group_version", v); }
    public static String getRawCategoriesData(Context c) { return str(c, "raw_categories"); }
    public static void setRawCategoriesData(Context c, String v) { put(c, "raw_categories", v); }
    /**
     * One entry per category id: catId "7" reads and writes raw_cat_subject_7.
     */
    public static String getRawCategoriesSubjectData(Context c, String catId) { return str(c, "raw_cat_subject_" + catId); }
    public static void setRawCategoriesSubjectData(Context c, String v, String catId) { put(c, "raw_cat_subject_" + catId, v); }
    public static String getRawTestCatData(Context c) { return str(c, "raw_test_cat"); }
    public static void setRawTestCatData(Context c, String v) { put(c, "raw_test_cat", v); }
    public static String getSubjectRawData(Context c) { return str(c, "raw_subject"); }
    public static void setRawSubjectData(Context c, String v) { put(c, "raw_subject", v); }
    public static String getRemoveSubjectData(Context c) { return str(c, "remove_subject"); }
    public static void setRemoveSubjectData(Context c, String v) { put(c, "remove_subject", v); }
    public static String getRawBatchItem(Context c) { return str(c, "raw_batch_item"); }
    public static void setRawBatchItem(Context c, String v) { put(c, "raw_batch_item", v); }
    public static String getCommunityData(Context c) { return str(c, "community_data"); }
    public static void setCommunityData(Context c, String v) { put(c, "community_data", v); }
    public static String getNotificationList(Context c) { return str(c, "notification_list"); }
    public static void setNotificationList(Context c, String v) { put(c, "notification_list", v); }
    public static String getVideoBookmarkList(Context c) { return str(c, "video_bookmarks"); }
    public static void setVideoBookmarkList(Context c, String v) { put(c, "video_bookmarks", v); }
    public static String getHomeMessage(Context c) { return str(c, "home_message"); }
    public static void setHomeMessage(Context c, String v) { put(c, "home_message", v); }
    /**
     * One entry per key passed in: key "abc" uses live_solution_abc.
     */
    public static String getLiveSolution(Context c, String key) { return str(c, "live_solution_" + key); }
    public static void setLiveSolution(Context c, String key, String v) { put(c, "live_solution_" + key, v); }
    /**
     * Reads the caller's key as it stands, with no prefix, so this key space is shared with every
     * other key in the file.
     */
    public static String getTopicVideoInfo(Context c, String key) { return str(c, key); }

    // the course opened last
    public static String getCourseAbout(Context c) { return str(c, "course_about"); }
    public static void setCourseAbout(Context c, String v) { put(c, "course_about", v); }
    public static String[] getCourseFeatures(Context c) {
        // Nothing stored, or stored JSON null, makes Gson return null. An empty array is returned
        // then, so callers can loop without a null check.
        String[] features = new Gson().fromJson(str(c, "course_features"), String[].class);
        return features == null ? new String[0] : features;
    }
    /**
     * Stored as one JSON array string, which getCourseFeatures turns back into an array.
     */
    public static void setCourseFeatures(Context c, String[] v) { put(c, "course_features", new Gson().toJson(v)); }
    public static String getDlbPkgId(Context c) { return str(c, "dlb_pkg_id"); }
    public static void setDlbPkgId(Context c, String v) { put(c, "dlb_pkg_id", v); }
    public static String getdlbGrpId(Context c) { return str(c, "dlb_grp_id"); }
    public static void setdlbGroupId(Context c, String v) { put(c, "dlb_grp_id", v); }
    public static String getCurrentTime(Context c) { return str(c, "current_time"); }
    public static void setCurrentTime(Context c, String v) { put(c, "current_time", v); }
    public static String getClickedTopic(Context c) { return str(c, "clicked_topic"); }
    public static void setClickedTopic(Context c, String v) { put(c, "clicked_topic", v); }

    // payment
    public static String getKeyID(Context c) { return str(c, "key_id"); }
    public static void setKeyID(Context c, String v) { put(c, "key_id", v); }
    public static String getKeySecret(Context c) { return str(c, "key_secret"); }
    public static void setKeySecret(Context c, String v) { put(c, "key_secret", v); }
    public static void setubscriptionLink(Context c, String v) { put(c, "subscription_link", v); }
    public static String getLASTFAILEDPAYMENT(Context c) { return str(c, "last_failed_payment"); }
    public static void setLASTFAILEDPAYMENT(Context c, String v) { put(c, "last_failed_payment", v); }
    /**
     * One flag per package id, false until set.
     */
    public static boolean getUSerOfferSahred(Context c, String pkgId) { return bool(c, "offer_shared_" + pkgId, false); }

    // refresh flags and paging of the cached feeds
    public static boolean getNeedToRefresh(Context c) { return bool(c, "need_refresh", false); }
    public static void setNeedToRefresh(Context c, boolean v) { put(c, "need_refresh", v); }
    public static boolean getNeedToRefreshPlus(Context c) { return bool(c, "need_refresh_plus", false); }
    public static void setNeedToRefreshPlus(Context c, boolean v) { put(c, "need_refresh_plus", v); }
    public static boolean getNeedToRefreshDashboard(Context c) { return bool(c, "need_refresh_dashboard", false); }
    public static void setNeedToRefreshDashboard(Context c, boolean v) { put(c, "need_refresh_dashboard", v); }
    public static int getHomePageNumber(Context c) { return num(c, "home_page", 0); }
    public static void setHomePageNumber(Context c, int v) { put(c, "home_page", v); }
    public static int getPlusPageNumber(Context c) { return num(c, "plus_page", 0); }
    public static void setPlusPageNumber(Context c, int v) { put(c, "plus_page", v); }
    public static long getHomeLastUpdateTime(Context c) { return lng(c, "home_last_update"); }
    public static void setHomeLastUpdateTime(Context c, long v) { put(c, "home_last_update", v); }
    public static long getPlusLastUpdateTime(Context c) { return lng(c, "plus_last_update"); }
    public static void setPlusLastUpdateTime(Context c, long v) { put(c, "plus_last_update", v); }
    public static boolean getIsBookmarkModified(Context c) { return bool(c, "bookmark_modified", false); }
    public static void setIsBookmarkModified(Context c, boolean v) { put(c, "bookmark_modified", v); }
    /** "1" until the page has been fetched once, then what the feed stored for it. */
    public static String getNeedToCheckData(Context c, int page) { return sp(c).getString(NEED_CHECK + page, "1"); }
    /**
     * Writes the key that getNeedToCheckData reads for the same page number.
     */
    public static void setNeedToCheckUserData(Context c, int page, String v) { put(c, NEED_CHECK + page, v); }
    /**
     * All removals are gathered on one editor. getAll's key set is only read while looping, and
     * the removals take effect when apply runs, so the loop does not change the set it walks.
     */
    public static void clearNeedToCheckData(Context c) {
        SharedPreferences.Editor editor = sp(c).edit();
        for (String key : sp(c).getAll().keySet()) {
            // A prefix match removes the entry for every page number at once.
            if (key.startsWith(NEED_CHECK)) editor.remove(key);
        }
        // A single apply commits all the removals together.
        editor.apply();
    }

    // live tests: stored per group, read for the user's current group
    public static void setCurrentGroupLiveTestId(Context c, String groupId, String v) { put(c, "live_test_id_" + groupId, v); }
    public static void setCurrentGroupLiveTestName(Context c, String groupId, String v) { put(c, "live_test_name_" + groupId, v); }
    public static void setCurrentGroupLiveTestEndDate(Context c, String groupId, String v) { put(c, "live_test_end_" + groupId, v); }
    public static void setIsCurrentGroupLiveTestAttempted(Context c, String groupId, boolean v) { put(c, "live_test_attempted_group_" + groupId, v); }
    /**
     * Reads under whatever group getUserGroupId returns now, so changing the group switches these
     * three getters to that group's entries. With no group stored, the key is the bare prefix
     * live_test_id_.
     */
    public static String getCurrentLiveTestId(Context c) { return str(c, "live_test_id_" + getUserGroupId(c)); }
    public static String getCurrentLiveTestName(Context c) { return str(c, "live_test_name_" + getUserGroupId(c)); }
    public static String getCurrentResultDate(Context c) { return str(c, "live_test_end_" + getUserGroupId(c)); }
    /**
     * Per-test flags live under live_test_attempted_ followed by the test id. This key family is
     * separate from the live_test_attempted_group_ keys written by
     * setIsCurrentGroupLiveTestAttempted.
     */
    public static boolean getIsLiveTestAttempted(Context c, String testId) { return bool(c, "live_test_attempted_" + testId, false); }
    public static void setIsLiveTestAttempted(Context c, String testId, boolean v) { put(c, "live_test_attempted_" + testId, v); }

    // display and behaviour settings
    public static String getAppTheme(Context c) { return sp(c).getString("app_theme", "day"); }
    public static void setAppTheme(Context c, String v) { put(c, "app_theme", v); }
    public static int getTestLanguage(Context c) { return num(c, "test_language", 0); }
    public static void setTestLanguage(Context c, int v) { put(c, "test_language", v); }
    public static int getBackground(Context c) { return num(c, "background", 0); }
    public static void setBackground(Context c, int v) { put(c, "background", v); }
    /**
     * Defaults to "LOCAL". DownloadService treats "SDCARD", in any case, as external storage and
     * every other value as the internal files folder.
     */
    public static String getStoragePath(Context c) { return sp(c).getString("storage_path", "LOCAL"); }
    public static void setStoragePath(Context c, String v) { put(c, "storage_path", v); }
    /**
     * Defaults to true, unlike most boolean flags here, which default to false.
     */
    public static boolean getUserNotification(Context c) { return bool(c, "user_notification", true); }
    public static void setUserNotification(Context c, boolean v) { put(c, "user_notification", v); }
    public static boolean getUserPipMode(Context c) { return bool(c, "user_pip_mode", false); }
    public static void setUserPipMode(Context c, boolean v) { put(c, "user_pip_mode", v); }
    /**
     * Defaults to true when unset.
     */
    public static boolean getSoftUpdate(Context c) { return bool(c, "show_soft_update", true); }
    public static void setShowSoftUpdate(Context c, boolean v) { put(c, "show_soft_update", v); }
    public static boolean getDownloadStatus(Context c) { return bool(c, "download_status", false); }
    public static void setDownloadStatus(Context c, boolean v) { put(c, "download_status", v); }
    public static int getNotificationCount(Context c) { return num(c, "notification_count", 0); }
    public static void setNotificationCount(Context c, int v) { put(c, "notification_count", v); }
    public static int getAppNotificationCount(Context c) { return num(c, "app_notification_count", 0); }
    public static void setAppNotificationCount(Context c, int v) { put(c, "app_notification_count", v); }

    public static HashMap<String, String> getVideoLastWatchPosition(Context c) {
        // The whole map is stored as one JSON string. Gson returns null when nothing is stored,
        // and an empty map is returned instead. Each setVideoLastWatchPosition call replaces the
        // stored map, so to change one entry, read the map, change it and write it back.
        HashMap<String, String> map = new Gson().fromJson(str(c, "video_watch_position"), new TypeToken<HashMap<String, String>>() {}.getType());
        return map == null ? new HashMap<>() : map;
    }
    public static void setVideoLastWatchPosition(Context c, Map<String, String> v) { put(c, "video_watch_position", new Gson().toJson(v)); }

    // coach marks and first-use guides
    public static boolean getCoachMarkHome(Context c) { return bool(c, "coach_home", false); }
    public static void setCoachMarkHome(Context c, boolean v) { put(c, "coach_home", v); }
    public static boolean getCoachmarkDoubt(Context c) { return bool(c, "coach_doubt", false); }
    public static boolean getCoachMarkTestCountDown(Context c) { return bool(c, "coach_test_countdown", false); }
    public static void setCoachMarkTestCountDown(Context c, boolean v) { put(c, "coach_test_countdown", v); }
    public static boolean getCoachMarkTestTimer(Context c) { return bool(c, "coach_test_timer", false); }
    public static void setCoachMarkTestTimer(Context c, boolean v) { put(c, "coach_test_timer", v); }
    public static boolean getCoachMarkTestLanguage(Context c) { return bool(c, "coach_test_language", false); }
    public static void setCoachmarkTestLanguage(Context c, boolean v) { put(c, "coach_test_language", v); }
    public static boolean getChatGuide(Context c) { return bool(c, "chat_guide", false); }
    public static void setChatGuide(Context c, boolean v) { put(c, "chat_guide", v); }
}
