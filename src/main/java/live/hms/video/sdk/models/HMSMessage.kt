package live.hms.video.sdk.models

/**
 * Type of the object through which chat messages are sent by HMS to the local peer.
 */
data class HMSMessage(
    val message: String,
    val type: String,
    val recipient: HMSMessageRecipient = HMSMessageRecipient(),
    var serverReceiveTime: Long,
    var sender: HMSPeer?,
    val messageId: String = ""
)
