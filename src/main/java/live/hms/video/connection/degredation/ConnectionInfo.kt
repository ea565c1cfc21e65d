/*
 * Turns a WebRTC stats report into one of two typed snapshots: one for the sending side and one
 * for the receiving side. Both are subtypes of the sealed ConnectionInfo. Each subtype's companion
 * from reads the report's members map by key and casts each value to a nullable type.
 */
package live.hms.video.connection.degredation

import java.math.BigInteger
import org.webrtc.RTCStats

/**
 * Being sealed, a when over ConnectionInfo needs only the two nested subtypes to be exhaustive.
 */
sealed class ConnectionInfo : WebrtcStats() {
    /**
     * Send-side figures; every property is a nullable var, so a snapshot can be changed after from
     * builds it.
     */
    data class PublishConnection(
        var bytesSent: BigInteger?,
        var availableOutgoingBitrate: Double?,
        var totalRoundTripTime: Double?,
        var currentRoundTripTime: Double?,
        var packetsSent: BigInteger?,
    ) : ConnectionInfo() {
        companion object {
            val PUBLISH_CONNECTION = "PUBLISH_CONNECTION"

            /**
             * A key absent from members gives null, but a value present with another type throws
             * ClassCastException instead of becoming null.
             */
            fun from(publishInfo: RTCStats): ConnectionInfo.PublishConnection {
                val members = publishInfo.members
                return ConnectionInfo.PublishConnection(
                    bytesSent = members["bytesSent"] as BigInteger?,
                    availableOutgoingBitrate = members["availableOutgoingBitrate"] as Double?,
                    totalRoundTripTime = members["totalRoundTripTime"] as Double?,
                    currentRoundTripTime = members["currentRoundTripTime"] as Double?,
                    packetsSent = members["packetsSent"] as BigInteger?,
                )
            }
        }

    }

    /**
     * Receive-side mirror of PublishConnection: the round trip times use the same keys, while
     * bytes, packets and bitrate use their received or incoming keys.
     */
    data class SubscribeConnection(
        var bytesReceived: BigInteger?,
        var availableIncomingBitrate: Double?,
        var totalRoundTripTime: Double?,
        var currentRoundTripTime: Double?,
        var packetsReceived: BigInteger?,
    ) : ConnectionInfo() {
        companion object {
            val SUBSCRIBE_CONNECTION = "SUBSCRIBE-CONNECTION"

            /**
             * Same cast rule as PublishConnection.from: absent keys give null and mismatched types
             * throw.
             */
            fun from(subscribeInfo: RTCStats): SubscribeConnection {
                val members = subscribeInfo.members
                return SubscribeConnection(
                    bytesReceived = members["bytesReceived"] as BigInteger?,
                    availableIncomingBitrate = members["availableIncomingBitrate"] as Double?,
                    totalRoundTripTime = members["totalRoundTripTime"] as Double?,
                    currentRoundTripTime = members["currentRoundTripTime"] as Double?,
                    packetsReceived = members["packetsReceived"] as BigInteger?,
                )
            }
        }
    }
}
