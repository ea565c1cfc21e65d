package live.hms.video.polls.network

import com.google.gson.annotations.SerializedName

/**
 * @suppress
 */
data class PollLeaderboardResponse(
    @SerializedName("HMSPollLeaderboardEntry")
    val entries:List<HMSPollLeaderboardEntry>?,
    @SerializedName("HMSPollLeaderboardSummary")
    val summary:HMSPollLeaderboardSummary?,
    @SerializedName("hasNext")
    val hasNext:Boolean?
)
