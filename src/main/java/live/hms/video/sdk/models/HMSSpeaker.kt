package live.hms.video.sdk.models

import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.SDKStore

/**
 * Holds only ids and reads the track and peer from sdkStore on each access, nothing cached.
 */
data class HMSSpeaker(
    val peerId: String,

    val trackId: String,

    /**
     * Audio level of the speaker.
     */
    val level: Int,

    internal val sdkStore: SDKStore
) {
    /**
     * Get HMSTrack of the speaker
     */
    val hmsTrack: HMSTrack?
        get() = sdkStore.getNativeTrackById(trackId)

    /**
     * Get HMSPeer of the speaker
     */
    val peer: HMSPeer?
        get() = sdkStore.getPeerById(peerId)

    /**
     * Reading peer here triggers a store lookup every time the speaker is printed.
     */
    override fun toString(): String {
        return "PeerId: $peerId, Peer: $peer, TrackId: $trackId, Level: $level"
    }
}
