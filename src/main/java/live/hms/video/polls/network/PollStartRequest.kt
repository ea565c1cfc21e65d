/*
 * Request body naming the poll to start; version is sent as 1.0 unless another value is given.
 */
package live.hms.video.polls.network

import com.google.gson.annotations.SerializedName

internal data class PollStartRequest(

    @SerializedName("poll_id")
    val pollId: String,

    @SerializedName("version")
    val version: String = "1.0"
)
