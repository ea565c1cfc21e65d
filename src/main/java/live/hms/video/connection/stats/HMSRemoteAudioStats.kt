/*
 * Holds received-audio stats, and every field is nullable, so any value may be absent.
 */
package live.hms.video.connection.stats

data class HMSRemoteAudioStats(
    val jitter: Double?,
    val bytesReceived: Long?,
    val bitrate: Double?,
    val packetsReceived: Long?,
    val packetsLost: Int?
) : HMSStats.HMSRemoteStats()
