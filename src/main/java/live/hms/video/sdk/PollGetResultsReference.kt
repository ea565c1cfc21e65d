/*
 * Wraps the transport's poll-results lookup as a callable object, forwarding the poll id.
 */
package live.hms.video.sdk

import live.hms.video.polls.network.PollResultsResponse
import live.hms.video.transport.ITransport

internal class PollGetResultsReference(private val transport: ITransport) {
    suspend operator fun invoke(pollId: String): PollResultsResponse = transport.pollGetResults(pollId)
}
