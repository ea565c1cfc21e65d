// Stand-in for WebRTC's AudioTrack: takes a volume, plays nothing.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    public AudioTrack(String id) { super(id, AUDIO_TRACK_KIND); }

    public void setVolume(double volume) {}
}
