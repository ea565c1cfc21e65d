/*
 * Wraps a peer-removed notification into a single HMSPeerRemoved update with the reason, the
 * room-ended flag and the requesting peer.
 */
package live.hms.video.sdk.managers

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.SDKUpdate

internal class OnPeerRemovedManager(override val store: SDKStore) : IManager<HMSNotifications.PeerRemoved> {

    override fun manage(params: HMSNotifications.PeerRemoved): List<SDKUpdate> {
        val updates = mutableListOf<SDKUpdate>()
        // Null when the requester's id is not in the store; the update is still sent.
        val requestedByPeer = store.getPeerById(params.requestedByPeerId)
        updates.add(
            SDKUpdate.HMSPeerRemoved(
                params.reason,
                requestedByPeer,
                params.roomWasEnded
            )
        )
        return updates
    }

}
