/*
 * Bundles a question's creation settings with its options and correct answer under the keys
 * question, options and answer.
 */
package live.hms.video.polls.models.question

import com.google.gson.annotations.SerializedName
import live.hms.video.polls.models.answer.HMSPollQuestionAnswer

data class HmsPollQuestionSettingContainer(
	@SerializedName("question")
	val questionContainer: HmsPollQuestionCreation,
	@SerializedName("options")
	val options: List<HMSPollQuestionOption>?,
	@SerializedName("answer")
	val correctAnswer: HMSPollQuestionAnswer?,
) {
	/**
	 * Builds this from a full question by converting it through HmsPollQuestionCreation and
	 * passing on its options list and correct answer as they are.
	 */
	constructor(question: HMSPollQuestion) : this(
		questionContainer = HmsPollQuestionCreation(question),
		options = question.options,
		correctAnswer = question.correctAnswer
	)
}
