package live.hms.video.sdk.models

import live.hms.video.sdk.models.enums.HMSMessageRecipientType
import live.hms.video.sdk.models.role.HMSRole

/**
 * Specifies the recipients of a chat message.
 */
class HMSMessageRecipient(
    var recipientPeer: HMSPeer? = null,
    var recipientRoles: List<HMSRole> = ArrayList(),
    var recipientType: HMSMessageRecipientType = HMSMessageRecipientType.BROADCAST
)
