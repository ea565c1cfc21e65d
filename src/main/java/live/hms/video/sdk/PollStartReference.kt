/*
 * Starts a poll by id through the transport, returning whatever it returns.
 */
package live.hms.video.sdk

import live.hms.video.transport.ITransport

internal class PollStartReference(private val transport: ITransport) {
    suspend operator fun invoke(pollId: String) = transport.pollStart(pollId)
}
