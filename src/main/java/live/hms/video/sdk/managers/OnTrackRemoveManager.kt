/*
 * Handles a native remote track going away: it clears the track from its peer and emits
 * TRACK_REMOVED. If the store already holds a track with the same trackId but a different ssrc,
 * the call returns at once with no update and leaves the store untouched, so the replacement
 * survives. Without metadata, or without a peer, no update is sent, but the track is still removed
 * from the store.
 */
package live.hms.video.sdk.managers

import android.util.Log
import live.hms.video.media.tracks.HMSRemoteTrack
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSTrackType
import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSRemotePeer
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.utils.HMSLogger

class OnTrackRemoveManager(override val store: SDKStore) : IManager<HMSTrack> {
    companion object {
        private const val TAG = "OnTrackRemoveManager"
    }



    override fun manage(params: HMSTrack): List<SDKUpdate> {
        val updates = mutableListOf<SDKUpdate>()

        var trackMetadata = store.getTrackMetadata(params.trackId)
        if(trackMetadata != null){
            val currentTrack = store.getNativeTrackById(params.trackId)
            // A stored track with another ssrc has replaced this one, so no removal is sent
            if (currentTrack != null && (currentTrack as HMSRemoteTrack).ssrc != (params as HMSRemoteTrack).ssrc) {
                HMSLogger.i(TAG, "TRACK%% AVOID_SEND_TRACK_REMOVED NEW_SSRC: ${currentTrack.ssrc} OLD_SSRC: ${params.ssrc}")
                // Returning here also skips store.remove, which would otherwise drop the
                // replacement track.
                return updates
            }

            if (currentTrack == null) {
                HMSLogger.e(TAG, "TRACK%%Remove trackId not found")
            }

            // Remove track from peer
            val peer = store.getPeerById(trackMetadata.peerId)
            if (peer == null) {
                HMSLogger.e(TAG, "No peer found ${params}")
            } else {
                peer as HMSRemotePeer
                // A slot is cleared only if it still holds this trackId, so a newer track already
                // placed in the slot is kept.
                if(params.source == "regular"){

                    when (params.type) {
                        HMSTrackType.AUDIO -> {
                            if (params.trackId == peer.audioTrack?.trackId) {
                                peer.audioTrack = null
                            }
                        }
                        HMSTrackType.VIDEO -> {
                            if (params.trackId == peer.videoTrack?.trackId) {
                                peer.videoTrack = null
                            }
                        }
                        else -> {}
                    }
                } else {
                    peer.auxiliaryTracks.remove(params)
                }
                Log.i(TAG, "TRACK%% SEND_TRACK_REMOVED peer: ${peer.name} ssrc:${(params as HMSRemoteTrack).ssrc}")
                updates += SDKUpdate.Track(HMSTrackUpdate.TRACK_REMOVED, params, peer)
            }

        }
        // Reached when metadata is missing or the peer is not found too; only the ssrc-mismatch
        // path skips it.
        store.remove(params)
        return updates
    }

}
