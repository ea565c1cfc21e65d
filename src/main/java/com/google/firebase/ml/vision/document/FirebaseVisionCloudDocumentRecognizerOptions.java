/*
 * Carries the language hints and the certificate-fingerprint flag, and defines value equality over
 * both. Two options built from equal lists and the same flag are interchangeable as map or cache
 * keys.
 */
package com.google.firebase.ml.vision.document;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Options of {@link FirebaseVisionDocumentTextRecognizer}; equal options share one cached recognizer. */
public class FirebaseVisionCloudDocumentRecognizerOptions {

    private final List<String> hintedLanguages;
    private final boolean enforceCertFingerprintMatch;

    public FirebaseVisionCloudDocumentRecognizerOptions(List<String> hintedLanguages, boolean enforceCertFingerprintMatch) {
        // The list is copied, so later edits to the caller's list cannot change equals or
        // hashCode; a null list throws here.
        this.hintedLanguages = new ArrayList<>(hintedLanguages);
        this.enforceCertFingerprintMatch = enforceCertFingerprintMatch;
    }

    public List<String> getHintedLanguages() {
        return hintedLanguages;
    }

    public boolean isEnforceCertFingerprintMatch() {
        return enforceCertFingerprintMatch;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FirebaseVisionCloudDocumentRecognizerOptions)) {
            return false;
        }
        FirebaseVisionCloudDocumentRecognizerOptions other = (FirebaseVisionCloudDocumentRecognizerOptions) obj;
        // List equality depends on order, so ["en","fr"] and ["fr","en"] give unequal options; a
        // null obj fails the instanceof check and returns false.
        return hintedLanguages.equals(other.hintedLanguages)
                && enforceCertFingerprintMatch == other.enforceCertFingerprintMatch;
    }

    @Override
    public int hashCode() {
        return Objects.hash(hintedLanguages, enforceCertFingerprintMatch);
    }
}
