/*
 * Carries one detected object across Binder as a SafeParcelable: its bounding box, tracking id,
 * confidence, entity id and category. ObjectDetectorProxy reads an array of these through CREATOR
 * after detectInFrame.
 */
package com.google.firebase.ml.vision.objects.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ObjectParcelCreator")
public class ObjectParcel extends AbstractSafeParcelable {

    @Field(id = 1)
    public final int[] boundingBox;

    /**
     * trackingId and confidence are boxed so they can be null. A null value is left out of the
     * parcel and reads back as null.
     */
    @Field(id = 2)
    public final Integer trackingId;

    @Field(id = 3)
    public final Float confidence;

    @Field(id = 4)
    public final String entityId;

    @Field(id = 5)
    public final int category;

    @Constructor
    public ObjectParcel(
            @Param(id = 1) int[] boundingBox,
            @Param(id = 2) Integer trackingId,
            @Param(id = 3) Float confidence,
            @Param(id = 4) String entityId,
            @Param(id = 5) int category) {

        this.boundingBox = boundingBox;
        this.trackingId = trackingId;
        this.confidence = confidence;
        this.entityId = entityId;
        this.category = category;
    }

    public static final Parcelable.Creator<ObjectParcel> CREATOR = new ObjectParcelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int beginningPosition = SafeParcelWriter.beginObjectHeader(dest);
        // The false argument means a null value writes no field at all instead of an explicit null
        // marker, so readers see the field as absent. This holds for all four object fields
        // written here.
        SafeParcelWriter.writeIntArray(dest, 1, boundingBox, false);
        SafeParcelWriter.writeIntegerObject(dest, 2, trackingId, false);
        SafeParcelWriter.writeFloatObject(dest, 3, confidence, false);
        SafeParcelWriter.writeString(dest, 4, entityId, false);
        SafeParcelWriter.writeInt(dest, 5, category);
        SafeParcelWriter.finishObjectHeader(dest, beginningPosition);
    }
}
