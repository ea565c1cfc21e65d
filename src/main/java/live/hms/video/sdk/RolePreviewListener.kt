package live.hms.video.sdk

import live.hms.video.media.tracks.HMSTrack

/** Receives the local tracks a role would publish. */
interface RolePreviewListener : IErrorListener, RequestPermissionInterface {
    fun onTracks(localTracks: Array<HMSTrack>)
}
