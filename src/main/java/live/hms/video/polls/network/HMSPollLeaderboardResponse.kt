/*
 * Gson fills this class from the poll-leaderboard reply, with every field nullable.
 * mapToPollLeaderboardResponse turns each question into a leaderboard entry, keeping their order,
 * and bundles the totals into a summary that is built even when all of them are null. hasNext
 * passes through as is. A missing questions list gives null entries rather than an empty list.
 */
package live.hms.video.polls.network

import com.google.gson.annotations.SerializedName

/** The server's reply to poll-leaderboard, as it comes over the wire. */
internal data class HMSPollLeaderboardResponse(
    @SerializedName("questions") val questions: List<LeaderboardQuestion>?,
    @SerializedName("total_users") val totalUsers: Long?,
    @SerializedName("voted_users") val votedUsers: Long?,
    @SerializedName("correct_users") val correctUsers: Long?,
    @SerializedName("avg_time") val averageTime: Long?,
    @SerializedName("avg_score") val averageScore: Float?,
    @SerializedName("has_next") val hasNext: Boolean?
) {
    fun mapToPollLeaderboardResponse() = PollLeaderboardResponse(
        entries = questions?.map {
            HMSPollLeaderboardEntry(it.position, it.score, it.totalResponse, it.correctResponses, it.duration, it.pollPeer)
        },
        summary = HMSPollLeaderboardSummary(totalUsers, votedUsers, correctUsers, averageTime, averageScore),
        hasNext = hasNext
    )
}
