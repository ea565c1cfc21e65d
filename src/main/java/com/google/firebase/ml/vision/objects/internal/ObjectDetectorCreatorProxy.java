/*
 * Client side of the creator interface. newObjectDetector sends the options in a Binder
 * transaction and turns the returned binder into an IObjectDetector. It uses the in-process object
 * when one exists and an ObjectDetectorProxy otherwise.
 */
package com.google.firebase.ml.vision.objects.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.firebase_ml.zzb;
import com.google.android.gms.internal.firebase_ml.zzd;

/** Object detector creator proxy to talk with the creator through IPC. */
public final class ObjectDetectorCreatorProxy extends zzb implements ObjectDetectorCreator {

    ObjectDetectorCreatorProxy(IBinder binder) {
        super(binder, "com.google.firebase.ml.vision.objects.internal.IObjectDetectorCreator");
    }

    @Override
    public final IObjectDetector newObjectDetector(ObjectDetectorOptionsParcel options)
            throws RemoteException {
        Parcel request = obtainAndWriteInterfaceToken();
        zzd.zza(request, options);
        // Code 1 must match the case that ObjectDetectorCreatorStub sends to newObjectDetector,
        // because that stub returns false for any other code.
        Parcel reply = transactAndReadException(1, request);
        IBinder binder = reply.readStrongBinder();
        IObjectDetector detector;
        // A null binder in the reply gives a null detector, so callers must check the result.
        if (binder == null) {
            detector = null;
        } else {
            // Use the local implementation when in the same process, else a proxy.
            IInterface local =
                    binder.queryLocalInterface("com.google.firebase.ml.vision.objects.internal.IObjectDetector");
            detector = local instanceof IObjectDetector ?
                    (IObjectDetector) local : new ObjectDetectorProxy(binder);
        }
        reply.recycle();
        return detector;
    }
}
