package com.google.firebase.ml.vision.objects.internal;

import com.google.android.gms.internal.firebase_ml.zzqj;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.objects.FirebaseVisionObject;
import com.google.firebase.ml.vision.objects.FirebaseVisionObjectDetectorOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The image processor behind {@link com.google.firebase.ml.vision.objects.FirebaseVisionObjectDetector}.
 * The detector itself is a Play services module; none is installed here, so no objects are found.
 */
public final class zzh implements zzqj<List<FirebaseVisionObject>> {

    public zzh(FirebaseApp firebaseApp, FirebaseVisionObjectDetectorOptions options) {
    }

    @Override
    public List<FirebaseVisionObject> zza(FirebaseVisionImage image, boolean isStream, boolean rotate) {
        return new ArrayList<>();
    }
}
