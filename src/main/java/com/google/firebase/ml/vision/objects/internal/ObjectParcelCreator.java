/*
 * Decodes one detected object from a SafeParcel. After the header gives the end position, each
 * field header is read and its id selects the box array, tracking id, confidence, entity id or
 * category.
 */
package com.google.firebase.ml.vision.objects.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an {@link ObjectParcel} by the field ids it writes; absent or unknown fields keep their defaults. */
public class ObjectParcelCreator implements Parcelable.Creator<ObjectParcel> {

    @Override
    public ObjectParcel createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int[] boundingBox = null;
        // The boxed types start as null, so a missing tracking id or confidence stays distinct
        // from 0; boundingBox and entityId also stay null, and category stays 0.
        Integer trackingId = null;
        Float confidence = null;
        String entityId = null;
        int category = 0;
        while (in.dataPosition() < end) {
            switch (SafeParcelReader.readFieldId(in)) {
                case 1: boundingBox = SafeParcelReader.readIntArray(in); break;
                case 2: trackingId = SafeParcelReader.readIntegerObject(in); break;
                case 3: confidence = SafeParcelReader.readFloatObject(in); break;
                case 4: entityId = SafeParcelReader.readString(in); break;
                case 5: category = SafeParcelReader.readInt(in); break;
                // Unknown ids are consumed whole, so the fields after them still line up.
                default: SafeParcelReader.skipField(in);
            }
        }
        return new ObjectParcel(boundingBox, trackingId, confidence, entityId, category);
    }

    @Override
    public ObjectParcel[] newArray(int size) {
        return new ObjectParcel[size];
    }
}
