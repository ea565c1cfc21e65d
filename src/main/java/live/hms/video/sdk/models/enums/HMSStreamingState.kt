/*
 * The states a stream moves through, from none to stopped or failed.
 */
package live.hms.video.sdk.models.enums

enum class HMSStreamingState { NONE, STARTING, STARTED, STOPPED, FAILED }
