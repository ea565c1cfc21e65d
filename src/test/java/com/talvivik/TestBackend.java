package com.talvivik;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.server.BackendServer;
import com.talvivik.utils.Constants;

import live.hms.server.HmsServer;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One backend stand-in and one 100ms stand-in for the whole test JVM, and fake views that record the presenter's callbacks. */
public final class TestBackend {
    private static String url;
    private static HmsServer hms;

    private TestBackend() {
    }

    /** Starts the server once and points Constants.BASE_URL at it (TestClass24App calls it before the app reads it). */
    public static synchronized String url() {
        if (url == null) {
            try {
                url = BackendServer.start(0).baseUrl();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("talvivik.base_url", url);
            System.setProperty("talvivik.drm_url", url);
        }
        return url;
    }

    /** Starts the 100ms stand-in once and points the SDK's endpoints (the hms.* properties) at it (TestClass24App calls it). */
    public static synchronized HmsServer hms() {
        if (hms == null) {
            try {
                hms = HmsServer.start().useForSdk();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return hms;
    }

    /** Signs a new number in with a completed profile (a name, as sign-up gives it) and keeps its id and name where navigateToHome puts them. */
    public static String signIn(String mobile) {
        try {
            String name = "Student " + mobile.substring(mobile.length() - 2);
            String id = Class24App.getInstance().getApiService()
                    .userOtpSignIn(mobile, Constants.ACCESS_TOKEN, "0", "", "", name, mobile + "@students.example").execute().body().getUser().getDlbUId();
            AppPreferenceManager.setUserId(RuntimeEnvironment.getApplication(), id);
            AppPreferenceManager.setUserName(RuntimeEnvironment.getApplication(), name);
            return id;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A view of the given I*View type that records each call's arguments by method name. */
    public static final class Fake<T> implements InvocationHandler {
        public final T view;
        private final Map<String, Object[]> calls = new ConcurrentHashMap<>();

        public Fake(Class<T> type) {
            view = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) {
            if (m.getName().equals("getContext")) return RuntimeEnvironment.getApplication();
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? 0 : "Fake";
            calls.put(m.getName(), args == null ? new Object[0] : args);
            Class<?> r = m.getReturnType();
            return r == boolean.class ? false : r == int.class ? 0 : null;
        }

        public boolean called(String method) {
            return calls.containsKey(method);
        }

        /** Runs the main looper until the callback comes (or fails after 10 s); returns its arguments. */
        public Object[] await(String method) {
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Object[] a = calls.remove(method);
                if (a != null) return a;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            fail("no " + method + "; onError " + Arrays.toString(calls.get("onError")) + ", calls " + calls.keySet());
            return null;
        }
    }
}
