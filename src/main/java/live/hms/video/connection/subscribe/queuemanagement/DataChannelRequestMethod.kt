/*
 * Lists the two data-channel request methods, each tied to its wire string.
 */
package live.hms.video.connection.subscribe.queuemanagement

enum class DataChannelRequestMethod(val method: String) {
    PREFER_VIDEO_TRACK_STATE("prefer-video-track-state"),
    PREFER_AUDIO_TRACK_STATE("prefer-audio-track-state")
}
