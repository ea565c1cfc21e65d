/*
 * Holds a Gson-decoded poll questions response: the poll id, its version, the question containers,
 * and the boolean sent under the JSON key last.
 */
package live.hms.video.polls.network

import com.google.gson.annotations.SerializedName
import live.hms.video.polls.models.question.HmsPollQuestionContainer

data class PollQuestionGetResponse(

    @SerializedName("last")
    val last: Boolean,

    @SerializedName("poll_id")
    val pollId: String,

    @SerializedName("version")
    val version: String,

    @SerializedName("questions")
    val questions: List<HmsPollQuestionContainer>,
)
