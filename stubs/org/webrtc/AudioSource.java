// Stand-in for WebRTC's AudioSource: a microphone source made with constraints (captures nothing).
package org.webrtc;

public class AudioSource {
    public AudioSource(MediaConstraints constraints) {}
}
