// Stand-in for WebRTC's VideoProcessor: sits between a source's capturer and its tracks.
package org.webrtc;

public interface VideoProcessor extends CapturerObserver {
    void setSink(VideoSink sink);
}
