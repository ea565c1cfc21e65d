package live.hms.video.polls.network

import live.hms.video.polls.models.network.HMSPollResponsePeerInfo

/** One peer's place on a quiz leaderboard. */
data class HMSPollLeaderboardEntry(
    val position: Long?,
    val score: Float?,
    val totalResponses: Long?,
    val correctResponses: Long?,
    val duration: Long?,
    val peer: HMSPollResponsePeerInfo?
)
