/*
 * Immutable bundle of identity, payload data, endpoint and a server subscribe-degradation switch
 * for joining.
 */
package live.hms.video.transport.models

data class JoinParameters(
    val token: String,
    val peerId: String,
    val peerName: String,
    val data: String,
    val endpoint: String,
    val serverSubscribeDegradation: Boolean,
)
