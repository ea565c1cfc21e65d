/*
 * Wraps the transport's poll-creation call as a callable object, passing the poll parameters
 * through and returning the transport's response.
 */
package live.hms.video.sdk

import live.hms.video.polls.network.PollCreateResponse
import live.hms.video.signal.jsonrpc.models.HMSParams
import live.hms.video.transport.ITransport

internal class CreatePollReference(private val transport: ITransport) {
    suspend operator fun invoke(params: HMSParams.SetPollParams): PollCreateResponse = transport.createPoll(params)
}
