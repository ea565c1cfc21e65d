// Stand-in for Play services' cloud vision response: the recognized text annotation, or null when there is none.
package com.google.android.gms.internal.firebase_ml;

public final class zzit {
    private final String textAnnotation;

    public zzit(String textAnnotation) {
        this.textAnnotation = textAnnotation;
    }

    public String zzhe() {
        return textAnnotation;
    }
}
