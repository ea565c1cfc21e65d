/*
 * Turns a layer-update notification into degraded or restored events for remote video tracks. For
 * each track entry it looks up the track in the store, stores the current simulcast layer and
 * recomputes the degraded flag. It emits an update only when that flag flips and the owning peer
 * is found.
 */
package live.hms.video.sdk

import live.hms.video.media.settings.HMSSimulcastLayer
import live.hms.video.media.tracks.HMSRemoteVideoTrack
import live.hms.video.sdk.managers.IManager
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.utils.HMSLogger

class TrackLayerUpdateManager(
    override val store: SDKStore,
) : IManager<HMSNotifications.OnTrackLayerUpdate> {
    private val TAG = "TrackLayerUpdateManager"

    override fun manage(params: HMSNotifications.OnTrackLayerUpdate): List<SDKUpdate> {
        val list = mutableListOf<SDKUpdate>()

        HMSLogger.v(TAG, "OnTrackLayerUpdate params: $params")

        params.tracks?.forEach {
            val trackId = it.key
            val value = it.value

            val track = store.getNativeTrackById(trackId)

            if (track != null && track is HMSRemoteVideoTrack) {
                val degraded = track.isDegraded
                // A track counts as degraded only when the server marks it degraded and no layer
                // is received; subscriberDegraded true with any layer other than NONE gives false.
                val isDegraded = value.subscriberDegraded &&
                        value.getCurrentSimulcastLayer() == HMSSimulcastLayer.NONE

                track.currentLayer = value.getCurrentSimulcastLayer()
                track.isDegraded = isDegraded

                // Comparing with the previous flag means repeated identical notifications emit
                // nothing.
                if (isDegraded != degraded) {
                    val sdkTrack = store.getPeerByTrackId(track.trackId)?.let { peer ->
                        SDKUpdate.Track(
                            type = if (isDegraded) HMSTrackUpdate.TRACK_DEGRADED else HMSTrackUpdate.TRACK_RESTORED,
                            track = track,
                            peer = peer
                        )
                    }

                    if (sdkTrack != null) list.add(sdkTrack)
                }
            }
        }
        HMSLogger.v(TAG, "Updates: $list")
        return list
    }
}
