package com.google.firebase.ml.vision.objects;

import com.google.android.gms.common.internal.Objects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The {@link FirebaseVisionObjectDetectorOptions} provides configuration for
 * detecting/tracking objects via {@link FirebaseVisionObjectDetector}.
 */
public class FirebaseVisionObjectDetectorOptions {

    /**
     * Detector mode for the {@link FirebaseVisionObjectDetector}: {@link #STREAM_MODE} or
     * {@link #SINGLE_IMAGE_MODE}.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DetectorMode {}

    /**
     * Values accepted by setDetectorMode. STREAM_MODE is the Builder default.
     */
    public static final int STREAM_MODE = 1;
    public static final int SINGLE_IMAGE_MODE = 2;

    /**
     * These fields are immutable, and all three take part in equals and hashCode. That lets
     * getInstance reuse a cached detector for an equal options object.
     */
    private final int detectorMode;
    private final boolean multipleObjects;
    private final boolean classification;

    private FirebaseVisionObjectDetectorOptions(int mode, boolean multiObjects, boolean classification) {
        this.detectorMode = mode;
        this.multipleObjects = multiObjects;
        this.classification = classification;
    }

    @DetectorMode
    public final int getDetectorMode() {
        return detectorMode;
    }

    public final boolean getClassification() {
        return classification;
    }

    public final boolean getMultipleObjects() {
        return multipleObjects;
    }

    /**
     * equals and hashCode must cover the same fields. A field added to one but not the other would
     * make detector cache lookups miss or collide.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FirebaseVisionObjectDetectorOptions)) {
            return false;
        }

        FirebaseVisionObjectDetectorOptions options = (FirebaseVisionObjectDetectorOptions) obj;
        return options.detectorMode == detectorMode &&
                options.classification == classification &&
                options.multipleObjects == multipleObjects;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(detectorMode, classification, multipleObjects);
    }

    /**
     * The builder used to create {@link FirebaseVisionObjectDetectorOptions}.
     */
    public static class Builder {

        /**
         * With no setters called, build() gives (STREAM_MODE, false, false).
         */
        private int detectorMode = STREAM_MODE;
        private boolean multipleObjects = false;
        private boolean classification = false;

        public Builder() {}

        /**
         * Sets the detection mode for the detector. Default to {@link #STREAM_MODE}.
         */
        public Builder setDetectorMode(@DetectorMode int detectorMode) {
            this.detectorMode = detectorMode;
            return this;
        }

        /**
         * Enables the detector to detect multiple objects.
         */
        public Builder enableMultipleObjects() {
            // This can only switch the flag on. A builder has no call to switch it back off.
            this.multipleObjects = true;
            return this;
        }

        /**
         * Enables object classification.
         */
        public Builder enableClassification() {
            this.classification = true;
            return this;
        }

        /**
         * Returns a {@link FirebaseVisionObjectDetectorOptions} based on the configurations set into the
         * {@link Builder}.
         */
        public FirebaseVisionObjectDetectorOptions build() {
            // Each call returns a new immutable instance, so later changes to the builder do not
            // affect options already built.
            return new FirebaseVisionObjectDetectorOptions(
                    detectorMode, multipleObjects, classification);
        }
    }
}
