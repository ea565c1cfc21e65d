/*
 * Wraps the transport's paged poll-list query as a callable object; the state, page number and
 * optional limit string pass through unchanged.
 */
package live.hms.video.sdk

import live.hms.video.polls.models.HmsPollState
import live.hms.video.polls.network.PollListResponse
import live.hms.video.transport.ITransport

internal class PollGetListReference(private val transport: ITransport) {
    suspend operator fun invoke(state: HmsPollState, page: Int, limit: String?): PollListResponse = transport.pollGetList(state, page, limit)
}
