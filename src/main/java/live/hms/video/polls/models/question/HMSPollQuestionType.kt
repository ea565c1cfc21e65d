/*
 * Lists the four poll question kinds, tying each constant to the hyphenated string Gson reads and
 * writes for it.
 */
package live.hms.video.polls.models.question

import com.google.gson.annotations.SerializedName

enum class HMSPollQuestionType {
	@SerializedName("single-choice")
	singleChoice,
	@SerializedName("multiple-choice")
	multiChoice,
	@SerializedName("short-answer")
	shortAnswer,
	@SerializedName("long-answer")
	longAnswer,
}
