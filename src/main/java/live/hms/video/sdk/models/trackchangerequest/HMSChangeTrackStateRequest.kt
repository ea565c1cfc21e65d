/*
 * Carries a request to mute or unmute one track; requestedBy may be null.
 */
package live.hms.video.sdk.models.trackchangerequest

import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.models.HMSPeer

data class HMSChangeTrackStateRequest(
    val track: HMSTrack,
    val requestedBy: HMSPeer?,
    val mute: Boolean
)
