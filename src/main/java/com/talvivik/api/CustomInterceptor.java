/*
 * Wraps each outgoing request in a copy that carries the language and app version given to the
 * constructor as two headers, then passes it down the OkHttp chain.
 */
package com.talvivik.api;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Adds the device language and the app version to every request as headers. */
public class CustomInterceptor implements Interceptor {
    private final String language;
    private final String appVersion;

    public CustomInterceptor(Context context, String language, String appVersion) {
        this.language = language;
        this.appVersion = appVersion;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any value the request already has under that name, so each of these
        // headers is sent once.
        return chain.proceed(chain.request().newBuilder()
                .header("Accept-Language", language)
                .header("App-Version", appVersion)
                .build());
    }
}
