/*
 * Holds one outgoing video stats sample as a local stats subtype.
 */
package live.hms.video.connection.stats

import live.hms.video.connection.degredation.QualityLimitationReasons
import live.hms.video.media.settings.HMSLayer
import live.hms.video.media.settings.HMSVideoResolution

/**
 * Every field except qualityLimitationReason may be null; hmsLayer names the layer the sample
 * describes.
 */
data class HMSLocalVideoStats(
    val roundTripTime: Double?,
    val bytesSent: Long?,
    val bitrate: Double?,
    val resolution: HMSVideoResolution?,
    val frameRate: Double?,
    val qualityLimitationReason: QualityLimitationReasons,
    val hmsLayer: HMSLayer?,
) : HMSStats.HMSLocalStats()
