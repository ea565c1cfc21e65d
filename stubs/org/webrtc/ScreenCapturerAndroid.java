// Stand-in for WebRTC's ScreenCapturerAndroid: reports start and stop to its observer; captures no screen.
package org.webrtc;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;

public class ScreenCapturerAndroid implements VideoCapturer {
    private final Intent mediaProjectionPermissionResultData;
    private final MediaProjection.Callback mediaProjectionCallback;
    private CapturerObserver observer;
    private boolean capturing;

    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
        this.mediaProjectionPermissionResultData = mediaProjectionPermissionResultData;
        this.mediaProjectionCallback = mediaProjectionCallback;
    }

    @Override public void initialize(SurfaceTextureHelper helper, Context applicationContext, CapturerObserver capturerObserver) {
        observer = capturerObserver;
    }

    /**
     * Only reports a successful start: unlike WebRTC, it creates no MediaProjection or virtual
     * display, so no frames reach the observer.
     */
    @Override public void startCapture(int width, int height, int framerate) {
        if (capturing) return;
        capturing = true;
        if (observer != null) observer.onCapturerStarted(true);
    }

    @Override public void stopCapture() {
        if (!capturing) return;
        capturing = false;
        if (observer != null) observer.onCapturerStopped();
        if (mediaProjectionCallback != null) mediaProjectionCallback.onStop();
    }

    @Override public void changeCaptureFormat(int width, int height, int framerate) {}

    public void dispose() {}
}
