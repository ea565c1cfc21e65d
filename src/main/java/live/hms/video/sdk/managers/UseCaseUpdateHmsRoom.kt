/*
 * Detects which recording and streaming states of the stored room differ from an incoming
 * initial-room notification, then copies that notification into the stored room. updateHmsRoom is
 * the entry point. It compares five states against the store's room: browser recording, server
 * recording, RTMP streaming, HLS streaming and HLS recording. It collects one room update per
 * difference and only then calls saveHMSRoom. The comparison must run before the save, because
 * saving first would make every state equal. Both steps work on the room held in SDKStore, and
 * both do nothing when that room or the notification is null.
 */
package live.hms.video.sdk.managers

import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSBrowserRecordingState
import live.hms.video.sdk.models.HMSHLSStreamingState
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSRtmpStreamingState
import live.hms.video.sdk.models.HMSServerRecordingState
import live.hms.video.sdk.models.HmsHlsRecordingState
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSRecordingState
import live.hms.video.sdk.models.enums.HMSRoomUpdate
import live.hms.video.sdk.models.enums.HMSStreamingState
import live.hms.video.sdk.peerlist.models.BeamRecordingStates
import live.hms.video.sdk.peerlist.models.BeamStreamingStates
import live.hms.video.utils.HMSLogger

class UseCaseUpdateHmsRoom {


    private val TAG = "UseCaseUpdateRecordingStreaming"

    /**
     * Mutates the store's room in place. The identity fields are always overwritten, but each
     * state object is replaced only when its section is present in the notification, so an absent
     * section keeps the previous state. Every rebuilt state has its error cleared to null.
     */
    private fun saveHMSRoom(room: HMSNotifications.InitialRoom?, store: SDKStore) {
        val localRoom = store._room

        if (room == null || localRoom == null) {
           return
        }

        localRoom.apply {
            startedAt = room.startedAt
            sessionId = room.sessionId
            name = room.name
            roomId = room.roomId

            // A missing RTMP state maps to NONE and leaves running false.
            room.streaming?.rtmp?.let { beamStreaming ->
                rtmpHMSRtmpStreamingState = HMSRtmpStreamingState(
                    running = beamStreaming.state == BeamStreamingStates.started,
                    error = null,
                    startedAt =  beamStreaming.startedAt,
                    stoppedAt = beamStreaming.stoppedAt,
                    state = beamStreaming.state?.toHMSStreamingState() ?: HMSStreamingState.NONE
                )
            }

            room.recording?.browser?.let {
                // Running covers both started and resumed, and initialising is set only for the
                // initialised state.
                browserRecordingState = HMSBrowserRecordingState(
                    running = it.state == BeamRecordingStates.started || it.state == BeamRecordingStates.resumed,
                    startedAt = it.startedAt,
                    stoppedAt  = it.stoppedAt,
                    error = null,
                    initialising = it.state == BeamRecordingStates.initialised,
                    state = it.state?.toHMSRecordingState() ?: HMSRecordingState.NONE
                )
            }

            room.recording?.sfu?.let {
                serverRecordingState = HMSServerRecordingState(
                    running = it.state == BeamRecordingStates.started || it.state == BeamRecordingStates.resumed,
                    startedAt = it.startedAt,
                    error = null,
                    state = it.state?.toHMSRecordingState() ?: HMSRecordingState.NONE
                )
            }

            // Only the first HLS variant decides running and state. With a null or empty variant
            // list, running is false and state is NONE.
            room.streaming?.hls?.let {
                hlsStreamingState = HMSHLSStreamingState(
                    running = it.variants?.firstOrNull()?.state == BeamStreamingStates.started,
                    variants = it.variants,
                    error = null,
                    state = it.variants?.firstOrNull()?.state?.toHMSStreamingState() ?: HMSStreamingState.NONE
                )
            }

            room.recording?.hls?.let {
                hlsRecordingState = HmsHlsRecordingState(
                    running = it.state == BeamRecordingStates.started || it.state == BeamRecordingStates.resumed,
                    startedAt = it.startedAt,
                    hlsRecordingConfig = it.hlsRecordingConfig,
                    error = null,
                    state = it.state?.toHMSRecordingState() ?: HMSRecordingState.NONE
                )
            }
        }
    }

    /**
     * Returns the room updates for every recording and streaming state that differs
     * between the stored room and [room], then saves [room] into the store.
     */
    fun updateHmsRoom(room: HMSNotifications.InitialRoom?, store: SDKStore): List<SDKUpdate> {
        // Events are added in a fixed order: browser, server, RTMP, HLS streaming, HLS recording.
        val modifiedRecordingEvents = mutableListOf<SDKUpdate>()
        val localRoom = store._room
        // handle events of recording changes start here
        if (room == null || localRoom == null) {
            if (room == null) {
                HMSLogger.e(TAG, "new room received is null")
            } else if (localRoom == null) {
                HMSLogger.e(TAG, "Local room from SDK Store was null")

            }
            return modifiedRecordingEvents
        }


        // An absent section compares as NONE. For example, a stored browser state other than NONE
        // with no browser section in the notification yields BROWSER_RECORDING_STATE_UPDATED.
        if (localRoom.browserRecordingState.state != (room.recording?.browser?.state?.toHMSRecordingState() ?: HMSRecordingState.NONE)) {
            modifiedRecordingEvents.add(SDKUpdate.Room(HMSRoomUpdate.BROWSER_RECORDING_STATE_UPDATED))
        }

        if (localRoom.serverRecordingState.state != (room.recording?.sfu?.state?.toHMSRecordingState() ?: HMSRecordingState.NONE)) {
            modifiedRecordingEvents.add(SDKUpdate.Room(HMSRoomUpdate.SERVER_RECORDING_STATE_UPDATED))
        }

        if (localRoom.rtmpHMSRtmpStreamingState.state != ((room.streaming?.rtmp?.state?.toHMSStreamingState() ?: HMSStreamingState.NONE))) {
            modifiedRecordingEvents.add(SDKUpdate.Room(HMSRoomUpdate.RTMP_STREAMING_STATE_UPDATED))
        }

        // HLS streaming is compared through the first variant's state, matching how saveHMSRoom
        // derives it.
        if (localRoom.hlsStreamingState.state != (room.streaming?.hls?.variants?.firstOrNull()?.state?.toHMSStreamingState() ?: HMSStreamingState.NONE)) {
            modifiedRecordingEvents.add(SDKUpdate.Room(HMSRoomUpdate.HLS_STREAMING_STATE_UPDATED))
        }

        if (localRoom.hlsRecordingState.state != ((room.recording?.hls?.state?.toHMSRecordingState() ?: HMSRecordingState.NONE))) {
            modifiedRecordingEvents.add(SDKUpdate.Room(HMSRoomUpdate.HLS_RECORDING_STATE_UPDATED))
        }

        // Update all the values from room into HMSRoom

        saveHMSRoom(room, store)

        return modifiedRecordingEvents
    }

}
