// Stand-in for WebRTC's RTCStatsReport: the stats objects of one connection at one time.
package org.webrtc;

import java.util.Map;

public class RTCStatsReport {
    private final long timestampUs;
    private final Map<String, RTCStats> stats;

    public RTCStatsReport(long timestampUs, Map<String, RTCStats> stats) {
        this.timestampUs = timestampUs;
        this.stats = stats;
    }

    public double getTimestampUs() { return timestampUs; }
    public Map<String, RTCStats> getStatsMap() { return stats; }
    @Override public String toString() { return "{timestampUs: " + timestampUs + ", stats: " + stats + "}"; }
}
