/*
 * Describes one poll question as read by Gson, plus local state: the peer's own answers in
 * myResponses, from which voted is derived, and a total count.
 */
package live.hms.video.polls.models.question

import com.google.gson.annotations.SerializedName

import live.hms.video.polls.models.answer.HMSPollQuestionAnswer
import live.hms.video.polls.models.answer.HmsPollAnswer

/**
 * The JSON key "once" fills canChangeResponse, and "answer_max_len" fills answerLongMinLength.
 */
data class HMSPollQuestion(
    // question order
    @SerializedName("index")
    val questionID: Int,

    @SerializedName("type")
    val type: HMSPollQuestionType,

    @SerializedName("text")
    val text: String,

    // If can skip
    @SerializedName("skippable")
    val canSkip: Boolean = false,

    // If the peer can change their response
    @SerializedName("once")
    val canChangeResponse: Boolean = true,

    // Time for the question
    @SerializedName("duration")
    val duration: Long = 0L,

    // Strength of vote for the question
    @SerializedName("weight")
    val weight: Int = 0,

    @SerializedName("answer_min_len")
    val answerShortMinLength: Long? = 1L,

    @SerializedName("answer_max_len")
    val answerLongMinLength: Long? = null,

    @SerializedName("options")
    val options: List<HMSPollQuestionOption>? = null,

    @SerializedName("answer")
    val correctAnswer: HMSPollQuestionAnswer? = null,

    @SerializedName("negative")
    val negative: Boolean = false,

    val myResponses: MutableList<HmsPollAnswer> = mutableListOf()
) {
    /**
     * Starts at 0; only code in the same module can assign it.
     */
    var total: Int = 0
        internal set

    /**
     * Recomputed on each read, so clearing myResponses makes it false again.
     */
    val voted: Boolean get() = myResponses.isNotEmpty()
}
