/*
 * Binder interface whose one call turns parceled detector options into an IObjectDetector.
 */
package com.google.firebase.ml.vision.objects.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ObjectDetectorCreator extends IInterface {

    IObjectDetector newObjectDetector(
            ObjectDetectorOptionsParcel options
    ) throws RemoteException;
}
