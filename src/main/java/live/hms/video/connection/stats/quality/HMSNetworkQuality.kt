package live.hms.video.connection.stats.quality

/** A peer's downlink quality score; -1 means not known yet. */
data class HMSNetworkQuality(val downlinkQuality: Int)
