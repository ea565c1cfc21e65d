/*
 * Logging settings: storage off, level DEBUG and a 1,000,000-byte directory cap by default.
 */
package live.hms.video.media.settings

import live.hms.video.utils.HMSLogger

data class HMSLogSettings(
    val maxDirSizeInBytes: Long = 1_000_000L,
    val isLogStorageEnabled: Boolean = false,
    val level: HMSLogger.LogLevel = HMSLogger.LogLevel.DEBUG
)
