/*
 * Pairs an ICE candidate with the role of the connection it belongs to.
 */
package live.hms.video.connection.models

data class HMSTrickle(
    val candidate: HMSIceCandidate,
    val role: HMSConnectionRole
)
