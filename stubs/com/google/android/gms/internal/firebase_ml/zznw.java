// Stand-in for Play services' cache key: an app's persistence key paired with options, equal when both are.
package com.google.android.gms.internal.firebase_ml;

import java.util.Objects;

public final class zznw<T> {
    private final String appKey;
    private final T options;

    private zznw(String appKey, T options) {
        this.appKey = appKey;
        this.options = options;
    }

    public static <T> zznw<T> zzj(String appKey, T options) {
        return new zznw<>(appKey, options);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof zznw)) return false;
        zznw<?> other = (zznw<?>) o;
        return Objects.equals(appKey, other.appKey) && Objects.equals(options, other.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appKey, options);
    }
}
