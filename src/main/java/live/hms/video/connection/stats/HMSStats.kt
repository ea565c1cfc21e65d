package live.hms.video.connection.stats

/**
 * Sealed class representing stats for the tracks
 */
sealed class HMSStats {
    /**
     * Sealed, so subclasses must share this package and module and a when can be exhaustive.
     */
    sealed class HMSRemoteStats : HMSStats()
    sealed class HMSLocalStats : HMSStats()
}
