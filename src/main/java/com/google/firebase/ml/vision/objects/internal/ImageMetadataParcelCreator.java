/*
 * Rebuilds image metadata from a SafeParcel. The header gives the object's end position, then
 * field headers are read one at a time until that position, and each id stores width, height, id,
 * timestamp or rotation.
 */
package com.google.firebase.ml.vision.objects.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an {@link ImageMetadataParcel} by the field ids it writes; unknown ids are skipped. */
public class ImageMetadataParcelCreator implements Parcelable.Creator<ImageMetadataParcel> {

    @Override
    public ImageMetadataParcel createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Absent fields stay 0: a parcel holding only ids 1 and 2 yields that width and height,
        // with id, timestamp and rotation all 0. A repeated id overwrites the earlier value.
        int width = 0, height = 0, id = 0, rotation = 0;
        long timestampMillis = 0;
        while (in.dataPosition() < end) {
            switch (SafeParcelReader.readFieldId(in)) {
                case 1: width = SafeParcelReader.readInt(in); break;
                case 2: height = SafeParcelReader.readInt(in); break;
                case 3: id = SafeParcelReader.readInt(in); break;
                case 4: timestampMillis = SafeParcelReader.readLong(in); break;
                case 5: rotation = SafeParcelReader.readInt(in); break;
                default: SafeParcelReader.skipField(in);
            }
        }
        return new ImageMetadataParcel(width, height, id, timestampMillis, rotation);
    }

    @Override
    public ImageMetadataParcel[] newArray(int size) {
        return new ImageMetadataParcel[size];
    }
}
