/*
 * Lists recording states under lowercase constant names, which Gson matches against the state
 * strings, and maps each one onto the SDK's HMSRecordingState.
 */
package live.hms.video.sdk.peerlist.models

import live.hms.video.sdk.models.enums.HMSRecordingState

    enum class BeamRecordingStates {
        none,
        initialised,
        paused,
        resumed,
        started,
        stopped,
        failed;

        fun toHMSRecordingState() = when (this) {
            none -> HMSRecordingState.NONE
            // initialised becomes STARTING, so a recording that is set up but not yet running
            // reports as starting.
            initialised -> HMSRecordingState.STARTING
            paused -> HMSRecordingState.PAUSED
            resumed -> HMSRecordingState.RESUMED
            started -> HMSRecordingState.STARTED
            stopped -> HMSRecordingState.STOPPED
            failed -> HMSRecordingState.FAILED
        }

    }
