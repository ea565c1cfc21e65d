/*
 * Gson decodes one per-question result entry into this class, carrying the question's type, its
 * correct, skipped and total counts, and an optional error.
 */
package live.hms.video.polls.network

import com.google.gson.annotations.SerializedName
import live.hms.video.error.HMSException
import live.hms.video.polls.models.question.HMSPollQuestionType

data class PollResultsItems(
    @SerializedName("question")
    val questionIndex: Long,

    @SerializedName("correct")
    val correct: Long,

    @SerializedName("type")
    val type: HMSPollQuestionType,

    @SerializedName("skipped")
    val skipped: Long,

    @SerializedName("total")
    val total: Long,

    @SerializedName("error")
    val error : HMSException?,
)
