/*
 * Gson-mapped answer data for a poll question: an option index, several indexes, or text.
 */
package live.hms.video.polls.models.answer

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor that Gson can use.
 */
data class HMSPollQuestionAnswer(

    @SerializedName("hidden")
    val hidden: Boolean = false,
    @SerializedName("option")
    val option: Int? = null,
    @SerializedName("options")
    val options: List<Int>? = null,
    @SerializedName("text")
    val text: String = "",
    @SerializedName("case")
    val caseSensitive: Boolean = false,
    @SerializedName("trim")
    val emptySpaceTrimmed: Boolean = false

)
