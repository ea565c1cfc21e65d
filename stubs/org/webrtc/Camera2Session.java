// Stand-in for WebRTC's Camera2Session: the Camera2 objects of an open session (none here).
package org.webrtc;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;

public class Camera2Session implements CameraSession {
    public CaptureRequest.Builder getCaptureRequestBuilder() { return null; }
    public CameraCaptureSession getCamera2CaptureSession() { return null; }
    public CameraEnumerationAndroid.CaptureFormat getCameraCaptureFormat() { return null; }
    public ImageReader getImageReader() { return null; }
}
