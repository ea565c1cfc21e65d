/*
 * Receiving side of the creator interface. asInterface returns an in-process implementation or
 * wraps a remote binder in ObjectDetectorCreatorProxy. dispatchTransaction unpacks incoming calls
 * and hands them to the subclass's newObjectDetector.
 */
package com.google.firebase.ml.vision.objects.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.firebase_ml.zza;
import com.google.android.gms.internal.firebase_ml.zzd;

/**
 * Object detector creator stub that receives creation calls through IPC.
 */
public abstract class ObjectDetectorCreatorStub extends zza implements ObjectDetectorCreator {

    public static ObjectDetectorCreator asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }

        IInterface local =
                binder.queryLocalInterface("com.google.firebase.ml.vision.objects.internal.IObjectDetectorCreator");

        return local instanceof ObjectDetectorCreator ?
                (ObjectDetectorCreator) local : new ObjectDetectorCreatorProxy(binder);
    }

    public ObjectDetectorCreatorStub() {
        super("com.google.firebase.ml.vision.objects.internal.IObjectDetectorCreator");
    }

    @Override
    protected final boolean dispatchTransaction(
            int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {

        switch (transactionCode) {
            // Code 1 is the only transaction handled here. It reads the options with
            // ObjectDetectorOptionsParcel.CREATOR and calls the subclass. writeNoException goes
            // before the result because a Binder reply is read in that order.
            case 1:
                IObjectDetector result = newObjectDetector(
                        zzd.zza(data, ObjectDetectorOptionsParcel.CREATOR));

                reply.writeNoException();
                zzd.zza(reply, result);
                return true;
            // Returning false reports that the code was not handled.
            default:
                return false;
        }
    }
}
