package live.hms.video.sdk

import live.hms.video.error.HMSException
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.models.HMSMessage
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRemovedFromRoom
import live.hms.video.sdk.models.HMSRoleChangeRequest
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.enums.HMSRoomUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.sdk.models.trackchangerequest.HMSChangeTrackStateRequest
import live.hms.video.sessionstore.HmsSessionStore

/**
 * Main room listener. Methods without a body must be implemented. The reconnection, removal,
 * peer-list and session-store callbacks default to no-ops, so overriding them is optional.
 */
interface HMSUpdateListener : IErrorListener, RequestPermissionInterface {
    /**
     * Join room.
     */
    fun onJoin(room: HMSRoom)

    /**
     * Peer update.
     * @param peer  Changes in the peer state
     * @param type  The type of update
     */
    fun onPeerUpdate(type: HMSPeerUpdate, peer: HMSPeer)

    /**
     * Track Update.
     * @param track    Track object which was updated
     * @param type     The type of update
     * @param peer     The Remote or local peer
     *
     */
    fun onTrackUpdate(type: HMSTrackUpdate, track: HMSTrack, peer: HMSPeer)

    /**
     * Indicates an update in the room.
     *
     * @param type  The type of update
     * @param hmsRoom  Changes in the Room state
     */
    fun onRoomUpdate(type: HMSRoomUpdate, hmsRoom: HMSRoom)

    /**
     * A chat message was received.
     * @param notification  The Chat Message
     */
    fun onMessageReceived(notification: HMSMessage)

    /**
     * The local peer has been asked to change their role.
     * @param request  Pending change role request
     */
    fun onRoleChangeRequest(request: HMSRoleChangeRequest)

    /**
     * The local peer has been asked to change the state of their tracks.
     * @param request  Pending change track state request
     */
    fun onChangeTrackStateRequest(request: HMSChangeTrackStateRequest)

    /**
     * Empty by default, so listeners that ignore reconnection need not override it.
     */
    fun onReconnecting(error: HMSException) {
    }

    fun onReconnected() {
    }

    /**
     * Default no-op; override it to react when the local peer is removed from the room.
     */
    fun onRemovedFromRoom(notification: HMSRemovedFromRoom){}

    /**
     * Called with updated lists of peers.
     */
    fun peerListUpdated(
        peerList: ArrayList<HMSPeer>?,
        localPeer: ArrayList<HMSPeer>?
    ) {
    }

    /**
     * Called when the HmsSessionStore is available.
     *
     * @param sessionStore The session store
     */
    fun onSessionStoreAvailable(sessionStore: HmsSessionStore){}
}
