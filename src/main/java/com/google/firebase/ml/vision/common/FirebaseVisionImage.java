package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

import com.google.android.gms.common.internal.Preconditions;

/** An image handed to the vision detectors. */
public class FirebaseVisionImage {

    private final Bitmap bitmap;

    private FirebaseVisionImage(Bitmap bitmap) {
        this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage(bitmap);
    }

    /** The bitmap the detectors process. */
    public Bitmap zznm() {
        return bitmap;
    }
}
