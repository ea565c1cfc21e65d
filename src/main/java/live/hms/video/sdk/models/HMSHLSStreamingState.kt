/*
 * Holds an HLS streaming snapshot: a running flag, optional variants, an optional error and the
 * streaming state.
 */
package live.hms.video.sdk.models

import live.hms.video.error.HMSException
import live.hms.video.sdk.models.enums.HMSStreamingState

data class HMSHLSStreamingState(val running: Boolean, val variants: ArrayList<HMSHLSVariant>?, val error: HMSException?, val state: HMSStreamingState)
