// Stand-in for Play services' cloud vision image context (language hints); no cloud call is made here.
package com.google.android.gms.internal.firebase_ml;

import java.util.List;

public final class zzjh {
    public zzjh zzd(List<String> languageHints) {
        return this;
    }
}
