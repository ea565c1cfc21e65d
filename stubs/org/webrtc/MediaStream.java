// Stand-in for WebRTC's MediaStream: an id with its audio and video tracks.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final String id;
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();

    public MediaStream(String id) { this.id = id; }

    /**
     * A null track gives false here; WebRTC's dereferences the track first.
     */
    public boolean addTrack(AudioTrack track) { return track != null && audioTracks.add(track); }
    public boolean addTrack(VideoTrack track) { return track != null && videoTracks.add(track); }
    public boolean removeTrack(AudioTrack track) { return audioTracks.remove(track); }
    public boolean removeTrack(VideoTrack track) { return videoTracks.remove(track); }
}
