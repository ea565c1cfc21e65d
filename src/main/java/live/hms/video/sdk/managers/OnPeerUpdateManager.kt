/*
 * Reconciles a peer-update notification with the stored peer. It captures the old name, role,
 * metadata and hand-raise state first, then compares each with the notification and emits one
 * event per change. Unknown peers are added and announced. A known remote peer flagged as not
 * real-time is first removed through the leave handler, yet its object is still updated below.
 */
package live.hms.video.sdk.managers

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSPeerUpdate

internal class OnPeerUpdateManager(
    override val store: SDKStore,
    private val onPeerLeaveManager: OnPeerLeaveManager
) : IManager<HMSNotifications.Peer> {

    companion object {
        private const val TAG = "OnPeerUpdateManager"
    }

    override fun manage(params: HMSNotifications.Peer): List<SDKUpdate> {
        val updates: MutableList<SDKUpdate> = mutableListOf()
        var currentName: String? = null
        var currentRole: String? = null
        var currentMetadata: String? = null
        // Captured before any mutation; for a newly added peer they stay null or false, so its
        // role, name and hand raise usually count as changed.
        var currentHandRaised = false

        var oldPeer: HMSPeer? = store.getPeerById(params.peerId)
        if (oldPeer != null) {
            currentRole = oldPeer.hmsRole.name
            currentName = oldPeer.name
            currentMetadata = oldPeer.metadata
            currentHandRaised = oldPeer.groups?.contains("_handraise") ?: false
            // Only an explicit false triggers removal; a null flag behaves like true.
            if (params.isRealTime == false && !oldPeer.isLocal) {
                updates.addAll(onPeerLeaveManager.removeFromStoreAndSendUpdates(params.toPeerLeave()))
            }
        } else {
                /* Peer not found in store: add it to the store
                   and send a peer list update event. */
                oldPeer = store.add(params.toPeerJoin())
                updates.add(SDKUpdate.PeerListUpdate(peersAdded = arrayListOf(oldPeer), null))
        }

        val newRole = params.role
        val newName = params.info.userName
        val newMetadata = params.info.metadata
        val newHandRaised = params.groups?.contains("_handraise")?: false

        val roleMap = store.rolesMap
        // With no roles loaded yet, nothing is applied or reported, not even for a newly added
        // peer.
        if (roleMap != null && roleMap.isNotEmpty()) {
            if (!oldPeer.isLocal) {
                // The new role name must exist in the map, otherwise the non-null assertion
                // throws.
                oldPeer.hmsRole = roleMap[newRole]!!
                if(newRole != currentRole) {
                    updates.add(SDKUpdate.Peer(HMSPeerUpdate.ROLE_CHANGED, oldPeer))
                }
            }

            if (currentMetadata != newMetadata) {
                // A change to null metadata is ignored, leaving the old value in place.
                if(newMetadata != null) {
                    oldPeer.metadata = newMetadata
                        updates.add(SDKUpdate.Peer(HMSPeerUpdate.METADATA_CHANGED, oldPeer))
                }
            }

            if (currentName != newName) {
                oldPeer.name = newName
                updates.add(SDKUpdate.Peer(HMSPeerUpdate.NAME_CHANGED, oldPeer))

            }

            if (currentHandRaised != newHandRaised) {
                // Groups are copied only when hand-raise membership flips; other group changes on
                // their own are not stored.
                oldPeer.groups = params.groups
                updates.add(SDKUpdate.Peer(HMSPeerUpdate.HAND_RAISED_CHANGED, oldPeer))
            }

        }
        return updates
    }
}
