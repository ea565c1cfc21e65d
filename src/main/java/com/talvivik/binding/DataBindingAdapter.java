/*
 * Supplies static data-binding adapters that layouts call through custom attributes whenever the
 * bound values change. The font adapters load a typeface from the app's assets, and the divider
 * adapter attaches an item decoration to a RecyclerView. Each image adapter hands a URL or
 * resource id to Glide and names a fixed fallback drawable. A null value skips Glide and shows the
 * fallback directly, while a failed load shows the same fallback through Glide's error drawable.
 * No adapter keeps state between calls.
 */
package com.talvivik.binding;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talvivik.R;
import com.talvivik.utils.recyclerview.DividerItemDecoration;

public class DataBindingAdapter {

    /**
     * Builds the asset path by prefixing "fonts/", so "Roboto.ttf" loads assets/fonts/Roboto.ttf
     * and null becomes "fonts/null". A missing file makes createFromAsset throw; the exception is
     * printed and the current typeface is left in place.
     */
    @BindingAdapter("font")
    public static void setFont(TextView textView, String font) {
        try {
            Typeface typeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/" + font);
            textView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same lookup and failure handling as the TextView overload, for EditText targets.
     */
    @BindingAdapter("font")
    public static void setFont(EditText editText, String font) {
        try {
            Typeface typeface = Typeface.createFromAsset(editText.getContext().getAssets(), "fonts/" + font);
            editText.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both attributes must be bound together. Each call builds a new DividerItemDecoration from
     * the int and the drawable and adds it, and any decoration added by an earlier binding stays
     * attached.
     */
    @BindingAdapter(value = {"divider", "drawable"})
    public static void setDivider(RecyclerView recyclerView, int divider, Drawable drawable) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), divider, drawable);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Glide shows default_user while loading and again on failure. DiskCacheStrategy.ALL keeps
     * both the downloaded data and the decoded, resized result on disk, so binding the same URL
     * again can load from cache.
     */
    @BindingAdapter("profileUrl")
    public static void setProfileUrl(ImageView imageView, String url) {
        if (url == null) {
            imageView.setImageResource(R.drawable.default_user);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.default_user)
                    .error(R.drawable.default_user)
                    .into(imageView);
        }
    }

    /**
     * Follows the same pattern as setProfileUrl with app_logo as the fallback; the banner and
     * video adapters below differ only in their fallback drawables.
     */
    @BindingAdapter("srcUrl")
    public static void setSrcUrl(ImageView imageView, String url) {
        if (url == null) {
            imageView.setImageResource(R.drawable.app_logo);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo)
                    .into(imageView);
        }
    }


    @BindingAdapter("srcBannerUrl")
    public static void setSrcBannerUrl(ImageView imageView, String url) {
        if (url == null) {
            imageView.setImageResource(R.drawable.bg_banner);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_banner)
                    .error(R.drawable.bg_banner)
                    .into(imageView);
        }
    }

    @BindingAdapter("srcVideoUrl")
    public static void setSrcVideoUrl(ImageView imageView, String url) {
        if (url == null) {
            imageView.setImageResource(R.drawable.default_thumb);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.default_thumb)
                    .error(R.drawable.default_thumb)
                    .into(imageView);
        }
    }

    /**
     * Loads with no transformation, exactly as setProfileUrl does, and uses the same default_user
     * fallback.
     */
    @BindingAdapter("blurimage")
    public static void setblurimage(ImageView imageView, String url) {
        if (url == null) {
            imageView.setImageResource(R.drawable.default_user);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.default_user)
                    .error(R.drawable.default_user)
                    .into(imageView);
        }
    }

    /**
     * Both the URL and the ProgressBar must be bound. The bar is shown before the request and
     * hidden by whichever listener callback fires. Each callback returns false, so Glide still
     * places the bitmap or the error drawable into the view.
     */
    @BindingAdapter(value = {"chatsrcUrl", "progressBar"})
    public static void setChatSrcUrl(final ImageView imageView, String url, final ProgressBar progressBar) {
        if (url == null) {
            imageView.setImageResource(R.drawable.default_user);
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // override(250, 400) with fitCenter scales the decoded bitmap to fit inside 250 by 400
            // pixels while keeping its aspect ratio; e.g. a 1000 by 800 image scales by min(0.25,
            // 0.5) to 250 by 200.
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .override(250, 400)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.default_user)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * Any exception raised while starting the request, including one from Glide.with, is printed
     * here instead of propagating to the binding. No placeholder is set, so a failed load shows
     * app_logo only through error().
     */
    @BindingAdapter("DiscussImage")
    public static void setDiscussImage(final ImageView imageView, String url) {
        try {
            if (url == null) {
                imageView.setImageResource(R.drawable.app_logo);
            } else {
                Glide.with(imageView.getContext())
                        .asBitmap()
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.app_logo)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a drawable resource id rather than a URL and lets Glide decode it, so a GIF resource
     * plays as an animation; a null id shows app_logo without calling Glide.
     */
    @BindingAdapter("gif")
    public static void setGifUrl(ImageView view, Integer drawableId) {
        if (drawableId == null) {
            view.setImageResource(R.drawable.app_logo);
        } else {
            Glide.with(view.getContext()).load(drawableId).into(view);
        }
    }

    /**
     * Only the null branch sets FIT_CENTER on the view. The URL branch leaves the scale type as it
     * is and crops the loaded image to the view's size with centerCrop, so a view that once
     * received null keeps FIT_CENTER.
     */
    @BindingAdapter("plussrcUrl")
    public static void setPlusSrcUrl(ImageView imageView, String url) {
        if (url == null) {
            imageView.setImageResource(R.drawable.app_logo);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.app_logo)
                    .centerCrop()
                    .error(R.drawable.app_logo)
                    .into(imageView);
        }
    }

    /**
     * Makes the same cropping load as setPlusSrcUrl, but with default_thumb as the fallback and no
     * change to the scale type.
     */
    @BindingAdapter("quizsrcUrl")
    public static void setQuizSrcUrl(ImageView imageView, String url) {
        if (url == null) {
            imageView.setImageResource(R.drawable.default_thumb);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.default_thumb)
                    .centerCrop()
                    .error(R.drawable.default_thumb)
                    .into(imageView);
        }
    }

    /**
     * Returns early, before touching Glide, when the view or its context is null; otherwise it
     * follows the setProfileUrl pattern with doubt_placeholder as the fallback.
     */
    @BindingAdapter("doubtsrcUrl")
    public static void setSrcUrlDoubt(ImageView imageView, String url) {
        if (imageView == null) return;
        if (imageView.getContext() == null) return;
        if (url == null) {
            imageView.setImageResource(R.drawable.doubt_placeholder);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.doubt_placeholder)
                    .error(R.drawable.doubt_placeholder)
                    .into(imageView);
        }
    }
}
