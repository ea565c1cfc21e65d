package live.hms.video.sdk

import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.PeerListIteratorOptions

/** What a PeerListIterator asks of the SDK to page through the room's peers. */
internal interface IPeerListIterator {
    fun findPeers(options: PeerListIteratorOptions?, listener: FindPeerListener)
    fun peerIteratorNext(iteratorID: String, limit: Int, listener: FindPeerListener)
    fun convertToHMSPeer(peers: List<HMSNotifications.Peer>): ArrayList<HMSPeer>
}
