// Stand-in for Play services' SafeParcelReader: reads what SafeParcelWriter writes.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class SafeParcelReader {
    /** Checks the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel p) {
        if (p.readInt() != SafeParcelWriter.OBJECT_HEADER) throw new IllegalArgumentException("not a SafeParcelable object");
        int length = p.readInt();
        return p.dataPosition() + length;
    }

    /** Reads the next field's id; its length and value follow. */
    public static int readFieldId(Parcel p) {
        return p.readInt();
    }

    public static int readInt(Parcel p) {
        p.readInt();
        return p.readInt();
    }

    public static long readLong(Parcel p) {
        p.readInt();
        return p.readLong();
    }

    public static boolean readBoolean(Parcel p) {
        return readInt(p) != 0;
    }

    public static Integer readIntegerObject(Parcel p) {
        return p.readInt() == 0 ? null : p.readInt();
    }

    public static Float readFloatObject(Parcel p) {
        return p.readInt() == 0 ? null : p.readFloat();
    }

    public static String readString(Parcel p) {
        return p.readInt() == 0 ? null : p.readString();
    }

    public static int[] readIntArray(Parcel p) {
        return p.readInt() == 0 ? null : p.createIntArray();
    }

    public static void skipField(Parcel p) {
        int length = p.readInt();
        p.setDataPosition(p.dataPosition() + length);
    }
}
