package live.hms.video.sdk.models

import live.hms.video.media.settings.HMSRtmpVideoResolution

/**
 * Configuration when starting recording
 */
data class HMSRecordingConfig(
    /**
     * meeting url for recording
     */
    val meetingUrl: String? = null,

    /**
     * list of rtmp url config
     */
    val rtmpUrls: List<String>,

    /**
     * record config
     */
    val record: Boolean,


    /**
     * resolution config
     */
    val resolution: HMSRtmpVideoResolution? = null,
) {
}
