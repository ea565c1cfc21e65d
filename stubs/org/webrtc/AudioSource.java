// Stand-in for WebRTC's AudioSource: remembers the constraints it was made with.
package org.webrtc;

public class AudioSource {
    private final MediaConstraints constraints;

    public AudioSource(MediaConstraints constraints) { this.constraints = constraints; }

    public MediaConstraints getConstraints() { return constraints; }
    public void dispose() {}
}
