/*
 * Immutable bundle of token, peer id and endpoint for a connect step.
 */
package live.hms.video.transport.models

data class ConnectParameters
constructor (
    val token: String, val peerId: String, val endpoint: String
)
