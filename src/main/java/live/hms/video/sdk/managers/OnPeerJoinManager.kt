package live.hms.video.sdk.managers

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSPeerUpdate

/** Adds a joining remote peer to the store and reports it, with the new peer count. */
internal class OnPeerJoinManager(override val store: SDKStore) : IManager<HMSNotifications.PeerJoin> {
    override fun manage(params: HMSNotifications.PeerJoin): List<SDKUpdate> {
        val peer = store.add(params)
        return listOf(
            SDKUpdate.PeerListUpdate(arrayListOf(peer), null),
            updatePeerCount(true, store),
            SDKUpdate.Peer(HMSPeerUpdate.PEER_JOINED, peer),
        )
    }
}
