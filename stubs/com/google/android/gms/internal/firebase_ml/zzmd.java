// Stand-in for Play services' ML log event names.
package com.google.android.gms.internal.firebase_ml;

public enum zzmd {
    CLOUD_DOCUMENT_TEXT_CREATE,
    CLOUD_DOCUMENT_TEXT_DETECT
}
