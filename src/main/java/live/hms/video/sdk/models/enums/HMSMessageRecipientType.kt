/*
 * Who a message goes to: everyone, one peer, or roles.
 */
package live.hms.video.sdk.models.enums

enum class HMSMessageRecipientType { BROADCAST, PEER, ROLES }
