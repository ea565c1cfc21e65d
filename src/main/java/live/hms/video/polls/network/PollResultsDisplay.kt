/*
 * Poll result totals for display; each count defaults to null, so only the questions list is
 * required.
 */
package live.hms.video.polls.network

import live.hms.video.polls.models.PollStatsQuestions

data class PollResultsDisplay(
    val totalResponses: Long? = null,
    val votingUsers: Long? = null,
    val totalDistinctUsers: Long? = null,
    val questions: List<PollStatsQuestions>
)
