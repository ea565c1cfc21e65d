// Stand-in for Play services' ML usage logger: records nothing.
package com.google.android.gms.internal.firebase_ml;

import com.google.firebase.FirebaseApp;

public final class zznv {
    private static final zznv INSTANCE = new zznv();

    public static zznv zza(FirebaseApp app, int kind) {
        return INSTANCE;
    }

    public void zza(zzlu.zzs event, zzmd name) {
    }
}
