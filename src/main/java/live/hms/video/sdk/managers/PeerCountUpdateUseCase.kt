/*
 * Keeps the room's peer count in step, either by stepping it on a join or leave or by setting an
 * absolute count. Both functions return ROOM_PEER_COUNT_UPDATED even when _room or peerCount is
 * null.
 */
package live.hms.video.sdk.managers

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSRoomUpdate

fun updatePeerCount(isJoin: Boolean, store: SDKStore): SDKUpdate.Room {
    store._room?.apply {
        peerCount = if (isJoin) {
            peerCount?.inc()
        } else {
            // Decrement stops at zero: 3 becomes 2, 0 stays 0 and null stays null.
            peerCount?.takeIf { it != 0 }?.dec() ?: peerCount
        }
    }
    return SDKUpdate.Room(HMSRoomUpdate.ROOM_PEER_COUNT_UPDATED)
}

fun setPeerCount(count: Int, store: SDKStore): SDKUpdate.Room {
    store._room?.apply {
        peerCount = count
    }
    return SDKUpdate.Room(HMSRoomUpdate.ROOM_PEER_COUNT_UPDATED)
}
