/*
 * Wraps the transport's poll-answer submission as a callable object: the response builder goes to
 * the transport and its answer response comes back.
 */
package live.hms.video.sdk

import live.hms.video.polls.HMSPollResponseBuilder
import live.hms.video.polls.models.answer.PollAnswerResponse
import live.hms.video.transport.ITransport

internal class PollAddResponseReference(private val transport: ITransport) {
    suspend operator fun invoke(pollBuilder: HMSPollResponseBuilder): PollAnswerResponse = transport.pollAddResponse(pollBuilder)
}
