package com.google.firebase.ml.vision.document;

/** Text recognized in a document image. */
public class FirebaseVisionDocumentText {

    private final String text;

    private FirebaseVisionDocumentText(String text) {
        this.text = text;
    }

    /** Converts a cloud text annotation; a missing annotation is a document with no text. */
    public static FirebaseVisionDocumentText zza(String annotation, float scale) {
        return new FirebaseVisionDocumentText(annotation == null ? "" : annotation);
    }

    public String getText() {
        return text;
    }
}
