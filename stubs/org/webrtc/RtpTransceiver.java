// Stand-in for WebRTC's RtpTransceiver: a media section with its sender.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpTransceiver {
    public enum RtpTransceiverDirection { SEND_RECV, SEND_ONLY, RECV_ONLY, INACTIVE }

    public static final class RtpTransceiverInit {
        final RtpTransceiverDirection direction;
        final List<String> streamIds;
        final List<RtpParameters.Encoding> sendEncodings;

        public RtpTransceiverInit(RtpTransceiverDirection direction, List<String> streamIds,
                                  List<RtpParameters.Encoding> sendEncodings) {
            this.direction = direction;
            this.streamIds = new ArrayList<>(streamIds);
            this.sendEncodings = new ArrayList<>(sendEncodings);
        }
    }

    private final String mid;
    private final String kind;
    private RtpTransceiverDirection direction;
    private final RtpSender sender;
    final List<String> streamIds;

    RtpTransceiver(String mid, String kind, RtpTransceiverDirection direction, RtpSender sender, List<String> streamIds) {
        this.mid = mid;
        this.kind = kind;
        this.direction = direction;
        this.sender = sender;
        this.streamIds = streamIds;
    }

    public String getMid() { return mid; }
    public String getMediaType() { return kind; }
    public RtpSender getSender() { return sender; }
    public RtpTransceiverDirection getDirection() { return direction; }
    /**
     * Always keeps the given direction and returns true; WebRTC hands it to the native transceiver
     * and returns that result.
     */
    public boolean setDirection(RtpTransceiverDirection direction) { this.direction = direction; return true; }
}
