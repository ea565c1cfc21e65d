/*
 * Identity fields shared by per-track analytics records such as VideoAnalytics.
 */
package live.hms.video.connection.stats.clientside.model

interface TrackAnalytics {
    val source: String

    val trackId: String

    val ssrc: String
}
