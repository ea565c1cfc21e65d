/*
 * Pairs a question answer with the peer who sent it; the JSON key "final" fills finalAnswer.
 */
package live.hms.video.polls.models.network

import com.google.gson.annotations.SerializedName

data class SingleResponse(
    @SerializedName("peer")
    val peer: HMSPollResponsePeerInfo,
    @SerializedName("final")
    val finalAnswer: Boolean,
    @SerializedName("response")
    val response: HMSPollQuestionResponse
)
