// Stand-in for Play services' cloud vision base: no cloud here, so each image gets an empty response.
package com.google.android.gms.internal.firebase_ml;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

public abstract class zzqd {
    protected final FirebaseApp firebaseApp;

    protected zzqd(FirebaseApp firebaseApp, String feature, zzjh imageContext, boolean enforceCertFingerprintMatch) {
        this.firebaseApp = firebaseApp;
    }

    /** Largest upload width. */
    protected abstract int zznj();

    /** Largest upload height. */
    protected abstract int zznk();

    protected abstract Object zza(zzit response, float scale);

    @SuppressWarnings("unchecked")
    protected final <T> Task<T> zza(FirebaseVisionImage image) {
        Bitmap bitmap = image.zznm();
        float scale = Math.min(1f, Math.min((float) zznj() / bitmap.getWidth(), (float) zznk() / bitmap.getHeight()));
        return Task.forResult((T) zza(new zzit(null), scale));
    }
}
