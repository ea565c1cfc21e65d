/*
 * Groups three stats snapshots: combined totals plus separate audio and video figures.
 */
package live.hms.video.connection.stats

data class HMSRTCStatsReport(
    val combined: HMSRTCStats,
    val audio: HMSRTCStats,
    val video: HMSRTCStats,
) {

}
