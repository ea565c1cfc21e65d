/*
 * Applies a role policy to the store: records the template id, emits ROLE_CHANGED for the local
 * peer when its role name changes, then replaces the stored role and role map and reassigns the
 * local peer's role. No event is emitted while the stored map is still empty, as with the first
 * policy.
 */
package live.hms.video.sdk.managers

import live.hms.video.sdk.OfflineAnalyticsPeerInfo
import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.role.HMSRole
import live.hms.video.sdk.models.role.SubscribeDegradationParams

internal class OnPolicyChangeManager(
    override val store: SDKStore,
    private val offlineAnalyticsPeerInfo: OfflineAnalyticsPeerInfo
) :
    IManager<HMSNotifications.PolicyChange> {

    companion object {
        const val TAG = "OnPolicyChangeManager"
    }
    override fun manage(params: HMSNotifications.PolicyChange): List<SDKUpdate> {
        val updates: MutableList<SDKUpdate> = mutableListOf()
        offlineAnalyticsPeerInfo.updateTemplateId(params.templateId)

        if (store.rolesMap.isNotEmpty()) {
            val oldRole: HMSRole? = store.role
            val newRole: HMSRole? = params.rolesMap[params.roleName]
            // Compares by name, so an updated role with the same name emits no event. If the name
            // differs but the new role is missing from the map, the assertion below throws.
            if (newRole?.name != oldRole?.name) {
                store.localPeer?.let { localPeer ->
                    localPeer.hmsRole = newRole!!
                    updates.add(
                        SDKUpdate.Peer(
                            HMSPeerUpdate.ROLE_CHANGED,
                            localPeer
                        )
                    )
                }
            }
        }

        // Set even when the role name is absent from the map; then store.role is null and the
        // local peer keeps its previous role.
        store.role = params.rolesMap[params.roleName]
        store.rolesMap = params.rolesMap
        if (store.role != null) {
            store.localPeer?.let {
                it.hmsRole = store.role!!
            }
        }
        return updates
    }

    private fun getSubscribeDegradationParam(change: HMSNotifications.PolicyChange, role: HMSRole?): SubscribeDegradationParams? {
        return role?.subscribeParams?.subscribeDegradationParam
    }

}
