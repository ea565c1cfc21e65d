/*
 * Builds and reuses document text recognizers for a Firebase app, running each image through the
 * zzqd superclass with the "DOCUMENT_TEXT_DETECTION" label. Callers obtain instances only through
 * the static zza factory, which checks its arguments, fills a zzjh context with the hinted
 * languages, and caches the recognizer in a shared map. processImage records a detect value
 * through zznv, then hands the image to the superclass. The response override converts the raw
 * result into FirebaseVisionDocumentText.
 */
package com.google.firebase.ml.vision.document;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml.zzit;
import com.google.android.gms.internal.firebase_ml.zzjh;
import com.google.android.gms.internal.firebase_ml.zzlu;
import com.google.android.gms.internal.firebase_ml.zzmd;
import com.google.android.gms.internal.firebase_ml.zznv;
import com.google.android.gms.internal.firebase_ml.zznw;
import com.google.android.gms.internal.firebase_ml.zzqd;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.HashMap;
import java.util.Map;

public class FirebaseVisionDocumentTextRecognizer extends zzqd {
    /**
     * Shared by every caller and touched only while holding the class lock; the shown code only
     * adds entries, so a cached recognizer lives as long as the class.
     */
    private static final Map<zznw<FirebaseVisionCloudDocumentRecognizerOptions>, FirebaseVisionDocumentTextRecognizer> zzatg = new HashMap<>();

    /**
     * Throws on a null app, null persistence key or null options before the cache is read, so no
     * null part ever becomes a key.
     */
    public static synchronized FirebaseVisionDocumentTextRecognizer zza(FirebaseApp firebaseApp, FirebaseVisionCloudDocumentRecognizerOptions options) {
        FirebaseVisionDocumentTextRecognizer recognizer;
        synchronized (FirebaseVisionDocumentTextRecognizer.class) {
            Preconditions.checkNotNull(firebaseApp, "FirebaseApp must not be null");
            Preconditions.checkNotNull(firebaseApp.getPersistenceKey(), "Firebase app name must not be null");
            Preconditions.checkNotNull(options, "Options must not be null");
            // One recognizer is cached per app and options pair
            zznw key = zznw.zzj(firebaseApp.getPersistenceKey(), options);
            recognizer = zzatg.get(key);
            if (recognizer == null) {
                zzjh imageContext = new zzjh();
                imageContext.zzd(options.getHintedLanguages());
                recognizer = new FirebaseVisionDocumentTextRecognizer(firebaseApp, imageContext, options.isEnforceCertFingerprintMatch());
                zzatg.put(key, recognizer);
            }
        }
        return recognizer;
    }

    /**
     * Private, so new instances come only from the factory and always pass through the cache.
     */
    private FirebaseVisionDocumentTextRecognizer(FirebaseApp firebaseApp, zzjh imageContext, boolean enforceCertFingerprintMatch) {
        super(firebaseApp, "DOCUMENT_TEXT_DETECTION", imageContext, enforceCertFingerprintMatch);
        zznv.zza(firebaseApp, 1).zza(zzlu.zzs.zzjl(), zzmd.CLOUD_DOCUMENT_TEXT_CREATE);
    }

    public Task<FirebaseVisionDocumentText> processImage(FirebaseVisionImage image) {
        zznv.zza(firebaseApp, 1).zza(zzlu.zzs.zzjl(), zzmd.CLOUD_DOCUMENT_TEXT_DETECT);
        return super.zza(image);
    }

    @Override
    protected final int zznj() {
        return 1024;
    }

    @Override
    protected final int zznk() {
        return 768;
    }

    @Override
    protected final Object zza(zzit response, float scale) {
        // The reciprocal of the scale is passed on; for a scale of 0.5,
        // FirebaseVisionDocumentText.zza receives 2.0.
        return FirebaseVisionDocumentText.zza(response.zzhe(), 1.0f / scale);
    }
}
