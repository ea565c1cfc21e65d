/*
 * Streaming counterpart of the recording states, with no paused or resumed; each lowercase
 * constant converts to an HMSStreamingState.
 */
package live.hms.video.sdk.peerlist.models

import live.hms.video.sdk.models.enums.HMSStreamingState

    enum class BeamStreamingStates  {
        none,
        initialised,
        started,
        stopped,
        failed;

        fun toHMSStreamingState() = when (this) {
            none -> HMSStreamingState.NONE
            // initialised reports as STARTING.
            initialised -> HMSStreamingState.STARTING
            started -> HMSStreamingState.STARTED
            stopped -> HMSStreamingState.STOPPED
            failed -> HMSStreamingState.FAILED
        }
    }
