/*
 * Snapshot of browser recording: a running flag, an optional error, optional start and stop times,
 * an initialising flag that defaults to false, and a recording state.
 */
package live.hms.video.sdk.models

import live.hms.video.error.HMSException
import live.hms.video.sdk.models.enums.HMSRecordingState

data class HMSBrowserRecordingState(
    val running: Boolean, // started or not
    val error: HMSException?,
    val startedAt: Long?,
    val stoppedAt: Long?,
    val initialising: Boolean = false,
    val state: HMSRecordingState
)
