/*
 * Sends an HMSMessage through the transport layer. Recipient role names and an optional peer ID go
 * into the broadcast params, and the listener receives a copy of the message that carries the
 * server's receive time and ID.
 */
package live.hms.video.sdk

import live.hms.video.error.HMSException
import live.hms.video.sdk.models.HMSMessage
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.signal.jsonrpc.models.HMSParams

internal class SendMessageCoroutine(
    private val hmsMessage: HMSMessage,
    private val sdkDelegate: SDKDelegate,
    private val hmsMessageResultListener: HMSMessageResultListener
) {
    suspend fun invoke() {
        try {
            // Only role names are sent, so an empty recipient role set yields an empty list.
            val roles = mutableListOf<String>()
            for (role in hmsMessage.recipient.recipientRoles) {
                roles.add(role.name)
            }
            // peerId stays null when the message has no recipient peer.
            val sendBroadcastParams = HMSParams.SendBroadcast(
                info = HMSNotifications.BroadcastInfo(
                    message = hmsMessage.message,
                    type = hmsMessage.type
                ),
                roleNames = roles,
                peerId = hmsMessage.recipient.recipientPeer?.peerID
            )
            val hmsMessageResponse =
                (sdkDelegate.transportLayer).sendMessage(sendBroadcastParams)
            // A null messageId in the response becomes an empty string on the copy.
            hmsMessageResultListener.onSuccess(
                hmsMessage.copy(
                    serverReceiveTime = hmsMessageResponse.timestamp,
                    messageId = hmsMessageResponse.messageId ?: ""
                )
            )
        } catch (ex: HMSException) {
            hmsMessageResultListener.onError(ex)
        }
    }
}
