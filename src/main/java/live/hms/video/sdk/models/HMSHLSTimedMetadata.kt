package live.hms.video.sdk.models

/**
 * A timed metadata item that can be in HLS Stream.
 * @param payload = arbitrary string data.
 * @param duration = length of time the metadata item is relevant for.
 */
data class HMSHLSTimedMetadata constructor(
    val payload: String,
    val duration: Long
)
