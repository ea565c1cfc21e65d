/*
 * Lists the signalling methods with the Gson name that each constant is written and read as.
 * toString builds a wire-style name from the constant name. from maps an incoming method string
 * back to a constant, and toErrorAction picks the ErrorFactory action for a method. from and
 * toString are linked because from compares incoming text against toString output, so changing
 * toString changes which strings from recognises.
 */
package live.hms.video.signal

import com.google.gson.annotations.SerializedName
import live.hms.video.error.ErrorFactory
import java.util.Locale

enum class HMSSignalMethod {
    @SerializedName("join")
    JOIN,

    @SerializedName("offer")
    OFFER,

    @SerializedName("answer")
    ANSWER,

    @SerializedName("trickle")
    TRICKLE,

    @SerializedName("track-update")
    TRACK_UPDATE,

    @SerializedName("analytics")
    ANALYTICS,

    @SerializedName("on-error")
    SERVER_ERROR,

    @SerializedName("sdk-notification")
    SDK_NOTIFICATION,

    @SerializedName("leave")
    LEAVE,

    @SerializedName("role-change-request")
    ROLE_CHANGE_REQUEST,

    @SerializedName("role-change")
    ROLE_CHANGE,

    /**
     * Gson reads and writes this constant as "on-peer-leave-request", while toString yields
     * "peer-leave-request". This constant and SERVER_ERROR are the only ones whose two names
     * differ.
     */
    @SerializedName("on-peer-leave-request")
    PEER_LEAVE_REQUEST,

    @SerializedName("end-room")
    END_ROOM,

    @SerializedName("broadcast")
    BROADCAST,

    @SerializedName("track-update-request")
    TRACK_UPDATE_REQUEST,

    @SerializedName("change-track-mute-state-request")
    CHANGE_TRACK_MUTE_STATE_REQUEST,

    @SerializedName("rtmp-start")
    RTMP_START,

    @SerializedName("rtmp-stop")
    RTMP_STOP,

    @SerializedName("hls-start")
    HLS_START,

    @SerializedName("hls-stop")
    HLS_STOP,

    @SerializedName("peer-update")
    PEER_UPDATE,

    @SerializedName("get-metadata")
    GET_METADATA,

    @SerializedName("set-metadata")
    SET_METADATA,

    @SerializedName("hls-timed-metadata")
    HLS_TIMED_METADATA,

    @SerializedName("listen-metadata-change")
    LISTEN_METADATA_CHANGE,

    @SerializedName("poll-info-set")
    POLL_INFO_SET,

    @SerializedName("poll-info-get")
    POLL_INFO_GET,

    @SerializedName("poll-questions-set")
    POLL_QUESTIONS_SET,

    @SerializedName("poll-response")
    POLL_RESPONSE,

    @SerializedName("poll-start")
    POLL_START,

    @SerializedName("poll-stop")
    POLL_STOP,

    @SerializedName("poll-questions-get")
    POLL_QUESTIONS_GET,

    @SerializedName("poll-responses")
    POLL_RESPONSES,

    @SerializedName("poll-result")
    POLL_RESULT,

    @SerializedName("poll-leaderboard")
    POLL_LEADERBOARD,

    @SerializedName("poll-list")
    POLL_LIST,

    @SerializedName("group-join")
    GROUP_JOIN,

    @SerializedName("group-leave")
    GROUP_LEAVE,

    @SerializedName("group-add")
    GROUP_ADD,

    @SerializedName("group-remove")
    GROUP_REMOVE,

    @SerializedName("find-peer")
    FIND_PEER,

    @SerializedName("peer-iter-next")
    PEER_ITER_NEXT;

    override fun toString(): String =
        name.lowercase(Locale.ROOT).replace("_", "-")

    /**
     * The when has no else branch, so adding a constant will not compile until it has a mapping
     * here. Only JOIN, OFFER, ANSWER and TRACK_UPDATE map to a specific action, and every other
     * method maps to NONE.
     */
    fun toErrorAction(): ErrorFactory.Action {
        return when (this) {
            JOIN -> ErrorFactory.Action.JOIN
            // An offer maps to PUBLISH and an answer maps to SUBSCRIBE, rather than to actions
            // named after the methods.
            OFFER -> ErrorFactory.Action.PUBLISH
            ANSWER -> ErrorFactory.Action.SUBSCRIBE
            TRICKLE -> ErrorFactory.Action.NONE
            TRACK_UPDATE -> ErrorFactory.Action.TRACK
            ANALYTICS -> ErrorFactory.Action.NONE
            SERVER_ERROR -> ErrorFactory.Action.NONE
            SDK_NOTIFICATION -> ErrorFactory.Action.NONE
            LEAVE -> ErrorFactory.Action.NONE
            ROLE_CHANGE_REQUEST -> ErrorFactory.Action.NONE
            ROLE_CHANGE -> ErrorFactory.Action.NONE
            PEER_LEAVE_REQUEST -> ErrorFactory.Action.NONE
            END_ROOM -> ErrorFactory.Action.NONE
            BROADCAST -> ErrorFactory.Action.NONE
            TRACK_UPDATE_REQUEST -> ErrorFactory.Action.NONE
            CHANGE_TRACK_MUTE_STATE_REQUEST -> ErrorFactory.Action.NONE
            RTMP_START -> ErrorFactory.Action.NONE
            RTMP_STOP -> ErrorFactory.Action.NONE
            HLS_START -> ErrorFactory.Action.NONE
            HLS_STOP -> ErrorFactory.Action.NONE
            PEER_UPDATE -> ErrorFactory.Action.NONE
            GET_METADATA -> ErrorFactory.Action.NONE
            SET_METADATA -> ErrorFactory.Action.NONE
            HLS_TIMED_METADATA -> ErrorFactory.Action.NONE
            LISTEN_METADATA_CHANGE -> ErrorFactory.Action.NONE
            POLL_INFO_SET -> ErrorFactory.Action.NONE
            POLL_INFO_GET -> ErrorFactory.Action.NONE
            POLL_QUESTIONS_SET -> ErrorFactory.Action.NONE
            POLL_RESPONSE -> ErrorFactory.Action.NONE
            POLL_START -> ErrorFactory.Action.NONE
            POLL_STOP -> ErrorFactory.Action.NONE
            POLL_QUESTIONS_GET -> ErrorFactory.Action.NONE
            POLL_RESPONSES -> ErrorFactory.Action.NONE
            POLL_RESULT -> ErrorFactory.Action.NONE
            POLL_LEADERBOARD -> ErrorFactory.Action.NONE
            POLL_LIST -> ErrorFactory.Action.NONE
            GROUP_JOIN -> ErrorFactory.Action.NONE
            GROUP_LEAVE -> ErrorFactory.Action.NONE
            GROUP_ADD -> ErrorFactory.Action.NONE
            GROUP_REMOVE -> ErrorFactory.Action.NONE
            FIND_PEER -> ErrorFactory.Action.NONE
            PEER_ITER_NEXT -> ErrorFactory.Action.NONE
        }
    }

    companion object {

        /**
         * Matches exactly and case-sensitively against the toString forms of five constants plus
         * the literal "on-error". Any other string falls through to SDK_NOTIFICATION, including
         * names of other constants such as "track-update". For example, from("TRICKLE") returns
         * SDK_NOTIFICATION, while from("trickle") returns TRICKLE. It never throws.
         */
        fun from(method: String): HMSSignalMethod {
            return when(method) {
                JOIN.toString() -> JOIN
                OFFER.toString() -> OFFER
                ANSWER.toString() -> ANSWER
                TRICKLE.toString() -> TRICKLE
                LEAVE.toString() -> LEAVE
                // toString() would give "server-error", the wire name is "on-error"
                "on-error" -> SERVER_ERROR
                else -> SDK_NOTIFICATION
            }
        }
    }
}
