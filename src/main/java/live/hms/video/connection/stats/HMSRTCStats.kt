/*
 * Holds connection counters for bytes, packets, loss, bitrates and round-trip time.
 */
package live.hms.video.connection.stats

data class HMSRTCStats(
    val bytesSent: Long,
    val bytesReceived: Long,
    val packetsReceived: Long,
    val packetsLost: Long,
    val bitrateSent: Double,
    val bitrateReceived: Double,
    val roundTripTime: Double,
)
