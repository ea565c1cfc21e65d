/*
 * Gson decodes a poll results response into this class, where Kotlin names differ from the JSON
 * keys: total_response, user_count and max_user.
 */
package live.hms.video.polls.network

import com.google.gson.annotations.SerializedName
import live.hms.video.polls.models.PollStatsQuestions

data class PollResultsResponse(
    @SerializedName("poll_id")
    val pollId: String,

    @SerializedName("total_response")
    val totalResponses: Long,

    @SerializedName("user_count")
    val votingUsers: Long,

    @SerializedName("max_user")
    val totalDistinctUsers: Long,

    @SerializedName("questions")
    val question: List<PollStatsQuestions>
)
