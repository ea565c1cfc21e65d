/*
 * Holds an RTMP streaming snapshot: running flag, optional error, start and stop times, and
 * mutable state.
 */
package live.hms.video.sdk.models

import live.hms.video.error.HMSException
import live.hms.video.sdk.models.enums.HMSStreamingState

data class HMSRtmpStreamingState(
    val running: Boolean,
    val error: HMSException?,
    val startedAt: Long?,
    val stoppedAt: Long?,
    var state: HMSStreamingState
)
