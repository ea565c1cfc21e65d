package live.hms.video.sdk.models

import live.hms.video.media.tracks.HMSRemoteAudioTrack
import live.hms.video.media.tracks.HMSRemoteVideoTrack
import live.hms.video.sdk.models.role.HMSRole

/**
 * Class Representing Remote Peer in the room
 * - [peerId] the id of the remote peer
 * - [customerUserID] the customer user id of the remote peer
 * - [role] the role of the remote peer
 * - [joinedAt] time remote peer joined in the room
 * - [description] the metadata related to remote peer
 * - [audioTrack] audio track of remote peer
 * - [videoTrack] video track of remote peer
 * - [auxiliaryTracks] auxiliary track of remote peer
 *
 */
class HMSRemotePeer constructor(
    peerID: String,
    customerUserID: String?,
    name: String,
    hmsRole: HMSRole,
    joinedAt: Long = 0,
    metadata: String = ""
) :
    HMSPeer(peerID, customerUserID, name, false, hmsRole, joinedAt, metadata) {

    /**
     * Latest audio track of the Peer
     */
    override var audioTrack: HMSRemoteAudioTrack? = null
        /**
         * Narrowed to the remote track type, and the internal setter means only the SDK replaces
         * it.
         */
        internal set

    /**
     * Latest video track of the Peer
     */
    override var videoTrack: HMSRemoteVideoTrack? = null
        /**
         * Narrowed like the audio track, and null until the SDK sets one.
         */
        internal set

    override fun toString(): String {
        // This replaces every occurrence of "HMSPeer", including any inside track or metadata
        // text.
        return super.toString().replace("HMSPeer", "HMSRemotePeer")
    }
}
