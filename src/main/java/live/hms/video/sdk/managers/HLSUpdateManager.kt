/*
 * Updates the room's HLS streaming state from a notification, using the first variant's state as
 * the room state. It emits HLS_STREAMING_STATE_UPDATED only when that state changes.
 */
package live.hms.video.sdk.managers

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSHLSStreamingState
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSRoomUpdate
import live.hms.video.sdk.models.enums.HMSStreamingState

class HLSUpdateManager constructor(
    override val store: SDKStore
) : IManager<HMSNotifications.HlsUpdateNotification> {

    override fun manage(params: HMSNotifications.HlsUpdateNotification): List<SDKUpdate> {
        // Without a room, nothing is updated and no event is emitted.
        val room = store._room ?: return emptyList()
        val list = mutableListOf<SDKUpdate>()
        // A null or empty variant list yields null, which differs from the stored state, so it
        // triggers an update setting state NONE and running false.
        if (room.hlsStreamingState.state != params.variants?.firstOrNull()?.state?.toHMSStreamingState()) {
            room.hlsStreamingState = HMSHLSStreamingState(
                running = params.variants?.firstOrNull()?.state?.toHMSStreamingState() == HMSStreamingState.STARTED,
                variants = params.variants,
                error = params.serverError?.toHmsException(),
                state = params.variants?.firstOrNull()?.state?.toHMSStreamingState() ?: HMSStreamingState.NONE
            )
            list += SDKUpdate.Room(HMSRoomUpdate.HLS_STREAMING_STATE_UPDATED)
        }
        return list
    }
}
