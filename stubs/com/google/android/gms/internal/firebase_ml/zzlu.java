// Stand-in for Play services' ML log event types.
package com.google.android.gms.internal.firebase_ml;

public final class zzlu {
    public static final class zzs {
        public static zzs zzjl() {
            return new zzs();
        }
    }
}
