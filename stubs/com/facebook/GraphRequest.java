// Stand-in for Facebook's Graph API request: with no Facebook session, every request answers with no data.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {
    private final Callback callback;

    public GraphRequest(AccessToken token, String graphPath, Bundle parameters, HttpMethod method, Callback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, "me", null, HttpMethod.GET,
                response -> callback.onCompleted(null, response));
    }

    public void setParameters(Bundle parameters) {
    }

    /**
     * No Graph API call is made in this stub; the callback just gets an empty response on the main
     * thread.
     */
    public void executeAsync() {
        GraphResponse response = new GraphResponse();
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
