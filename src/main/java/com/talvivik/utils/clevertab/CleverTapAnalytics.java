/*
 * Pushes named events with their properties, and the stored user profile, to CleverTap's default
 * instance. Each call fetches that instance and does nothing when it is null.
 */
package com.talvivik.utils.clevertab;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.talvivik.preferences.AppPreferenceManager;

import java.util.HashMap;
import java.util.Map;

/** Sends the app's analytics events and the user's profile to CleverTap. */
public class CleverTapAnalytics {

    public static void sendEvent(Context context, String eventName, Map<String, ?> properties) {
        CleverTapAPI api = CleverTapAPI.getDefaultInstance(context);
        // The properties are copied into a Map of String to Object, the type pushEvent takes. A
        // null map throws in the copy.
        if (api != null) api.pushEvent(eventName, new HashMap<String, Object>(properties));
    }

    /** The logged-in user's profile as stored in the preferences. */
    public static void cleverTapUserProfile(Context context) {
        CleverTapAPI api = CleverTapAPI.getDefaultInstance(context);
        if (api == null) return;
        Map<String, Object> profile = new HashMap<>();
        // Identity is the key CleverTap uses to tie this profile to the user id.
        profile.put("Identity", AppPreferenceManager.getUserId(context));
        profile.put("Name", AppPreferenceManager.getUserName(context));
        profile.put("Email", AppPreferenceManager.getUserEmail(context));
        profile.put("Phone", AppPreferenceManager.getUserPhone(context));
        profile.put("Gender", AppPreferenceManager.getUserGender(context));
        profile.put("Group ID", AppPreferenceManager.getUserGroupId(context));
        profile.put("Group Name", AppPreferenceManager.getUserGroupName(context));
        api.pushProfile(profile);
    }
}
