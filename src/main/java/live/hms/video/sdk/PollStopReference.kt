/*
 * Stops a poll by id through the transport, returning whatever it returns.
 */
package live.hms.video.sdk

import live.hms.video.transport.ITransport

internal class PollStopReference(private val transport: ITransport) {
    suspend operator fun invoke(pollId: String) = transport.pollStop(pollId)
}
