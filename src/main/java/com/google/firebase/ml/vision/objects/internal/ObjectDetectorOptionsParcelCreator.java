/*
 * Decodes detector options from a SafeParcel by walking field headers up to the end position read
 * from the header, keeping the mode and the two flags by field id.
 */
package com.google.firebase.ml.vision.objects.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an {@link ObjectDetectorOptionsParcel} by the field ids it writes; unknown ids are skipped. */
public class ObjectDetectorOptionsParcelCreator implements Parcelable.Creator<ObjectDetectorOptionsParcel> {

    @Override
    public ObjectDetectorOptionsParcel createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Missing fields keep these defaults, mode 0 and both flags false; if an id repeats, the
        // later value overwrites the earlier one.
        int mode = 0;
        boolean multipleObjects = false, classification = false;
        while (in.dataPosition() < end) {
            switch (SafeParcelReader.readFieldId(in)) {
                case 1: mode = SafeParcelReader.readInt(in); break;
                case 2: multipleObjects = SafeParcelReader.readBoolean(in); break;
                case 3: classification = SafeParcelReader.readBoolean(in); break;
                // Skipping consumes the field's whole payload, so the next readFieldId starts on a
                // field header.
                default: SafeParcelReader.skipField(in);
            }
        }
        return new ObjectDetectorOptionsParcel(mode, multipleObjects, classification);
    }

    @Override
    public ObjectDetectorOptionsParcel[] newArray(int size) {
        return new ObjectDetectorOptionsParcel[size];
    }
}
