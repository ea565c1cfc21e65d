/*
 * Holds received-video stats, adding resolution and frame rate to the audio fields; every field is
 * nullable, and as an HMSRemoteStats it falls under sealed matching.
 */
package live.hms.video.connection.stats

import live.hms.video.media.settings.HMSVideoResolution

data class HMSRemoteVideoStats(
    val jitter: Double?,
    val bytesReceived: Long?,
    val bitrate: Double?,
    val packetsReceived: Long?,
    val packetsLost: Int?,
    val resolution: HMSVideoResolution?,
    val frameRate: Double?
) : HMSStats.HMSRemoteStats()
