// Stand-in for WebRTC's RtpSender: the track a transceiver sends and its parameters.
package org.webrtc;

import java.util.List;

public class RtpSender {
    private MediaStreamTrack track;
    private RtpParameters parameters;

    RtpSender(MediaStreamTrack track, List<RtpParameters.Encoding> encodings) {
        this.track = track;
        this.parameters = new RtpParameters(encodings);
    }

    public MediaStreamTrack track() { return track; }
    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) { this.track = track; return true; }
    public RtpParameters getParameters() { return new RtpParameters(parameters.encodings); }
    /**
     * Accepts any parameters; WebRTC refuses ones not from the latest getParameters call.
     */
    public boolean setParameters(RtpParameters parameters) { this.parameters = parameters; return true; }
}
