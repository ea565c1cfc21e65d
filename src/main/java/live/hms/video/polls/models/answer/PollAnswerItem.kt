/*
 * Per-question result mapped by Gson: index, correctness, and an HMSException or null under
 * "error".
 */
package live.hms.video.polls.models.answer

import com.google.gson.annotations.SerializedName

import live.hms.video.error.HMSException

data class PollAnswerItem(
    @SerializedName("question")
    val questionIndex: Int,
    @SerializedName("correct")
    val correct: Boolean,
    @SerializedName("error")
    val error: HMSException?
)
