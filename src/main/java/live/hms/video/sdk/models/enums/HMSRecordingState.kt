/*
 * The states a recording moves through, including pause and failure.
 */
package live.hms.video.sdk.models.enums

enum class HMSRecordingState { NONE, STARTING, STARTED, PAUSED, RESUMED, STOPPED, FAILED }
