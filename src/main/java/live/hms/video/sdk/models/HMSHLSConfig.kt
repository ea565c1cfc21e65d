/*
 * HLS options holding optional meeting URL variants and a recording config, both null by default.
 */
package live.hms.video.sdk.models

data class HMSHLSConfig(val meetingURLVariants: List<HMSHLSMeetingURLVariant>? = null, val hmsHlsRecordingConfig: HMSHlsRecordingConfig? = null )
