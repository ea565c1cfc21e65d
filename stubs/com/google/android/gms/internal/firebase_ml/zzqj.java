// Stand-in for Play services' on-device image processor: what a detector runs on each image.
package com.google.android.gms.internal.firebase_ml;

import com.google.firebase.ml.vision.common.FirebaseVisionImage;

public interface zzqj<T> {
    T zza(FirebaseVisionImage image, boolean isStream, boolean rotate) throws Exception;
}
