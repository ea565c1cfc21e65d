package live.hms.video.polls.network

import com.google.gson.annotations.SerializedName

/**
 * @suppress
 */
data class PollCreateResponse (
    @SerializedName("poll_id")
    val pollId: String,
    @SerializedName("version")
    val version: String,
)
