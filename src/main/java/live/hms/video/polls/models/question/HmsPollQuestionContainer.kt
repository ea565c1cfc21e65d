/*
 * Wraps a poll question together with its options and correct answer; when not given, both default
 * to the values the question already holds.
 */
package live.hms.video.polls.models.question

import com.google.gson.annotations.SerializedName
import live.hms.video.polls.models.answer.HMSPollQuestionAnswer

data class HmsPollQuestionContainer(
	@SerializedName("question")
	val question: HMSPollQuestion,
	@SerializedName("options")
	val options: List<HMSPollQuestionOption>? = question.options,
	@SerializedName("answer")
	val correctAnswer: HMSPollQuestionAnswer? = question.correctAnswer,
)
