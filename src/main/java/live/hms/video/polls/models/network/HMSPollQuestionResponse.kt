/*
 * Holds one peer's answer to a poll question as Gson reads it from JSON; the key "question" fills
 * index and "update" fills answerChanged.
 */
package live.hms.video.polls.models.network

import com.google.gson.annotations.SerializedName

import live.hms.video.polls.models.question.HMSPollQuestionType

/**
 * The nullable fields selectedOption, selectedOptions and text are left null when their keys are
 * absent.
 */
data class HMSPollQuestionResponse(
    @SerializedName("response_id")
    val responseId: String,
    @SerializedName("question")
    val index: Int,
    @SerializedName("type")
    val questionType: HMSPollQuestionType,
    @SerializedName("skipped")
    val skipped: Boolean,
    @SerializedName("option")
    val selectedOption: Int?,
    @SerializedName("options")
    val selectedOptions: List<Int>?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("update")
    val answerChanged: Boolean
)
