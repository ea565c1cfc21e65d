// Stand-in for WebRTC's CameraSession: one opened camera.
package org.webrtc;

public interface CameraSession {
    /** Told of each camera session a capturer opens. */
    interface Listener {
        void onSession(CameraSession session);
    }
}
