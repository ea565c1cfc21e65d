/*
 * Carries one frame's width, height, id, timestamp and rotation across a Binder call as a
 * SafeParcelable. The constructor and writeToParcel tie each value to the same field id, and
 * CREATOR rebuilds the object on the receiving side.
 */
package com.google.firebase.ml.vision.objects.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** Parcelable version of ImageMetadata. */
@SafeParcelable.Class(creator = "ImageMetadataParcelCreator")
public class ImageMetadataParcel extends AbstractSafeParcelable {

    @Field(id = 1)
    public final int width;

    @Field(id = 2)
    public final int height;

    @Field(id = 3)
    public final int id;

    @Field(id = 4)
    public final long timestampMillis;

    @Field(id = 5)
    public final int rotation;

    @Constructor
    public ImageMetadataParcel(
            @Param(id = 1) int width,
            @Param(id = 2) int height,
            @Param(id = 3) int id,
            @Param(id = 4) long timestampMillis,
            @Param(id = 5) int rotation) {

        this.width = width;
        this.height = height;
        this.id = id;
        this.timestampMillis = timestampMillis;
        this.rotation = rotation;
    }

    /**
     * This is the creator named in the class annotation, and it must read back the same ids that
     * writeToParcel writes.
     */
    public static final Creator<ImageMetadataParcel> CREATOR = new ImageMetadataParcelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to record the
        // object's length, so every field write must sit between the two calls.
        int beginningPosition = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, width);
        SafeParcelWriter.writeInt(dest, 2, height);
        SafeParcelWriter.writeInt(dest, 3, id);
        SafeParcelWriter.writeLong(dest, 4, timestampMillis);
        SafeParcelWriter.writeInt(dest, 5, rotation);
        SafeParcelWriter.finishObjectHeader(dest, beginningPosition);
    }
}
