// Stand-in for WebRTC's CameraEnumerator: lists cameras, their facing and formats, and makes capturers.
package org.webrtc;

import java.util.List;

public interface CameraEnumerator {
    String[] getDeviceNames();
    boolean isFrontFacing(String deviceName);
    boolean isBackFacing(String deviceName);
    List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName);
    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler,
                                       CameraSession.Listener sessionListener);
}
