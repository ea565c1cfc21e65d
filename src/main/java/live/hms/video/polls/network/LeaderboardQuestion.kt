package live.hms.video.polls.network

import com.google.gson.annotations.SerializedName
import live.hms.video.polls.models.network.HMSPollResponsePeerInfo

/**
 * @suppress
 */
internal data class LeaderboardQuestion(
    @SerializedName("question")
    val questionIndex: Long?,
    @SerializedName("position")
    val position: Long?,
    @SerializedName("duration")
    val duration:Long?,
    @SerializedName("total_responses")
    val totalResponse:Long?,
    @SerializedName("correct_responses")
    val correctResponses:Long?,
    @SerializedName("score")
    val score:Float?,
    @SerializedName("peer")
    val pollPeer: HMSPollResponsePeerInfo?
)
