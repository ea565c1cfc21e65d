// Stand-in for Glide's RequestBuilder: app resources load; anything else fails, showing the placeholder then the error drawable.
package com.bumptech.glide;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class RequestBuilder<T> {
    private final boolean asBitmap;
    private Object model;
    private int placeholder;
    private int error;
    private RequestListener<T> listener;

    RequestBuilder(boolean asBitmap) {
        this.asBitmap = asBitmap;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    /**
     * In this stub, this call and the sizing, fitting and transform calls below are ignored,
     * whereas Glide applies them to the image it loads.
     */
    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public RequestBuilder<T> error(int resourceId) {
        error = resourceId;
        return this;
    }

    public RequestBuilder<T> override(int width, int height) {
        return this;
    }

    public RequestBuilder<T> fitCenter() {
        return this;
    }

    public RequestBuilder<T> centerCrop() {
        return this;
    }

    public RequestBuilder<T> transform(Transformation<?> transformation) {
        return this;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void into(ImageView view) {
        Target<T> target = new Target<T>() {
        };
        if (model instanceof Integer) {
            int id = (Integer) model;
            Object resource = asBitmap ? BitmapFactory.decodeResource(view.getResources(), id) : view.getContext().getDrawable(id);
            if (listener == null || !listener.onResourceReady((T) resource, model, target, DataSource.LOCAL, true)) {
                view.setImageResource(id);
            }
            return;
        }
        if (placeholder != 0) view.setImageResource(placeholder);
        GlideException e = new GlideException("Image hosts can't be reached: " + model);
        if (listener == null || !listener.onLoadFailed(e, model, target, true)) {
            if (error != 0) view.setImageResource(error);
        }
    }
}
