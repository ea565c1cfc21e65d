/*
 * Holds mutable receive-side counters: bytes, packets and observed incoming bitrates.
 */
package live.hms.video.sdk

data class SubscribeConnection(
    var bytesReceived: Long = 0,
    var availableIncomingBitrates: MutableList<Double> = mutableListOf(),
    var packetsReceived: Long = 0
)
