/*
 * Applies track-update notifications for remote peers. When the native track is stored, its
 * current mute flag and description are compared with the incoming Track to emit TRACK_MUTED or
 * TRACK_UNMUTED and TRACK_DESCRIPTION_CHANGED, and the new data is then recorded with
 * updateRTCTrack. When no native track exists, only the stored metadata is updated, so the values
 * are in place once the track arrives. A missing peer is added from the metadata when it is given.
 */
package live.hms.video.sdk.managers

import live.hms.video.media.tracks.HMSRemoteAudioTrack
import live.hms.video.media.tracks.HMSRemoteVideoTrack
import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications.Track
import live.hms.video.sdk.models.HMSNotifications.TrackMetadata
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.utils.HMSLogger

class OnTrackUpdateManager(override val store: SDKStore) : IManager<TrackMetadata> {

    companion object {
        private const val TAG = "OnTrackUpdateManager"
    }


    override fun manage(params: TrackMetadata): List<SDKUpdate> {
        val updates = mutableListOf<SDKUpdate>()
        params.tracks.forEach { track ->
            updates += manage(track, params.peer.peerId, params)
        }
        return updates
    }

    fun manage(data: Track, peerId: String, updatedMetadata: TrackMetadata? = null) : List<SDKUpdate>{

        val updates = mutableListOf<SDKUpdate>()

        var peer :HMSPeer? = store.getPeerById(peerId)
        if(peer == null){
            if(updatedMetadata != null){
                peer = store.add(updatedMetadata.peer.toPeerJoin())
            }
        }
        if (peer != null) {
            // Throws IllegalArgumentException if the notification targets the local peer.
            require(!peer.isLocal)
            val hmsTrack = store.getNativeTrackById(data.trackId)

            // Check if there is an update to current HMSTrack('s mute).
            val mute = hmsTrack?.let {
                require((it is HMSRemoteAudioTrack || it is HMSRemoteVideoTrack))
                // Compared before updateRTCTrack runs: for example, stored isMute false with
                // incoming true emits TRACK_MUTED.
                if (it.isMute != data.isMute) {
                    updates += SDKUpdate.Track(if (data.isMute) HMSTrackUpdate.TRACK_MUTED else HMSTrackUpdate.TRACK_UNMUTED, it, peer)
                }
                if (it.description != data.description) {
                    updates += SDKUpdate.Track(HMSTrackUpdate.TRACK_DESCRIPTION_CHANGED, it, peer)
                }
                store.updateRTCTrack(data)
            }


            // Fallback when no native track exists yet
            if (mute == null) {
                var trackMetadata = store.getTrackMetadata(data.trackId)
                var updated: Any? = null
                if (trackMetadata != null) {
                    // Update metadata
                    updated = store.updateTrackMetaData(peerId, data)
                }

                // Logged when no metadata exists for the trackId, or when updateTrackMetaData
                // returned null.
                if (updated == null)
                    HMSLogger.e(TAG, "onTrackUpdateNotification: Cannot find track for $data, peer=${peer}")
            }
        }


        // The peer is null only when it is not in the store and no metadata was given to build it.
        if (peer == null) {
            HMSLogger.e(TAG, "onTrackUpdateNotification: Cannot find respective peer for track=$data , store=${store}")
        }
        return updates
    }
}
