/*
 * Merges two WebRTC stats reports, a transport entry and an ICE candidate pair entry, into one
 * flat Peer snapshot of bytes, packets, round trip times and bitrates. The companion from is the
 * only builder shown. It stamps the result with the transport report's time.
 */
package live.hms.video.connection.degredation

import java.math.BigInteger
import org.webrtc.RTCStats

/**
 * Every property is nullable because any key may be absent from the report it is read from.
 */
internal data class Peer(
    val bytesSent: BigInteger?,
    val packetsSent: BigInteger?,
    val bytesReceived: BigInteger?,
    val packetsReceived: BigInteger?,
    val totalRoundTripTime: Double?,
    val currentRoundTripTime: Double?,
    val availableOutgoingBitrate: Double?,
    val availableIncomingBitrate: Double?,
    val timestampUs: Double?
) : WebrtcStats() {
    companion object {
        val LOCAL_PEER = "LOCAL_PEER"

        /**
         * Both arguments are RTCStats, so swapping them still compiles but reads each key from the
         * wrong report. The ICE pair report's own timestampUs is never used.
         */
        fun from(transportInfo: RTCStats, icePairInfo: RTCStats): Peer {
            val epochTimestamp = transportInfo.timestampUs

            // Bytes, round trip times and bitrates come from the ICE pair; packet counts from the transport
            val icePairMembers = icePairInfo.members
            // Each `as T?` cast yields null for a missing key and throws ClassCastException if the
            // value has another type.
            val bytesSent : BigInteger? = icePairMembers["bytesSent"] as BigInteger?
            val bytesReceived : BigInteger? = icePairMembers["bytesReceived"] as BigInteger?
            val packetsSent : BigInteger? = transportInfo.members["packetsSent"] as BigInteger?
            val packetsReceived : BigInteger? = transportInfo.members["packetsReceived"] as BigInteger?
            val totalRoundTripTime : Double? = icePairMembers["totalRoundTripTime"] as Double?
            val currentRoundTripTime : Double? = icePairMembers["currentRoundTripTime"] as Double?
            val availableOutgoingBitrate : Double? = icePairMembers["availableOutgoingBitrate"] as Double?
            val availableIncomingBitrate : Double? = icePairMembers["availableIncomingBitrate"] as Double?



            return Peer(
                bytesSent = bytesSent,
                packetsSent = packetsSent,
                bytesReceived = bytesReceived,
                packetsReceived = packetsReceived,
                totalRoundTripTime = totalRoundTripTime,
                currentRoundTripTime = currentRoundTripTime,
                availableOutgoingBitrate = availableOutgoingBitrate,
                availableIncomingBitrate = availableIncomingBitrate,
                timestampUs = epochTimestamp
            )
        }
    }
}
