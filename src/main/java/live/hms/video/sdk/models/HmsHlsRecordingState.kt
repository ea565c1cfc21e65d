/*
 * Holds an HLS recording snapshot; here the running flag may be null, and it carries its recording
 * config.
 */
package live.hms.video.sdk.models

import live.hms.video.error.HMSException
import live.hms.video.sdk.models.enums.HMSRecordingState

data class HmsHlsRecordingState(
    val running: Boolean?,
    val startedAt: Long?,
    val hlsRecordingConfig: HMSHlsRecordingConfig?,
    val error: HMSException?,
    val state: HMSRecordingState,
)
