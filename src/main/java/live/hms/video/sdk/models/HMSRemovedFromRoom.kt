package live.hms.video.sdk.models

/**
 * Reason for removing from room
 */
data class HMSRemovedFromRoom(
    /**
     * reason for removing from room.
     * For disconnect from room, value will be disconnect
     */
    val reason: String,

    /**
     * peer who removed from room
     * For disconnect from room, value will be local peer
     */
    val peerWhoRemoved: HMSPeer?,

    /**
     * end room or not
     */
    val roomWasEnded: Boolean
)
