/*
 * Gson-decoded reply after setting a poll's questions, giving the poll id, the count under
 * total_questions, and the version.
 */
package live.hms.video.polls.network

import com.google.gson.annotations.SerializedName

data class SetQuestionsResponse(

    @SerializedName("poll_id")
    val pollId: String,

    @SerializedName("total_questions")
    val totalQuestions: Int,


    @SerializedName("version")
    val version: String,
)
