/*
 * Lets Html.fromHtml show remote images in a TextView. getDrawable returns an empty placeholder at
 * once, fetches the image on a two-thread pool shared by every instance, and posts the decoded
 * bitmap to the main thread. There, show scales the bitmap by screen density and caps it at the
 * TextView's width. It then sets the text again so the spans are laid out with the placeholder's
 * new bounds.
 */
package com.talvivik.utils.imageparser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Html image getter for a TextView: fetches each image and redraws the text when it arrives. */
public class URLImageParser implements Html.ImageGetter {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private final TextView textView;
    private final Context context;

    public URLImageParser(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    /** The html without the blank space and line breaks around it. */
    public static String trims(String html) {
        if (html == null) return "";
        // Removes only whole runs of spaces and br tags at the two ends: "<br/> text <br>" becomes
        // "text".
        return html.replaceAll("^(\\s|<br\\s*/?>)+", "").replaceAll("(\\s|<br\\s*/?>)+$", "");
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable holder = new UrlDrawable();
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            try (InputStream in = new URL(source).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // Undecodable data, or any fetch failure, leaves the placeholder empty and
                // zero-sized.
                if (bitmap == null) return;
                main.post(() -> show(holder, bitmap));
            } catch (Exception ignored) {
            }
        });
        return holder;
    }

    private void show(UrlDrawable holder, Bitmap bitmap) {
        float density = context.getResources().getDisplayMetrics().density;
        int width = Math.round(bitmap.getWidth() * density), height = Math.round(bitmap.getHeight() * density);
        // Before layout the TextView's width is 0, so the scaled size is used without a cap.
        int max = textView.getWidth() > 0 ? textView.getWidth() : width;
        if (width > max) {
            // Example at density 2: a 300 by 200 bitmap becomes 600 by 400, and in a TextView 480
            // pixels wide it is scaled to 480 by 320.
            height = height * max / width;
            width = max;
        }
        holder.drawable = new BitmapDrawable(context.getResources(), bitmap);
        holder.drawable.setBounds(0, 0, width, height);
        holder.setBounds(0, 0, width, height);
        textView.setText(textView.getText());
    }

    private static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // Draws nothing until show has set the loaded image.
            if (drawable != null) drawable.draw(canvas);
        }
    }
}
