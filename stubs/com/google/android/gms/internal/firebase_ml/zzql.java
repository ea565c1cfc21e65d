// Stand-in for Play services' on-device detector base: runs its processor on an image into a Task.
package com.google.android.gms.internal.firebase_ml;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

public class zzql<T> {
    protected final FirebaseApp firebaseApp;
    private final zzqj<T> processor;

    protected zzql(FirebaseApp firebaseApp, zzqj<T> processor) {
        this.firebaseApp = firebaseApp;
        this.processor = processor;
    }

    protected final Task<T> zza(FirebaseVisionImage image, boolean isStream, boolean rotate) {
        try {
            return Task.forResult(processor.zza(image, isStream, rotate));
        } catch (Exception e) {
            return Task.forException(e);
        }
    }
}
