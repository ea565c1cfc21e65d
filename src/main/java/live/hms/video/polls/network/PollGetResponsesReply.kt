/*
 * Holds the responses for one poll as Gson reads them from the annotated JSON names, plus the
 * server's last flag.
 */
package live.hms.video.polls.network

import com.google.gson.annotations.SerializedName
import live.hms.video.polls.models.network.SingleResponse

data class PollGetResponsesReply(
    @SerializedName("poll_id")
    val pollId: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("last")
    val isLast: Boolean,
    @SerializedName("responses")
    val responses: List<SingleResponse>
)
