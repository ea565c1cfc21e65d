package live.hms.video.sdk.models

import live.hms.video.media.tracks.HMSLocalAudioTrack
import live.hms.video.media.tracks.HMSLocalVideoTrack
import live.hms.video.sdk.models.role.HMSRole
import live.hms.video.utils.IdHelper

/**
 * The local peer of the current client.
 * @property audioTrack - returns peer's hmsAudioTrack
 * @property videoTrack - returns peer's hmsVideoTrack
 */
class HMSLocalPeer(customUserId: String?, name: String, role: HMSRole, description: String = "") :
    HMSPeer(IdHelper.makePeerId(), customUserId, name, true, role, 0L, description) {
    /**
     * Only code inside the SDK module may assign the local tracks.
     */
    override var audioTrack: HMSLocalAudioTrack? = null
        internal set

    override var videoTrack: HMSLocalVideoTrack? = null
        internal set

    /**
     * Returns True if the role assigned to the local peer is a WebRTC enabled role (i.e. which can
     * publish and subscribe to tracks in a live call).
     *
     * Returns false if its not (i.e. it's a viewer role). */
    fun isWebrtcPeer(): Boolean {
        // A null publishParams gives a null list, which counts as empty, so the peer cannot
        // publish.
        val hasPublishParams = hmsRole.publishParams?.allowed.let { list -> !list.isNullOrEmpty() }
        val hasSubscribeParams = hmsRole.subscribeParams?.subscribeTo.let { list -> !list.isNullOrEmpty() }

        // Either ability alone is enough to make this a WebRTC peer.
        return hasPublishParams || hasSubscribeParams
    }

    override fun toString(): String {
        // Reuses the parent's text and renames every HMSPeer in it to HMSLocalPeer.
        return super.toString().replace("HMSPeer", "HMSLocalPeer")
    }
}
