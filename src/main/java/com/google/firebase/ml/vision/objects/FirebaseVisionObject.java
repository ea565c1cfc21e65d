package com.google.firebase.ml.vision.objects;

/** An object found by {@link FirebaseVisionObjectDetector}. */
public class FirebaseVisionObject {
}
