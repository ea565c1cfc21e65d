/*
 * Applies a recording notification to the stored room, picking the server (SFU), browser or HLS
 * recording state by notification type. Other types are ignored. For each type, the state is
 * rebuilt only when the mapped incoming state differs from the stored one, and one room update of
 * the matching kind is emitted.
 */
package live.hms.video.sdk.managers

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSBrowserRecordingState
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSServerRecordingState
import live.hms.video.sdk.models.HmsHlsRecordingState
import live.hms.video.sdk.models.RecordingType
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSRecordingState
import live.hms.video.sdk.models.enums.HMSRoomUpdate
import live.hms.video.sdk.peerlist.models.BeamRecordingStates

internal class RecordingUpdateManager(
        override val store: SDKStore
) : IManager<HMSNotifications.RecordUpdateNotification> {

    override fun manage(params: HMSNotifications.RecordUpdateNotification): List<SDKUpdate> {
        // Returns no updates when no room is stored, so the notification has no effect.
        val room = store._room ?: return emptyList()
        val sdkUpdates = mutableListOf<SDKUpdate>()


        when (params.type) {
            RecordingType.SFU -> {
                // A null incoming state maps to null but is stored as NONE below. Only repeats of
                // a non-null state are suppressed, so repeated null states each emit an update.
                if (room.serverRecordingState.state != params.state?.toHMSRecordingState()) {
                    // Running is true only for started or resumed. Every other state, including
                    // initialised, counts as not running.
                    val running =
                        params.state == BeamRecordingStates.started || params.state == BeamRecordingStates.resumed
                    val exception = params.error?.toHmsException()
                    room.serverRecordingState = HMSServerRecordingState(
                        running,
                        exception,
                        params.startedAt,
                        params.state?.toHMSRecordingState() ?: HMSRecordingState.NONE
                    )
                    sdkUpdates.add(SDKUpdate.Room(HMSRoomUpdate.SERVER_RECORDING_STATE_UPDATED))
                }
            }
            RecordingType.BROWSER -> {
                if (room.browserRecordingState.state != params.state?.toHMSRecordingState()) {

                    val running =
                        params.state == BeamRecordingStates.started || params.state == BeamRecordingStates.resumed
                    val exception = params.error?.toHmsException()
                    // Unlike the server state, the browser state also records stoppedAt and an
                    // initialising flag.
                    room.browserRecordingState = HMSBrowserRecordingState(
                        running,
                        exception,
                        params.startedAt,
                        params.stoppedAt,
                        initialising = (params.state == BeamRecordingStates.initialised),
                        params.state?.toHMSRecordingState() ?: HMSRecordingState.NONE
                    )
                    sdkUpdates.add(SDKUpdate.Room(HMSRoomUpdate.BROWSER_RECORDING_STATE_UPDATED))
                }

            }
            RecordingType.HLS -> {
                if (room.hlsRecordingState.state != params.state?.toHMSRecordingState()) {
                    val running =
                        params.state == BeamRecordingStates.started || params.state == BeamRecordingStates.resumed
                    val exception = params.error?.toHmsException()
                    // The existing hlsRecordingConfig is carried over, because the notification
                    // supplies only running, start time, error and state.
                    room.hlsRecordingState = HmsHlsRecordingState(
                        running,
                        params.startedAt,
                        room.hlsRecordingState.hlsRecordingConfig,
                        exception,
                        params.state?.toHMSRecordingState() ?: HMSRecordingState.NONE
                    )
                    sdkUpdates.add(SDKUpdate.Room(HMSRoomUpdate.HLS_RECORDING_STATE_UPDATED))
                }
            }
            else -> Unit
        }



        return sdkUpdates
    }
}
