// Stand-in for WebRTC's RtpReceiver: the remote track a transceiver receives.
package org.webrtc;

import java.util.Collections;

public class RtpReceiver {
    private final String id;
    private final MediaStreamTrack track;
    private final RtpParameters parameters;

    RtpReceiver(String id, MediaStreamTrack track, long ssrc) {
        this.id = id;
        this.track = track;
        // Fixed single encoding with this SSRC; WebRTC asks the native receiver.
        RtpParameters.Encoding e = new RtpParameters.Encoding(null, true, null);
        e.ssrc = ssrc;
        this.parameters = new RtpParameters(Collections.singletonList(e));
    }

    public String id() { return id; }
    public MediaStreamTrack track() { return track; }
    public RtpParameters getParameters() { return parameters; }
}
