package com.talvivik.ui.fragments;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.model.SendChatData;
import com.talvivik.ui.presenter.DoubtAnswerPresenter;
import com.talvivik.ui.presenter.DoubtPresenter;
import com.talvivik.ui.view.IDoubtAns;
import com.talvivik.ui.view.IDoubtView;
import com.talvivik.utils.Constants;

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

/** What the J4 screen tests share: Retrofit answers on the main looper (as on Android), waiting, onboarding, views by text. */
final class J4Screens {
    private J4Screens() {
    }

    /** Robolectric's VM is not "Dalvik", so Retrofit would call back on OkHttp's thread: the app's service posts them to the main looper. */
    static void mainThreadCallbacks() {
        try {
            Field f = Class24App.class.getDeclaredField("apiService");
            f.setAccessible(true);
            Object real = f.get(Class24App.getInstance());
            if (!(Proxy.getInvocationHandler(real) instanceof OnMain)) f.set(Class24App.getInstance(), onMain(f.getType(), real));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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

    /** The list's rows once the list shows some. */
    static RecyclerView rows(Activity a, int id) {
        return until("rows", () -> {
            RecyclerView list = a.findViewById(id);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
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

    static View waitText(Activity a, String text) {
        return until("\"" + text + "\" shown", () -> text(a.getWindow().getDecorView(), text));
    }

    /** A signed-in user picks the Medical category (one group, NEET) as onboarding does; returns the screen it opens. */
    static Intent onboard(String mobile) {
        mainThreadCallbacks();
        TestBackend.signIn(mobile);
        AppPreferenceManager.setUserLoggedIn(RuntimeEnvironment.getApplication(), true);
        SelectGroupActivity a = Robolectric.buildActivity(SelectGroupActivity.class).setup().get();
        rows(a, R.id.grouplist).getChildAt(0).performClick();
        return started(a);
    }

    /** A signed-in user with a name, as a profile save leaves it. */
    static String named(String mobile) throws Exception {
        String user = TestBackend.signIn(mobile);
        Class24App.getInstance().getApiService().updateProfile(Constants.ACCESS_TOKEN, user, "Asha Nair", mobile, "", "", "", "", "", "", "", "", "").execute();
        return user;
    }

    /** A doubt on Biology of group 11, posted as DoubtPostActivity sends it; returns its id. */
    static String postDoubt(String mobile, String text) throws Exception {
        String user = named(mobile);
        TestBackend.Fake<IDoubtView> fake = new TestBackend.Fake<>(IDoubtView.class);
        DoubtPresenter presenter = new DoubtPresenter();
        presenter.setView(fake.view);
        presenter.postDoubts(RuntimeEnvironment.getApplication(), user, "11", "21", "31", "41", "Asha", "", "NEET UG", text, "", null);
        return ((SendChatData) fake.await("onDoubtPostSuccess")[0]).getDetails().getDoubtsId();
    }

    /** Another (named) user answers the doubt, as DoubtDetailAnswer sends it. */
    static void answer(String doubtId, String mobile) throws Exception {
        String helper = named(mobile);
        TestBackend.Fake<IDoubtAns> fake = new TestBackend.Fake<>(IDoubtAns.class);
        DoubtAnswerPresenter answers = new DoubtAnswerPresenter();
        answers.setView(fake.view);
        answers.postDoubtAns(RuntimeEnvironment.getApplication(), helper, "Ravi", "", "Rayleigh scattering.", doubtId, null, "11", "21");
        fake.await("onDoubtAnsPostsuccess");
    }
}
