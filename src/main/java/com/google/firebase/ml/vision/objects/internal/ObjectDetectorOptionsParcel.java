/*
 * Carries the detector mode and the multiple-object and classification flags across Binder as a
 * SafeParcelable. It is what ObjectDetectorCreator.newObjectDetector receives. writeToParcel
 * writes each value under the id that its constructor parameter is read from.
 */
package com.google.firebase.ml.vision.objects.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** Parcelable version of the detector options. */
@SafeParcelable.Class(creator = "ObjectDetectorOptionsParcelCreator")
public class ObjectDetectorOptionsParcel extends AbstractSafeParcelable {

    @Field(id = 1)
    public final int detectorMode;

    @Field(id = 2)
    public final boolean multipleObjects;

    @Field(id = 3)
    public final boolean classification;

    @Constructor
    public ObjectDetectorOptionsParcel(
            @Param(id = 1) int mode,
            @Param(id = 2) boolean multiObjects,
            @Param(id = 3) boolean classification) {
        this.detectorMode = mode;
        this.multipleObjects = multiObjects;
        this.classification = classification;
    }

    /**
     * ObjectDetectorCreatorStub uses this to read incoming options from a transaction.
     */
    public static final Creator<ObjectDetectorOptionsParcel> CREATOR = new ObjectDetectorOptionsParcelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int beginningPosition = SafeParcelWriter.beginObjectHeader(dest);
        // Ids 1 to 3 must equal the @Field and @Param ids, since the reader matches values by id
        // and not by the order they were written.
        SafeParcelWriter.writeInt(dest, 1, detectorMode);
        SafeParcelWriter.writeBoolean(dest, 2, multipleObjects);
        SafeParcelWriter.writeBoolean(dest, 3, classification);
        SafeParcelWriter.finishObjectHeader(dest, beginningPosition);
    }
}
