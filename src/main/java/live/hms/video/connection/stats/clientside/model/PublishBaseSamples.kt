package live.hms.video.connection.stats.clientside.model

/** What every publish sample reports about sending. */
interface PublishBaseSamples : BaseSample {
    val avgRoundTripTimeMs: Int
    val avgJitterMs: Float
    val totalPacketsLost: Long
    val avgBitrateBps: Long
    val avgAvailableOutgoingBitrateBps: Long
}
