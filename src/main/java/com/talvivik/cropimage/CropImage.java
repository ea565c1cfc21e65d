/*
 * Shared static state links the steps: start names the output file in sOutput, then either a crop
 * activity or cropInPlace writes it. getActivityResult later reads sOutput back whether the crop
 * ran in another app or in process. The in-process path mimics a real result by posting a call to
 * the caller's onActivityResult on the main thread, so callers handle both paths the same way.
 */
package com.talvivik.cropimage;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Crops an image into a new JPEG file in the cache: through the platform's crop activity where one
 * is installed, else to the requested aspect ratio around the image's centre. The result comes to
 * onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE; getActivityResult gives the file's Uri.
 */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    private static final String ACTION_CROP = "com.android.camera.action.CROP";
    /**
     * Longest side allowed for the in-process decode; larger images are subsampled by powers of
     * two.
     */
    private static final int MAX_SIZE = 2048;
    /**
     * Overwritten by every start, so only the latest crop's file is reported.
     */
    private static File sOutput;

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * File.length is 0 for a missing or empty file, so the output file wins only once something
     * was written; otherwise the Uri in data, or null when data is null, is returned. The result
     * code is not checked here.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (sOutput != null && sOutput.length() > 0) return new ActivityResult(Uri.fromFile(sOutput));
        return new ActivityResult(data == null ? null : data.getData());
    }

    public static class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    /**
     * Only collects options; nothing happens until start is called.
     */
    public static class ActivityBuilder {
        private final Uri source;
        /**
         * Zero, the default, leaves the crop free; a ratio is applied only when both parts are
         * positive.
         */
        private int aspectX, aspectY;
        private CharSequence title;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** The platform's cropper draws its own guides; the mode is taken for the callers' sake. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectX, int aspectY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /** Crops for the activity: the result comes to its onActivityResult. */
        public void start(Activity activity) {
            // A null fragment makes the other overload cast the context to Activity for delivery.
            start(activity, null);
        }

        /** Crops for the fragment: the result comes to its onActivityResult. */
        public void start(Context context, Fragment fragment) {
            // The timestamp gives each start its own file in the cache directory; the file itself
            // is written later by the cropper or cropInPlace.
            sOutput = new File(context.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // the cache directory, or getUriForFile throws.
            Uri output = FileProvider.getUriForFile(context, "com.talvivik.provider", sOutput);
            Intent crop = new Intent(ACTION_CROP).setDataAndType(source, "image/*")
                    .putExtra("crop", "true").putExtra("scale", true).putExtra("return-data", false)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Grant flags cover the data Uri and the ClipData Uris, so the output Uri goes in
            // ClipData for the cropper to get write access to it.
            crop.setClipData(ClipData.newRawUri("output", output));
            if (aspectX > 0 && aspectY > 0) crop.putExtra("aspectX", aspectX).putExtra("aspectY", aspectY);
            if (title != null) crop.putExtra(Intent.EXTRA_TITLE, title);
            // With no app handling the crop action, resolveActivity is null and the crop runs in
            // process instead.
            if (crop.resolveActivity(context.getPackageManager()) != null) {
                if (fragment != null) fragment.startActivityForResult(crop, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                else ((Activity) context).startActivityForResult(crop, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                return;
            }
            // Decoding and compressing run synchronously on the calling thread.
            boolean done = cropInPlace(context);
            int resultCode = done ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
            // On failure the result is RESULT_CANCELED with null data.
            Intent result = done ? new Intent().setData(Uri.fromFile(sOutput)) : null;
            if (fragment != null) {
                // Posting delays delivery until start has returned, as with a real activity
                // result.
                new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(CROP_IMAGE_ACTIVITY_REQUEST_CODE, resultCode, result));
            } else {
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        // Activity's protected onActivityResult is looked up on Activity and
                        // invoked on the context, which calls the subclass override; setAccessible
                        // is what permits the protected call.
                        Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                        onResult.setAccessible(true);
                        onResult.invoke(context, CROP_IMAGE_ACTIVITY_REQUEST_CODE, resultCode, result);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (ReflectiveOperationException e) {
                        Log.e("CropImage", "result not delivered", e);
                    }
                });
            }
        }

        /** Writes the largest centred part of the source with the requested aspect ratio to the output file. */
        private boolean cropInPlace(Context context) {
            // Any failure, such as an unreadable source or an unwritable file, is logged and
            // reported as false.
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the dimensions; the stream is opened a second time for
                // the real decode because the first decode consumes it.
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(source)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                options.inSampleSize = 1;
                while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) options.inSampleSize *= 2;
                options.inJustDecodeBounds = false;
                Bitmap bitmap;
                try (InputStream in = context.getContentResolver().openInputStream(source)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                // decodeStream gives null for data it cannot decode.
                if (bitmap == null) return false;
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                if (aspectX > 0 && aspectY > 0) {
                    // The long products avoid overflow in the comparison. For 4000x3000 at 1:1,
                    // 4000 > 3000, so w becomes 3000; for 1000x1000 at 16:9, 9000 is not above
                    // 16000, so h becomes 1000*9/16 = 562. Integer division rounds down, so the
                    // region always fits.
                    if ((long) w * aspectY > (long) h * aspectX) w = h * aspectX / aspectY;
                    else h = w * aspectY / aspectX;
                }
                // Offsets centre the region, e.g. (4000-3000)/2 = 500; Math.max keeps a size that
                // rounds to zero at one pixel so createBitmap gets a valid size.
                Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, Math.max(1, w), Math.max(1, h));
                try (OutputStream out = new FileOutputStream(sOutput)) {
                    // JPEG at quality 90, matching the outputFormat asked of the crop activity.
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                return true;
            } catch (Exception e) {
                Log.e("CropImage", "cannot crop " + source, e);
                return false;
            }
        }
    }
}
