package com.google.firebase.ml.vision.objects.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The remote object detector: transaction 1 detects in a frame, 2 starts and 3 stops it. */
public interface IObjectDetector extends IInterface {

    ObjectParcel[] detectInFrame(IObjectWrapper data, ImageMetadataParcel metadata) throws RemoteException;

    void start() throws RemoteException;

    void stop() throws RemoteException;
}
