/*
 * Wraps the transport's poll-leaderboard query as a callable object, forwarding the query and
 * returning the transport's leaderboard response.
 */
package live.hms.video.sdk

import live.hms.video.polls.network.PollLeaderboardResponse
import live.hms.video.signal.jsonrpc.models.HMSParams
import live.hms.video.transport.ITransport

internal class PollGetLeaderboardReference(private val transport: ITransport) {
    suspend operator fun invoke(query: HMSParams.PollLeaderboardQuery): PollLeaderboardResponse = transport.pollGetLeaderboard(query)
}
