/*
 * Builds the updates for the full peer list received on join: it zeroes the room's peer count,
 * refreshes the room, stores every listed peer with its track metadata, and then emits one
 * peer-list update that also carries the local peer, followed by a peer-count update.
 */
package live.hms.video.sdk.managers

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.utils.HMSLogger

internal class InitialPeerListManager(
    override val store: SDKStore,
    private val onTrackAddManager: OnTrackAddManager,
    private val onPeerJoinManager: OnPeerJoinManager
) : IManager<HMSNotifications.PeerList> {
    private val TAG = InitialPeerListManager::class.java.simpleName
    override fun manage(params: HMSNotifications.PeerList): List<SDKUpdate> {
        // A set, so equal updates from the room and track steps collapse into one, and the
        // returned list does not keep the order in which they were added.
        val updates = HashSet<SDKUpdate>()
        HMSLogger.d(TAG, "session id : ${params.room?.sessionId}")
        HMSLogger.d(TAG, "room id : ${params.room?.roomId}")
        // Reset Peer Count in the room
        store._room?.let {
            it.peerCount = 0
        }
        updates.addAll(UseCaseUpdateHmsRoom().updateHmsRoom(params.room, store))
        val hmsPeers = arrayListOf<HMSPeer>()
        params.peers.forEach { peer ->
            val peerItem = store.add(peer.toPeerJoin())
            hmsPeers.add(peerItem)
            peer.tracks.forEach { track ->
                updates.addAll(onTrackAddManager.manageMetadata(track, peer.peerId))
            }
        }
        store.localPeer?.let {
            hmsPeers.add(it)
        }
        updates.add(SDKUpdate.PeerListUpdate(peersAdded = hmsPeers, null))
        updates.add(updatePeerCount(true,store))
        return updates.toList()
    }

}
