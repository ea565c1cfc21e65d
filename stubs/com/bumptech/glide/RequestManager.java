// Stand-in for Glide's RequestManager: starts drawable or bitmap requests.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<Drawable>(false).load(model);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(true);
    }
}
