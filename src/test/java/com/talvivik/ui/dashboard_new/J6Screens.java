package com.talvivik.ui.dashboard_new;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvivik.Class24App;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.dashboard_new.activity.CourseDetailTimelineActivity;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.Supplier;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** What the J6 screen tests share: a signed-in NEET user, Retrofit answers on the main looper, waiting, views by text. */
public final class J6Screens {
    private J6Screens() {
    }

    /** Signs the number in as the app leaves it after login and group choice (group 11, NEET), answers on the main looper. */
    public static String neetUser(String mobile) {
        mainThreadCallbacks();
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

    /** Robolectric's VM is not "Dalvik", so Retrofit would call back on OkHttp's thread: post the answers to the main looper as on a device. */
    public static void mainThreadCallbacks() {
        for (String name : new String[]{"apiService", "drmService"}) {
            try {
                Field f = Class24App.class.getDeclaredField(name);
                f.setAccessible(true);
                Object real = f.get(Class24App.getInstance());
                if (real != null && !(Proxy.getInvocationHandler(real) instanceof OnMain))
                    f.set(Class24App.getInstance(), Proxy.newProxyInstance(f.getType().getClassLoader(), new Class<?>[]{f.getType()},
                            (OnMain) (p, m, args) -> {
                                Object r = invoke(m, real, args);
                                return r instanceof Call ? onMain((Call<?>) r) : r;
                            }));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private interface OnMain extends java.lang.reflect.InvocationHandler {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Call<?> onMain(Call<?> real) {
        Handler main = new Handler(Looper.getMainLooper());
        return (Call<?>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class}, (p, m, args) -> {
            if (m.getName().equals("clone")) return onMain(real.clone());
            if (!m.getName().equals("enqueue")) return invoke(m, real, args);
            Callback cb = (Callback) args[0];
            ((Call) real).enqueue(new Callback() {
                @Override
                public void onResponse(Call c, Response r) {
                    main.post(() -> cb.onResponse((Call) p, r));
                }

                @Override
                public void onFailure(Call c, Throwable t) {
                    main.post(() -> cb.onFailure((Call) p, t));
                }
            });
            return null;
        });
    }

    private static Object invoke(Method m, Object target, Object[] args) throws Throwable {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Runs the main looper until the value is there (not null, not false), or fails after 10 s. */
    public static <T> T until(String what, Supplier<T> value) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("no " + what);
        return null;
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
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = text(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    public static View waitText(View root, String text) {
        return until("\"" + text + "\" shown", () -> text(root, text));
    }

    /** Taps the view as a touch would land: on it, or on the nearest holder that listens for clicks. */
    public static void click(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
