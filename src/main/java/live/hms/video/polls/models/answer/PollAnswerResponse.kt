/*
 * Gson-mapped answer reply: "poll_id" fills pollId, beside a version string and PollAnswerItem
 * results.
 */
package live.hms.video.polls.models.answer

import com.google.gson.annotations.SerializedName

data class PollAnswerResponse(
    @SerializedName("poll_id")
    val pollId: String,
    @SerializedName("result")
    val result: List<PollAnswerItem>,
    @SerializedName("version")
    val version: String
)
