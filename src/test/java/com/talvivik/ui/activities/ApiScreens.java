package com.talvivik.ui.activities;

import android.view.View;

import com.talvivik.ui.fragments.ScreenHelp;

import java.util.function.Supplier;

import retrofit2.Call;

/** What these screen tests share: waiting for a result and views by text (ScreenHelp's), the API's answers. */
final class ApiScreens {
    private ApiScreens() {
    }

    /** Runs the main looper until the value is there (not null, not false), or fails after 10 s. */
    static <T> T until(Supplier<T> what) {
        return ScreenHelp.until("value", what);
    }

    /** The first shown view under root whose text is the given one, or null. */
    static View text(View root, String text) {
        return ScreenHelp.text(root, text);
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
