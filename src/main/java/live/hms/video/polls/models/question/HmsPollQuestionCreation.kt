/*
 * Holds the settings of a poll question in the shape used to create it, with Gson keys that differ
 * from several Kotlin names. The secondary constructor fills every field from an HMSPollQuestion,
 * so both classes must keep matching setting fields.
 */
package live.hms.video.polls.models.question

import com.google.gson.annotations.SerializedName

/**
 * Defaults are: skipping off, response changes allowed, zero duration, weight 1, both length
 * bounds 1 and negative off; a value built from an HMSPollQuestion uses none of them.
 */
data class HmsPollQuestionCreation(
	@SerializedName("index")
	val questionID: Int,

	@SerializedName("type")
	val type: HMSPollQuestionType,
	@SerializedName("text")
	val text: String,

	@SerializedName("skippable")
	val canSkip: Boolean = false,
	@SerializedName("once")
	val canChangeResponse: Boolean = true,

	@SerializedName("duration")
	val duration: Long = 0,
	@SerializedName("weight")
	val weight: Int = 1,

	@SerializedName("answer_min_len")
	val answerShortMinLength: Long? = 1,
	@SerializedName("answer_max_len")
	val answerLongMinLength: Long? = 1,

	@SerializedName("negative")
	val negative: Boolean = false
) {
	/**
	 * answerLongMinLength and negative are taken from q as well.
	 */
	constructor(q: HMSPollQuestion) : this(
		questionID = q.questionID,
		type = q.type,
		text = q.text,
		canSkip = q.canSkip,
		canChangeResponse = q.canChangeResponse,
		duration = q.duration,
		weight = q.weight,
		answerShortMinLength = q.answerShortMinLength,
		answerLongMinLength = q.answerLongMinLength,
		negative = q.negative
	)
}
