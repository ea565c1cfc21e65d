// Stand-in for Glide: image requests for a context (image hosts can't be reached, so only app resources load).
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
