/*
 * Holds one outgoing audio stats sample; every field may be null.
 */
package live.hms.video.connection.stats

data class HMSLocalAudioStats(
    val roundTripTime: Double?,
    val bytesSent: Long?,
    val bitrate: Double?
) : HMSStats.HMSLocalStats()
