/*
 * Holds sent byte and packet counts and a list of outgoing bitrate samples.
 */
package live.hms.video.sdk

/**
 * Every field is mutable and starts at zero or empty.
 */
data class PublishConnection(
    var bytesSent: Long = 0,
    var availableOutgoingBitrates: MutableList<Double> = mutableListOf(),
    var packetsSent: Long = 0
)
