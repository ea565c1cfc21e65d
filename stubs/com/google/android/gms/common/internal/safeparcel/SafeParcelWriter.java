// Stand-in for Play services' SafeParcelWriter: a header with the length, then fields as (id, length, value).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class SafeParcelWriter {
    static final int OBJECT_HEADER = 0x4f45;

    public static int beginObjectHeader(Parcel p) {
        p.writeInt(OBJECT_HEADER);
        return beginLength(p);
    }

    public static void finishObjectHeader(Parcel p, int start) {
        finishLength(p, start);
    }

    public static void writeInt(Parcel p, int id, int value) {
        int start = beginField(p, id);
        p.writeInt(value);
        finishLength(p, start);
    }

    public static void writeLong(Parcel p, int id, long value) {
        int start = beginField(p, id);
        p.writeLong(value);
        finishLength(p, start);
    }

    public static void writeBoolean(Parcel p, int id, boolean value) {
        writeInt(p, id, value ? 1 : 0);
    }

    public static void writeIntegerObject(Parcel p, int id, Integer value, boolean writeNull) {
        if (value != null) writeInt(p, id, value);
        else if (writeNull) writeNull(p, id);
    }

    public static void writeFloatObject(Parcel p, int id, Float value, boolean writeNull) {
        if (value == null) {
            if (writeNull) writeNull(p, id);
            return;
        }
        int start = beginField(p, id);
        p.writeFloat(value);
        finishLength(p, start);
    }

    public static void writeString(Parcel p, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) writeNull(p, id);
            return;
        }
        int start = beginField(p, id);
        p.writeString(value);
        finishLength(p, start);
    }

    public static void writeIntArray(Parcel p, int id, int[] value, boolean writeNull) {
        if (value == null) {
            if (writeNull) writeNull(p, id);
            return;
        }
        int start = beginField(p, id);
        p.writeIntArray(value);
        finishLength(p, start);
    }

    private static void writeNull(Parcel p, int id) {
        p.writeInt(id);
        p.writeInt(0);
    }

    /**
     * Id and length take an int each here; Play services packs both into one int when the length
     * fits in 16 bits.
     */
    private static int beginField(Parcel p, int id) {
        p.writeInt(id);
        return beginLength(p);
    }

    private static int beginLength(Parcel p) {
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void finishLength(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }
}
