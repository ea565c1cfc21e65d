/*
 * Converts a broadcast notification into a single HMSMessage update. The sender comes from the
 * store by peer id. Failing that, it is built as a new remote peer from the notification when its
 * role is known, and otherwise it is null. The recipient starts as a default HMSMessageRecipient,
 * switches to the local peer for private messages, and switches to a role list when role names are
 * present.
 */
package live.hms.video.sdk.managers

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSMessage
import live.hms.video.sdk.models.HMSMessageRecipient
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSRemotePeer
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSMessageRecipientType
import live.hms.video.sdk.models.role.HMSRole

class BroadcastManager constructor(
    override val store: SDKStore
) : IManager<HMSNotifications.OnBroadcast> {
    companion object {
        private const val TAG = "BroadcastManager"
    }

    override fun manage(params: HMSNotifications.OnBroadcast): List<SDKUpdate> {
        val list = mutableListOf<SDKUpdate>()
        val peer =
            store.getPeerById(params.peer?.peerId)
                ?: params.peer?.let {
                    val role = store.rolesMap[it.role]
                    if (role != null) {
                        val r = HMSRemotePeer(
                            peerID = it.peerId,
                            customerUserID = it.info.customerUserId,
                            name = it.info.userName,
                            hmsRole = role
                        ).apply { this.groups = it.groups }
                        r
                    } else {
                        null
                    }
                }

        val messageRecipient = HMSMessageRecipient()

        if (params.`private` == true) {
            messageRecipient.recipientType = HMSMessageRecipientType.PEER
            messageRecipient.recipientPeer = store.localPeer
        }
        // This is checked after the private flag, so role names override the PEER type, though
        // recipientPeer stays set.
        params.roleNames?.let { it ->
            messageRecipient.recipientType = HMSMessageRecipientType.ROLES
            // Unknown role names are dropped, so the list can be shorter or empty.
            messageRecipient.recipientRoles = it.mapNotNull { getHMSRoleFromRoleName(it) }
        }
        // A missing message id becomes an empty string.
        val message = HMSMessage(
            message = params.info.message,
            type = params.info.type,
            sender = peer,
            serverReceiveTime = params.timestamp,
            recipient = messageRecipient,
            messageId = params.messageId ?: ""
        )

        list += SDKUpdate.Broadcast(message)

        return list
    }

    /**
     * Searches the store's roles linearly by name and returns the first match, or null.
     */
    fun getHMSRoleFromRoleName(name: String): HMSRole? {
        val roles = store.rolesMap.values.toList()
        for (role in roles) {
            if (role.name == name) {
                return role
            }
        }
        return null
    }
}
