/*
 * Wraps the transport's poll-responses query as a callable object, forwarding the query unchanged
 * and returning the transport's reply.
 */
package live.hms.video.sdk

import live.hms.video.polls.network.PollGetResponsesReply
import live.hms.video.signal.jsonrpc.models.HMSParams
import live.hms.video.transport.ITransport

internal class PollGetResponsesReference(private val transport: ITransport) {
    suspend operator fun invoke(query: HMSParams.PollResponsesQuery): PollGetResponsesReply = transport.pollGetResponses(query)
}
