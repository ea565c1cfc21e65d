// Stand-in for Play services' parcel helpers: nullable Parcelables and binders in and out of a Parcel.
package com.google.android.gms.internal.firebase_ml;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzd {
    public static void zza(Parcel p, Parcelable value) {
        if (value == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            value.writeToParcel(p, 0);
        }
    }

    public static void zza(Parcel p, IInterface value) {
        p.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static <T extends Parcelable> T zza(Parcel p, Parcelable.Creator<T> creator) {
        return p.readInt() == 0 ? null : creator.createFromParcel(p);
    }
}
