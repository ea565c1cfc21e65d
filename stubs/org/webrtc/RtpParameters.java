// Stand-in for WebRTC's RtpParameters: the encodings a sender or receiver uses.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpParameters {
    public enum DegradationPreference { DISABLED, MAINTAIN_FRAMERATE, MAINTAIN_RESOLUTION, BALANCED }

    public static class Encoding {
        public String rid;
        public boolean active;
        public double bitratePriority = 1.0;
        public Integer maxBitrateBps;
        public Integer maxFramerate;
        public Double scaleResolutionDownBy;
        public Long ssrc;

        public Encoding(String rid, boolean active, Double scaleResolutionDownBy) {
            this.rid = rid;
            this.active = active;
            this.scaleResolutionDownBy = scaleResolutionDownBy;
        }
    }

    /**
     * Only encodings kept; WebRTC's also holds codecs, RTCP, header extensions and degradation
     * preference.
     */
    public final List<Encoding> encodings;

    public RtpParameters(List<Encoding> encodings) { this.encodings = new ArrayList<>(encodings); }
}
