/*
 * Describes one answer option of a poll question as a Gson-mapped data class; only voteCount is
 * mutable and, having no @SerializedName, keeps its Kotlin name.
 */
package live.hms.video.polls.models.question

import com.google.gson.annotations.SerializedName

data class HMSPollQuestionOption(
	@SerializedName("index")
	val index: Int,
	@SerializedName("text")
	val text: String? = "",
	@SerializedName("weight")
	val weight: Int? = null,
	@SerializedName("case")
	val case: Boolean = false,
	@SerializedName("trim")
	val trim: Boolean = false,
	var voteCount: Long = 0,
)
