package com.talvivik.ui.activities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvivik.Class24App;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.function.Supplier;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** What the J1 screen tests share: Retrofit answers posted to the main looper as on a device, and waiting for a result. */
final class J1Screens {
    private J1Screens() {
    }

    /** Robolectric's VM is not "Dalvik", so Retrofit calls back on OkHttp's thread: the app's services post to the main looper instead. */
    static void mainThreadCallbacks() {
        for (String name : new String[]{"apiService", "drmService"}) {
            try {
                Field f = Class24App.class.getDeclaredField(name);
                f.setAccessible(true);
                Object real = f.get(Class24App.getInstance());
                if (real != null && !(Proxy.getInvocationHandler(real) instanceof OnMain)) f.set(Class24App.getInstance(), proxy(f.getType(), real));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private interface OnMain extends java.lang.reflect.InvocationHandler {
    }

    @SuppressWarnings("unchecked")
    private static Object proxy(Class<?> type, Object real) {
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

    private static Object invoke(Method m, Object target, Object[] args) throws Throwable {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Runs the main looper until the value is there (not null, not false), or fails after 10 s. */
    static <T> T until(Supplier<T> what) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = what.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out");
    }

    /** The first shown view under root whose text is the given one, or null. */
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

    /** The body of a call to the app's API made from the test (the server's state as the app reads it). */
    static <T> T body(Call<T> call) {
        try {
            return call.execute().body();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The nearest view with the id among the view and its parents (a list row holding a text), or null. */
    static View ancestor(View view, int id) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent())
            if (((View) v).getId() == id) return (View) v;
        return null;
    }
}
