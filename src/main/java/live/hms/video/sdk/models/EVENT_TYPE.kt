/*
 * Pairs each API timing or retry event with the string key that its measurement is reported under.
 */
package live.hms.video.sdk.models

/**
 * Enum class to define different type of api events
 */
enum class EVENT_TYPE(val value: String) {

    PREVIEW_CALL("time"),
    LOCAL_AUDIO_TRACK("local_audio_track_time"),
    LOCAL_VIDEO_TRACK("local_video_track_time"),
    INIT_CALL("init_response_time"),
    POLICY_CHANGE("on_policy_change_time"),
    WEB_SOCKET_CONNECT_TIME("ws_connect_time"),
    /**
     * PREVIEW_CALL uses the same key "time", so the string alone cannot tell these two events
     * apart.
     */
    JOIN_CALL("time"),
    CONNECT_RETRIES("retries_connect"),
    JOIN_RETRIES("retries_join"),
    PEER_LIST("peer_list_time"),
    ROOM_STATE("room_state_time"),
    JOIN_RESPONSE_TIME("join_response_time")
}
