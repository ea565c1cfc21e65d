/*
 * Preview callbacks: onPreview hands over the room and its local tracks, and peer and room updates
 * follow. Errors and permission requests come through the two inherited interfaces.
 */
package live.hms.video.sdk

import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.enums.HMSRoomUpdate

interface HMSPreviewListener : IErrorListener, RequestPermissionInterface {

    fun onPreview(room: HMSRoom, localTracks: Array<HMSTrack>)

    fun onPeerUpdate(type: HMSPeerUpdate, peer: HMSPeer)

    fun onRoomUpdate(type: HMSRoomUpdate, hmsRoom: HMSRoom)
}
