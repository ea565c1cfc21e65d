// Stand-in for Play services' SafeParcelable: a Parcelable written by field ids, and its annotations.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

public interface SafeParcelable extends Parcelable {
    @Target(ElementType.TYPE)
    @interface Class {
        String creator();
    }

    @Target(ElementType.FIELD)
    @interface Field {
        int id();
    }

    @Target(ElementType.CONSTRUCTOR)
    @interface Constructor {
    }

    @Target(ElementType.PARAMETER)
    @interface Param {
        int id();
    }
}
