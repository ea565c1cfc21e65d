package com.google.firebase.ml.vision.objects;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml.zznw;
import com.google.android.gms.internal.firebase_ml.zzql;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.objects.internal.zzh;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Main entry point of the on-device object detection and tracking API. This API supports stream
 * detection as well as single image detection.
 *
 * <p>Generally, the class is used as follows:
 *
 * <pre>{@code
 * FirebaseApp app = FirebaseApp.getInstance();
 * FirebaseVisionObjectDetectorOptions options = new FirebaseVisionObjectDetectorOptions.Builder()
 *      .setDetectorMode(FirebaseVisionObjectDetectorOptions.STREAM_MODE)
 *      .build();
 * FirebaseVisionObjectDetector objectDetector =
 *      FirebaseVisionObjectDetector.getInstance(app, options);
 *
 * // For each image frame from your input stream
 * Task<List<FirebaseVisionObject>> task = objectDetector.processImage(image);
 * }</pre>
 *
 * <p>For use on a stream of images, see {@link
 * #getInstance(FirebaseApp,FirebaseVisionObjectDetectorOptions)}
 */
public class FirebaseVisionObjectDetector
        extends zzql<List<FirebaseVisionObject>> {

    /**
     * Cache shared by every caller and guarded only by the class lock that getInstance holds. Each
     * key pairs the app's persistence key with the options, so one detector exists per app and
     * option set.
     */
    private static final Map<zznw<FirebaseVisionObjectDetectorOptions>,
            FirebaseVisionObjectDetector> instances = new HashMap<>();

    /**
     * This is the way to get an instance of this class. Instances are cached per app and options.
     *
     * @param detectorOptions Options for controlling and guide the detection process.
     */
    public static synchronized FirebaseVisionObjectDetector getInstance(
            FirebaseApp firebaseApp, FirebaseVisionObjectDetectorOptions detectorOptions) {

        // All inputs are checked before the key is built, so a null app, app name, context or
        // options fails here with a clear message.
        Preconditions.checkNotNull(firebaseApp, "You must provide a valid FirebaseApp.");
        Preconditions.checkNotNull(
                firebaseApp.getPersistenceKey(), "Firebase app name must not be null");
        Preconditions.checkNotNull(
                firebaseApp.getApplicationContext(), "You must provide a valid Context.");
        Preconditions.checkNotNull(
                detectorOptions, "You must provide a valid FirebaseVisionObjectDetectorOptions.");

        // For an existing detector to be found, equal options must give an equal key.
        // FirebaseVisionObjectDetectorOptions overrides equals and hashCode for this.
        zznw<FirebaseVisionObjectDetectorOptions> key =
                zznw.zzj(firebaseApp.getPersistenceKey(), detectorOptions);

        // This get-then-put is atomic only because the method is synchronized. Without that, two
        // threads could each create a detector for the same key.
        FirebaseVisionObjectDetector objectDetector = instances.get(key);
        if (objectDetector == null) {
            objectDetector = new FirebaseVisionObjectDetector(firebaseApp, detectorOptions);
            instances.put(key, objectDetector);
        }
        return objectDetector;
    }

    private FirebaseVisionObjectDetector(
            FirebaseApp firebaseApp, FirebaseVisionObjectDetectorOptions detectorOptions) {

        super(firebaseApp, new zzh(firebaseApp, detectorOptions));
    }

    /**
     * Detects objects in the given image.
     *
     * <p>Note that it is important to re-use the same {@link FirebaseVisionObjectDetector} instance
     * for detecting objects in a sequence of images when there is the need to track the identity of
     * detected objects across images.
     *
     * @param image The {@link FirebaseVisionImage} to process.
     * @return Task that will complete with the detected objects.
     */
    public Task<List<FirebaseVisionObject>> processImage(FirebaseVisionImage image) {
        // The image must be non-null, since it is dereferenced here before any task is created.
        image.zznm();
        return super.zza(image,
                false,
                true);
    }
}
