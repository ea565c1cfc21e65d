package live.hms.video.connection.stats

import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.models.HMSPeer

/**
 * A listener interface to listen to [HMSRTCStatsReport], [HMSLocalAudioStats], [HMSLocalVideoStats],
 * [HMSRemoteAudioStats] and [HMSRemoteVideoStats]
 */
interface HMSStatsObserver {

    /**
     * This callback provides the values of the track-level stats of a local audio track
     */
    fun onLocalAudioStats(
        stats: HMSLocalAudioStats,
        track: HMSTrack?,
        peer: HMSPeer?
    )

    /**
     * This callback provides the values of the track-level stats of a local video track
     *
     * [HMSTrack] can be useful to understand which track these stats belong to
     */
    fun onLocalVideoStats(
        stats: List<HMSLocalVideoStats>,
        track: HMSTrack?,
        peer: HMSPeer?
    )

    /**
     * Unlike onLocalVideoStats, remote stats arrive as a single object per track, not a list.
     */
    fun onRemoteAudioStats(
        stats: HMSRemoteAudioStats,
        track: HMSTrack?,
        peer: HMSPeer?
    )

    /**
     * Resolution and frameRate may be null, so callers must check them.
     */
    fun onRemoteVideoStats(
        stats: HMSRemoteVideoStats,
        track: HMSTrack?,
        peer: HMSPeer?
    )

    /**
     * Connection-level report, with no track or peer attached.
     */
    fun onRTCStats(report: HMSRTCStatsReport)
}
