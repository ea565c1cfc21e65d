/*
 * Enumerates SDK operation kinds, including None and the plugin and audio-output categories.
 */
package live.hms.video.error

enum class HMSAction {
    SwitchDevice,
    GetLocalStream,
    GetLocalScreen,
    Join,
    Publish,
    Subscribe,
    Unsubscribe,
    Unpublish,
    Failure,
    RestartIce,
    Leave,

    None,

    VIDEO_PLUGINS,
    AUDIO_PLUGINS,
    AUDIO_OUTPUT,
}
