package com.talvivik.ui.dashboard_new;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvivik.Class24App;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.dashboard_new.activity.CourseDetailTimelineActivity;
import com.talvivik.ui.fragments.ScreenHelp;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.Supplier;

/** What these screen tests share: a signed-in NEET user, a course page, waiting and views by text (ScreenHelp's). */
public final class DashboardScreens {
    private DashboardScreens() {
    }

    /** Signs the number in as the app leaves it after login and group choice (group 11, NEET). */
    public static String neetUser(String mobile) {
        Context ctx = RuntimeEnvironment.getApplication();
        String id = TestBackend.signIn(mobile);
        AppPreferenceManager.setUserLoggedIn(ctx, true);
        AppPreferenceManager.setUserPhone(ctx, mobile);
        AppPreferenceManager.setUserGroupId(ctx, "11");
        AppPreferenceManager.setUserGroupName(ctx, "NEET");
        AppPreferenceManager.setMainCatId(ctx, "1");
        try {
            AppPreferenceManager.setRawGroupData(ctx, new Gson().toJson(Class24App.getInstance().getApiService()
                    .getGroupList(Constants.ACCESS_TOKEN, "1").execute().body().getGrouplist()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return id;
    }

    /** Stores the course of the home list as the home tab does on a tap (DashboardHomeFragment.onCourseDetailTimelineClick), with some fields changed. */
    public static void storeCourse(String pkgId, Object... fieldValues) {
        Context ctx = RuntimeEnvironment.getApplication();
        try {
            String home = Class24App.getInstance().getApiService().getHomePageData(Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserId(ctx), AppPreferenceManager.getUserGroupId(ctx), "").execute().body();
            for (JsonElement e : JsonParser.parseString(home).getAsJsonObject().getAsJsonArray("list")) {
                JsonObject c = e.getAsJsonObject();
                if (!pkgId.equals(c.get("dlb_pkg_id").getAsString())) continue;
                for (int i = 0; i < fieldValues.length; i += 2) c.add((String) fieldValues[i], new Gson().toJsonTree(fieldValues[i + 1]));
                OtsItem item = new Gson().fromJson(c, OtsItem.class);
                AppPreferenceManager.setdlbGroupId(ctx, item.getDlbGrpId());
                AppPreferenceManager.setDlbPkgId(ctx, item.getDlbPkgId());
                AppPreferenceManager.setRawBatchItem(ctx, new Gson().toJson(item));
                return;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("no course " + pkgId);
    }

    /** The course page as the home tab opens it for the stored course. */
    public static CourseDetailTimelineActivity coursePage(String pkgId, Object... fieldValues) {
        storeCourse(pkgId, fieldValues);
        return Robolectric.buildActivity(CourseDetailTimelineActivity.class, new Intent()
                .putExtra("title", "Course " + pkgId).putExtra("thumbnail", "")).setup().get();
    }

    /** Runs the main looper until the value is there (not null, not false), or fails after 10 s. */
    public static <T> T until(String what, Supplier<T> value) {
        return ScreenHelp.until(what, value);
    }

    /** The next screen the activity started, of the given class (others started on the way are passed over). */
    public static Intent started(Activity activity, Class<?> screen) {
        return until(screen.getSimpleName() + " started", () -> {
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity())
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
            return null;
        });
    }

    /** The first shown view whose text is the given one. */
    public static View text(View root, String text) {
        return ScreenHelp.text(root, text);
    }

    public static View waitText(View root, String text) {
        return until("\"" + text + "\" shown", () -> text(root, text));
    }

    /** Taps the view as a touch would land: on it, or on the nearest holder that listens for clicks. */
    public static void click(View view) {
        ScreenHelp.click(view);
    }
}
