/*
 * Turns a peer-leave notification into updates: each track of the remote peer is reported removed
 * and dropped from the store, then the peer is taken out of the store. When the peer was known, a
 * peer-count update and a PEER_LEFT event follow. The removal step is public so the peer-update
 * handler can reuse it.
 */
package live.hms.video.sdk.managers

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSRemotePeer
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.utils.HMSLogger

internal class OnPeerLeaveManager(
    override val store: SDKStore) : IManager<HMSNotifications.PeerLeave> {
    companion object {
        private const val TAG = "OnPeerLeaveManager"
    }

    override fun manage(params: HMSNotifications.PeerLeave): List<SDKUpdate> {
        // Looked up before removal, because afterwards the store no longer holds the peer and
        // PEER_LEFT could not be built.
        val currentPeer = store.getPeerById(params.peerId)
        val builder = removeFromStoreAndSendUpdates(params) as ArrayList<SDKUpdate>
        currentPeer?.let {
            builder.add(updatePeerCount(false, store))
            builder.add(SDKUpdate.Peer(HMSPeerUpdate.PEER_LEFT, it))
        }
        return  builder
    }


     fun removeFromStoreAndSendUpdates(params: HMSNotifications.PeerLeave): List<SDKUpdate> {
        // Three states: null means the peer was not found, while true or false is whatever the
        // store's remove returned. Only null triggers the error log.
        var removed: Boolean? = null
        val mutableList = mutableListOf<SDKUpdate>()
        store.getPeerById(params.peerId)?.let {
            // The peer must be a remote one; a local peer here fails the cast.
            it as HMSRemotePeer
            it.audioTrack?.let { audioTrack ->
                mutableList.add(
                    SDKUpdate.Track(
                        HMSTrackUpdate.TRACK_REMOVED,
                        audioTrack,
                        it
                    )
                )
                store.remove(audioTrack)
            }
            it.videoTrack?.let { videoTrack ->
                mutableList.add(
                    SDKUpdate.Track(
                        HMSTrackUpdate.TRACK_REMOVED,
                        videoTrack,
                        it
                    )
                )
                store.remove(videoTrack)
            }
            it.auxiliaryTracks.forEach { auxTrack ->
                mutableList.add(
                    SDKUpdate.Track(
                        HMSTrackUpdate.TRACK_REMOVED,
                        auxTrack,
                        it
                    )
                )
                store.remove(auxTrack)
            }

            // Cleared only after every removal event has been built from these fields.
            it.audioTrack = null
            it.videoTrack = null
            it.auxiliaryTracks.clear()

            mutableList.add(SDKUpdate.PeerListUpdate(null, arrayListOf(it)))
            removed = store.remove(it)
        }
        if (removed == null) {
            HMSLogger.e(
                TAG,
                "Received $params for non-existent peer, store=$store"
            )
        }
        return mutableList
    }
}
