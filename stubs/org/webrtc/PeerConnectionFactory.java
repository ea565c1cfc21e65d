// Stand-in for WebRTC's PeerConnectionFactory: makes the stand-in connections, streams, sources and tracks.
package org.webrtc;

public class PeerConnectionFactory {
    private boolean disposed;

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        // After dispose this gives null; WebRTC throws IllegalStateException instead.
        return disposed ? null : new PeerConnection(configuration, observer);
    }

    public MediaStream createLocalMediaStream(String label) { return new MediaStream(label); }
    public AudioSource createAudioSource(MediaConstraints constraints) { return new AudioSource(constraints); }
    public AudioTrack createAudioTrack(String id, AudioSource source) { return new AudioTrack(id); }
    public VideoSource createVideoSource(boolean isScreencast) { return new VideoSource(isScreencast); }
    public VideoTrack createVideoTrack(String id, VideoSource source) { return new VideoTrack(id, source); }
    public void dispose() { disposed = true; }
}
