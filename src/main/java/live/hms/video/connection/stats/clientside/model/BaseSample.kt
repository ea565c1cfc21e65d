package live.hms.video.connection.stats.clientside.model

/** A stats sample taken at one time. */
interface BaseSample {
    val timestamp: Long
}
