package live.hms.video.sdk.models

import live.hms.video.sdk.models.role.HMSRole

/**
 * HMSRoleChangeRequest represents a request to change role sent to a peer
 */
data class HMSRoleChangeRequest(
    /**
     * If a call to change role was requested by a peer in room,
     * they are represented by this field.
     * The receiver of the role change request can find out the peer and role information
     * of the person who requested the role change
     */
    val requestedBy: HMSPeer?,

    /**
     * The role that the peer has requested
     */
    val suggestedRole: HMSRole,

    /**
     * internally used approval/decline token, not to be accessed
     */
    internal val token: String,
)
