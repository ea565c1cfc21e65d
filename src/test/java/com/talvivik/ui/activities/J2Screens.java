package com.talvivik.ui.activities;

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

import com.talvivik.Class24App;
import com.talvivik.preferences.AppPreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.Supplier;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** What the J2 screen tests share: Retrofit answers on the main looper (as Retrofit's Android platform posts them), waiting, views by text. */
final class J2Screens {
    private J2Screens() {
    }

    /** Robolectric's VM is not "Dalvik", so Retrofit would call back on OkHttp's thread: wrap the app's services to post to the main looper. */
    static void mainThreadCallbacks() {
        Class24App app = Class24App.getInstance();
        for (String name : new String[]{"apiService", "drmService"}) {
            try {
                Field f = Class24App.class.getDeclaredField(name);
                f.setAccessible(true);
                Object real = f.get(app);
                if (real != null && !(Proxy.getInvocationHandler(real) instanceof OnMain)) f.set(app, onMain(f.getType(), real));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private interface OnMain extends java.lang.reflect.InvocationHandler {
    }

    @SuppressWarnings("unchecked")
    private static Object onMain(Class<?> type, Object real) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (OnMain) (p, m, args) -> {
            Object r = invoke(m, real, args);
            return r instanceof Call ? call((Call<Object>) r) : r;
        });
    }

    @SuppressWarnings("unchecked")
    private static Call<Object> call(Call<Object> real) {
        Handler main = new Handler(Looper.getMainLooper());
        return (Call<Object>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class}, (p, m, args) -> {
            if (m.getName().equals("clone")) return call(real.clone());
            if (!m.getName().equals("enqueue")) return invoke(m, real, args);
            Callback<Object> cb = (Callback<Object>) args[0];
            Call<Object> self = (Call<Object>) p;
            real.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> c, Response<Object> r) {
                    main.post(() -> cb.onResponse(self, r));
                }

                @Override
                public void onFailure(Call<Object> c, Throwable t) {
                    main.post(() -> cb.onFailure(self, t));
                }
            });
            return null;
        });
    }

    private static Object invoke(java.lang.reflect.Method m, Object target, Object[] args) throws Throwable {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Runs the main looper until the value is there (not null, not false), or fails after 10 s. */
    static <T> T until(String what, Supplier<T> value) {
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

    static Intent started(Activity a) {
        return until("screen started", () -> shadowOf(a).getNextStartedActivity());
    }

    static String startedName(Activity a) {
        return started(a).getComponent().getClassName();
    }

    /** The first shown view whose text is the given one. */
    static View text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = text(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The list row that shows the text, once the list shows it. */
    static View row(ViewGroup list, String text) {
        return until("row \"" + text + "\"", () -> {
            for (int i = 0; i < list.getChildCount(); i++) if (text(list.getChildAt(i), text) != null) return list.getChildAt(i);
            return null;
        });
    }

    static View waitText(Activity a, String text) {
        return until("\"" + text + "\" shown", () -> text(a.getWindow().getDecorView(), text));
    }

    /** Signs the signed-in student in to the class chat as the video feed does on its start (DailyVideoActivity); returns the chat uid. */
    static String chatAccount(String email) {
        Context ctx = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserEmail(ctx, email);
        AppPreferenceManager.setUserGroupId(ctx, "11");
        Robolectric.buildActivity(DailyVideoActivity.class).setup();
        return until("chat account", () -> {
            String uid = AppPreferenceManager.getInstance(ctx).getString("firebase_user_id");
            return uid.isEmpty() ? null : uid;
        });
    }
}
