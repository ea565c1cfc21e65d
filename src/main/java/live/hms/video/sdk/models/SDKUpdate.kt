/*
 * Models the SDK's update events as a sealed set of immutable cases, so a `when` over an SDKUpdate
 * can cover every kind: track, peer, peer list, broadcast message, room, role-change request, peer
 * removal and track-state request. The companion turns a local track's mute toggle into a Track
 * update tied to the store's local peer.
 */
package live.hms.video.sdk.models

import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.enums.HMSRoomUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.sdk.models.role.HMSRole

sealed class SDKUpdate {

    companion object {
        /**
         * Picks the update type from the track's current isMute flag, so a track with isMute true
         * yields TRACK_MUTED and one with false yields TRACK_UNMUTED.
         */
        fun trackMuteUpdate(changedTrack: HMSTrack, store: SDKStore): Track? {
            // Without a local peer there is nobody to attribute the change to
            val localPeer = store.localPeer ?: return null

            return Track(
                type = if (changedTrack.isMute) HMSTrackUpdate.TRACK_MUTED else HMSTrackUpdate.TRACK_UNMUTED,
                track = changedTrack,
                peer = localPeer
            )

        }
    }

    data class Track(val type: HMSTrackUpdate, val track: HMSTrack, val peer: HMSPeer) : SDKUpdate()
    data class Peer(val type: HMSPeerUpdate, val peer: HMSPeer) : SDKUpdate()

    /**
     * Either list may be null, so readers must handle a missing added or removed side.
     */
    data class PeerListUpdate(val peersAdded: ArrayList<HMSPeer>?, val peersRemoved: ArrayList<HMSPeer>?) : SDKUpdate()
    data class Broadcast(val message: HMSMessage) : SDKUpdate()
    data class Room(val type: HMSRoomUpdate) : SDKUpdate()
    data class HMSRoleChangeRequest(val requestedBy: HMSPeer?, val suggestedRole: HMSRole, val token: String) : SDKUpdate()
    data class HMSPeerRemoved(val reason: String, val removedBy:HMSPeer?, val roomWasEnded: Boolean) : SDKUpdate()
    /**
     * Pairs a track with the mute state requested for it and the peer who asked, which may be
     * null.
     */
    data class HMSTrackStateUpdate(val track : HMSTrack, val requestedBy:HMSPeer?, val mute : Boolean) : SDKUpdate()

}
