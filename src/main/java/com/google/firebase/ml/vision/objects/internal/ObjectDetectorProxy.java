/*
 * Client side of IObjectDetector. Each method sends one Binder transaction: code 1 for
 * detectInFrame, 2 for start and 3 for stop. The receiving implementation must dispatch the same
 * codes.
 */
package com.google.firebase.ml.vision.objects.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.firebase_ml.zzb;
import com.google.android.gms.internal.firebase_ml.zzd;

/** Object detector proxy to talk with the detector through IPC. */
public final class ObjectDetectorProxy extends zzb implements IObjectDetector {

    ObjectDetectorProxy(IBinder binder) {
        super(binder, "com.google.firebase.ml.vision.objects.internal.IObjectDetector");
    }

    @Override
    public final ObjectParcel[] detectInFrame(IObjectWrapper data, ImageMetadataParcel metadata)
            throws RemoteException {
        Parcel request = obtainAndWriteInterfaceToken();
        zzd.zza(request, data);
        zzd.zza(request, metadata);
        // The reply is read as a typed array built by ObjectParcel.CREATOR. It is recycled only
        // after that read, because the array's objects are created from its contents.
        Parcel reply = transactAndReadException(1, request);
        ObjectParcel[] results = reply.createTypedArray(ObjectParcel.CREATOR);
        reply.recycle();
        return results;
    }

    @Override
    public final void start() throws RemoteException {
        Parcel request = obtainAndWriteInterfaceToken();
        // start and stop send only what obtainAndWriteInterfaceToken puts in the request and read
        // no result back.
        transactAndReadExceptionReturnVoid(2, request);
    }

    @Override
    public final void stop() throws RemoteException {
        Parcel request = obtainAndWriteInterfaceToken();
        transactAndReadExceptionReturnVoid(3, request);
    }
}
