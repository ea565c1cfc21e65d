package live.hms.video.polls.network

/** Totals of a quiz leaderboard. */
data class HMSPollLeaderboardSummary(
    val totalPeersCount: Long?,
    val respondedPeersCount: Long?,
    val respondedCorrectlyPeersCount: Long?,
    val averageTime: Long?,
    val averageScore: Float?
)
