/*
 * Reconciles the stored peers with a full peer list after a reconnect, turning each difference
 * into SDK updates through the per-event managers. Stored remote peers missing from the list go
 * through the leave manager first. Each listed peer that is already stored has its vanished tracks
 * removed, its listed tracks added or updated, and its peer data updated. Unknown peers go through
 * the join manager, and each of their listed tracks is then added. Peer count and room data are
 * applied last, and all updates are returned in the order they were produced.
 */
package live.hms.video.sdk.managers

import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.SDKUpdate

internal class ReconnectPeerListManager (
    override val store: SDKStore,
    private val onTrackAddManager: OnTrackAddManager,
    private val onTrackRemoveManager: OnTrackRemoveManager,
    private val onPeerJoinManager: OnPeerJoinManager,
    private val onPeerLeaveManager: OnPeerLeaveManager,
    private val onTrackUpdateManager: OnTrackUpdateManager,
    private val onPeerUpdateManager: OnPeerUpdateManager
) : IManager<HMSNotifications.PeerList> {

    override fun manage(params: HMSNotifications.PeerList): List<SDKUpdate> {
        val sdkUpdates = mutableListOf<SDKUpdate>()

        // Remove remote peers which are absent in peer list
        store.filterRemoterPeers {
            // Because of `!= true`, a null peersMap counts as absent, so a list without a map
            // makes every stored remote peer leave.
            params.peersMap?.containsKey(it.peerID) != true
        }.map { remotePeer ->
            sdkUpdates.addAll(
                onPeerLeaveManager.manage(
                    HMSNotifications.PeerLeave(
                        remotePeer.peerID,
                        remotePeer.hmsRole.name,
                        info = HMSNotifications.PeerInfo(remotePeer.name, remotePeer.metadata, "")
                    )
                )
            )
        }
        // Update roles, tracks, etc for peers in-place
        // if they are present
        // Add peers, tracks which don't exist
        // Remove any tracks which are not active anymore
        params.peers.map {
            val storePeer = store.getPeerById(it.peerId)
            storePeer?.apply {
                // Snapshots the auxiliary, audio and video tracks into a new list, so the tracks
                // are walked from a copy and not from the peer's own collection.
                val oldPeerTracks = ArrayList<HMSTrack>(this.auxiliaryTracks)
                this.audioTrack?.let { track -> oldPeerTracks.add(track) }
                this.videoTrack?.let { track -> oldPeerTracks.add(track) }
                oldPeerTracks.map { oldPeerTrack ->
                    if (!it.containsTrack(oldPeerTrack.trackId)) {
                        sdkUpdates.addAll(onTrackRemoveManager.manage(oldPeerTrack))
                    }
                }
                it.tracks.map { incomingTrack ->
                    val videoTrack = storePeer.getTrackById(incomingTrack.trackId)
                    // Despite its name, this holds any track found by id. A miss means the listed
                    // track is new to this peer.
                    if (videoTrack == null) {
                        sdkUpdates.addAll(onTrackAddManager.manageMetadata(incomingTrack, storePeer.peerID))
                    } else {
                        sdkUpdates.addAll(onTrackUpdateManager.manage(incomingTrack, storePeer.peerID))
                    }
                }
                sdkUpdates.addAll(onPeerUpdateManager.manage(it))

            } ?: run {
                sdkUpdates.addAll(onPeerJoinManager.manage(it.toPeerJoin()))
                it.tracks.forEach{ ip -> sdkUpdates.addAll(onTrackAddManager.manageMetadata(ip, it.peerId))}
            }

        }

        // setPeerCount may yield no update, and then nothing is added.
        params.peerCount?.let { setPeerCount(it, store)?.let { sdkUpdates.add(it) } }

        sdkUpdates.addAll(UseCaseUpdateHmsRoom().updateHmsRoom(params.room, store))

        return sdkUpdates
    }
}
