/*
 * Copies the room and session ids from a session info notification into the stored room. It emits
 * a peer count update only when the count changed. When no room is stored, nothing is written and
 * no updates are returned.
 */
package live.hms.video.sdk.managers

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSRoomUpdate

internal class SessionInfoManager (
    override val store: SDKStore
) : IManager<HMSNotifications.SessionInfo> {
    override fun manage(params: HMSNotifications.SessionInfo): List<SDKUpdate> {
        val sdkUpdates = HashSet<SDKUpdate>()
        store._room?.run {
            roomId = params.roomId
            sessionId = params.sessionId
            if (peerCount != params.peerCount) {
                peerCount = params.peerCount
                sdkUpdates.add(SDKUpdate.Room(HMSRoomUpdate.ROOM_PEER_COUNT_UPDATED))
            }
        }
        return sdkUpdates.toList()
    }
}
