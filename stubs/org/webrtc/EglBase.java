// Stand-in for WebRTC's EglBase: a shared rendering context handle (no EGL is made).
package org.webrtc;

public class EglBase {
    public interface Context {}

    private final Context context = new Context() {};

    public static EglBase create() { return new EglBase(); }

    public Context getEglBaseContext() { return context; }
}
