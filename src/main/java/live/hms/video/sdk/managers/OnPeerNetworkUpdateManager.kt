/*
 * For each peer in a network-info batch that the store knows, stores a new downlink quality and
 * emits NETWORK_QUALITY_UPDATED only when the score changed. Unknown peers are skipped without a
 * log.
 */
package live.hms.video.sdk.managers

import live.hms.video.connection.stats.quality.HMSNetworkQuality
import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSPeerUpdate

internal class OnPeerNetworkUpdateManager(
    override val store: SDKStore,
) : IManager<HMSNotifications.PeerNetworkInfoList> {

    companion object {
        private const val TAG = "OnPeerNetworkUpdateManager"
    }


    override fun manage(params: HMSNotifications.PeerNetworkInfoList): List<SDKUpdate> {
        val updates: MutableList<SDKUpdate> = mutableListOf()
        params.peerNetworkInfoList.forEach { peerNetworkInfo ->
            val peer = store.getPeerById(peerNetworkInfo.peerId)
            if (peer != null) {
                // A missing score never updates, and a peer with no quality yet always does. For
                // example, score 3 against a stored 3 yields nothing, but against a stored 2 or
                // null it yields an event.
                val shouldUpdateQuality = peerNetworkInfo.downlinkScore != null &&
                        peerNetworkInfo.downlinkScore != peer.networkQuality?.downlinkQuality
                if (shouldUpdateQuality) {
                    peer.networkQuality = HMSNetworkQuality(downlinkQuality = peerNetworkInfo.downlinkScore?:-1)
                    updates.add(SDKUpdate.Peer(HMSPeerUpdate.NETWORK_QUALITY_UPDATED, peer))
                }
            }
        }
        return updates
    }
}
