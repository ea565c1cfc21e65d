/*
 * Holds a server recording snapshot: running flag, optional error and start time, and recording
 * state.
 */
package live.hms.video.sdk.models

import live.hms.video.error.HMSException
import live.hms.video.sdk.models.enums.HMSRecordingState

data class HMSServerRecordingState(
    val running: Boolean,
    val error: HMSException?,
    val startedAt: Long?,
    val state: HMSRecordingState
)
