/*
 * One answer to a poll question, mapped by Gson onto short JSON keys such as "option" and
 * "duration".
 */
package live.hms.video.polls.models.answer

import com.google.gson.annotations.SerializedName

import live.hms.video.polls.models.question.HMSPollQuestionType

/**
 * Defaults: selectedOption is -1, which is no valid list index; skipped and update are false;
 * durationMillis is 0.
 */
data class HmsPollAnswer(
    @SerializedName("question")
    val questionId: Int,
    @SerializedName("type")
    val questionType: HMSPollQuestionType,
    @SerializedName("skipped")
    val skipped: Boolean = false,
    @SerializedName("option")
    val selectedOption: Int = -1,
    @SerializedName("options")
    val selectedOptions: List<Int>? = null,
    @SerializedName("text")
    val answerText: String? = null,
    @SerializedName("update")
    val update: Boolean = false,
    @SerializedName("duration")
    val durationMillis: Long = 0L

)
