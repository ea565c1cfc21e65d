// Stand-in for WebRTC's Camera2Session: the Camera2 objects of an open session, its request builder and format (no image reader).
package org.webrtc;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;

public class Camera2Session implements CameraSession {
    private final CaptureRequest.Builder captureRequestBuilder;
    private final CameraCaptureSession captureSession;
    private final CameraEnumerationAndroid.CaptureFormat captureFormat;

    Camera2Session(CaptureRequest.Builder captureRequestBuilder, CameraCaptureSession captureSession, CameraEnumerationAndroid.CaptureFormat captureFormat) {
        this.captureRequestBuilder = captureRequestBuilder;
        this.captureSession = captureSession;
        this.captureFormat = captureFormat;
    }

    public CaptureRequest.Builder getCaptureRequestBuilder() { return captureRequestBuilder; }
    public CameraCaptureSession getCamera2CaptureSession() { return captureSession; }
    public CameraEnumerationAndroid.CaptureFormat getCameraCaptureFormat() { return captureFormat; }
    public ImageReader getImageReader() { return null; }
}
