/*
 * Copies the room name, id and large-room flag from a room info notification into the stored room,
 * if one exists. The returned list is always empty, so these changes emit no updates.
 */
package live.hms.video.sdk.managers

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.SDKUpdate

internal class RoomInfoManager (
    override val store: SDKStore
) : IManager<HMSNotifications.RoomInfo> {
    override fun manage(params: HMSNotifications.RoomInfo): List<SDKUpdate> {
        val sdkUpdates = HashSet<SDKUpdate>()
        store._room?.run {
            name = params.roomName
            roomId = params.roomId
            isLargeRoom = params.largeRoomOptimizationDone
        }
        return sdkUpdates.toList()
    }
}
