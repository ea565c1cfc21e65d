/*
 * Gson-mapped speaker entry from the server, read from snake_case JSON keys, that converts into an
 * HMSSpeaker.
 */
package live.hms.video.sdk.models

import com.google.gson.annotations.SerializedName

import live.hms.video.sdk.SDKStore

/**
 * @suppress
 */
data class HMSSpeakerServerResponse(
    @SerializedName("peer_id")
    val peerId: String,

    @SerializedName("track_id")
    val trackId: String,

    /**
     * Audio level of the speaker.
     */
    @SerializedName("level")
    val level: Int,

) {

    /**
     * Copies the fields unchanged and attaches the store that the speaker uses to look up its peer
     * and track.
     */
    internal fun toHmsSpeaker(sdkStore: SDKStore): HMSSpeaker {
        return HMSSpeaker(
            peerId,
            trackId,
            level,
            sdkStore
        )
    }
}
