/*
 * Applies an RTMP streaming notification to the stored room. It rebuilds the streaming state and
 * emits one RTMP room update only when the mapped incoming state differs from the stored one. When
 * no room is stored, it returns no updates.
 */
package live.hms.video.sdk.managers

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSRtmpStreamingState
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSRoomUpdate
import live.hms.video.sdk.models.enums.HMSStreamingState

class RtmpUpdateManager(
    override val store: SDKStore
) : IManager<HMSNotifications.RtmpUpdateNotification> {


    override fun manage(params: HMSNotifications.RtmpUpdateNotification): List<SDKUpdate> {
        val room = store._room ?: return emptyList()
        val sdkUpdates = mutableListOf<SDKUpdate>()

        if (room.rtmpHMSRtmpStreamingState.state != params.state?.toHMSStreamingState()
        ) {
            // Running holds only for STARTED. A null state is not running and is stored as NONE,
            // so it never matches on the next comparison.
            val running = params.state?.toHMSStreamingState() == HMSStreamingState.STARTED
            val exception = params.error?.toHmsException()

            room.rtmpHMSRtmpStreamingState = HMSRtmpStreamingState(
                running,
                exception,
                params.startedAt,
                params.stoppedAt,
                params.state?.toHMSStreamingState() ?: HMSStreamingState.NONE
            )
            sdkUpdates.add(SDKUpdate.Room(HMSRoomUpdate.RTMP_STREAMING_STATE_UPDATED))
        }


        return sdkUpdates
    }
}
