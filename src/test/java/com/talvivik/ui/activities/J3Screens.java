package com.talvivik.ui.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvivik.Class24App;
import com.talvivik.api.ApiService;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.function.Supplier;

import org.robolectric.shadows.ShadowLooper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** What the J3 screen tests share: answers on the main looper as on a device, and waiting for a result. */
final class J3Screens {
    private J3Screens() {
    }

    /** Robolectric's VM is not "Dalvik", so Retrofit calls back on OkHttp's thread: post the app's answers to the main looper. */
    @SuppressWarnings("unchecked")
    static void mainThreadCallbacks() throws ReflectiveOperationException {
        Field f = Class24App.class.getDeclaredField("apiService");
        f.setAccessible(true);
        Object real = f.get(Class24App.getInstance());
        if (!Proxy.getInvocationHandler(real).getClass().getName().startsWith("retrofit2.")) return;
        Handler main = new Handler(Looper.getMainLooper());
        f.set(Class24App.getInstance(), Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class}, (p, m, args) -> {
            Call<Object> call = (Call<Object>) invoke(m, real, args);
            return Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class}, (c, cm, cargs) -> {
                if (!cm.getName().equals("enqueue")) return invoke(cm, call, cargs);
                Callback<Object> cb = (Callback<Object>) cargs[0];
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> x, Response<Object> r) {
                        main.post(() -> cb.onResponse((Call<Object>) c, r));
                    }

                    @Override
                    public void onFailure(Call<Object> x, Throwable t) {
                        main.post(() -> cb.onFailure((Call<Object>) c, t));
                    }
                });
                return null;
            });
        }));
    }

    private static Object invoke(java.lang.reflect.Method m, Object target, Object[] args) throws Throwable {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Runs the main looper's tasks (its clock moving to each) until the value is there, or fails after the given seconds. */
    static <T> T until(Supplier<T> value, int seconds) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < end; ) {
            // A bounded number of tasks, as a screen's endless animation never leaves the looper idle.
            for (int i = 0; i < 50 && !main.getNextScheduledTaskTime().isZero(); i++) main.runOneTask();
            T v = value.get();
            if (v != null) return v;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out");
    }

    /** The next screen the activity started. */
    static Intent next(Activity from) {
        return until(() -> shadowOf(from).getNextStartedActivity(), 10);
    }

    /** Whether a shown view under root has the text. */
    static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }
}
