/*
 * Gson-mapped statistics for one poll question: JSON key "question" fills index and "total" fills
 * attemptedTimes, while options or correct stay null when absent.
 */
package live.hms.video.polls.models

import com.google.gson.annotations.SerializedName

import live.hms.video.polls.models.question.HMSPollQuestionType

data class PollStatsQuestions(
    @SerializedName("question")
    val index: Int,
    @SerializedName("type")
    val questionType: HMSPollQuestionType,
    @SerializedName("options")
    val options: List<Long>?,
    @SerializedName("correct")
    val correct: Long?,
    @SerializedName("skipped")
    val skipped: Long,
    @SerializedName("total")
    val attemptedTimes: Int
)
