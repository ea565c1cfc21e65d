// Stand-in for WebRTC's SurfaceTextureHelper: the capture thread and its handler (no texture).
package org.webrtc;

import android.os.Handler;
import android.os.HandlerThread;

public class SurfaceTextureHelper {
    private final Handler handler;

    private SurfaceTextureHelper(String threadName) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * Ignores sharedContext and makes no EGL surface texture, unlike WebRTC.
     */
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    public Handler getHandler() { return handler; }

    public void dispose() { handler.getLooper().quitSafely(); }
}
