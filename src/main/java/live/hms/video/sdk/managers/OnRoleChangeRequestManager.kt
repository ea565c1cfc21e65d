/*
 * Turns a role-change request notification into one HMSRoleChangeRequest update with the
 * requester, the target role and the token.
 */
package live.hms.video.sdk.managers

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.role.HMSRole

internal class OnRoleChangeRequestManager(override val store: SDKStore) :
    IManager<HMSNotifications.OnRoleChangeRequest> {
    override fun manage(params: HMSNotifications.OnRoleChangeRequest): List<SDKUpdate> {
        val updates: MutableList<SDKUpdate> = mutableListOf()
        val token: String = params.token
        val role: String = params.roleName
        val requestedBy: HMSPeer? = store.getPeerById(params.requested_by)
        val newRole: HMSRole? = store.rolesMap[role]

        // A role name not found in the stored map yields an empty list, while a requester missing
        // from the store is passed as null.
        newRole?.let {
            updates.add(
                SDKUpdate.HMSRoleChangeRequest(
                    requestedBy,
                    newRole,
                    token
                )
            )
        }
        return updates
    }
}
