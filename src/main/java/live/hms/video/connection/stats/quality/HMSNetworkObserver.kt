package live.hms.video.connection.stats.quality

/** Receives the local peer's network quality as the call's stats come in. */
interface HMSNetworkObserver {
    fun onNetworkQuality(quality: HMSNetworkQuality)
}
