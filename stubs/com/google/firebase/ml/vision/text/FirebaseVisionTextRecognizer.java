// Stand-in for Firebase ML Vision's on-device text recognizer: no recognition model here, so it finds no text.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.Collections;

public final class FirebaseVisionTextRecognizer {
    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        image.zznm();
        return Task.forResult(new FirebaseVisionText(Collections.emptyList()));
    }
}
