/*
 * Wraps the transport's question-creation call as a callable object, passing the question set
 * through and returning the transport's reply.
 */
package live.hms.video.sdk

import live.hms.video.polls.network.SetQuestionsResponse
import live.hms.video.signal.jsonrpc.models.HMSParams
import live.hms.video.transport.ITransport

internal class CreateQuestionReference(private val transport: ITransport) {
    suspend operator fun invoke(set: HMSParams.PollQuestionsSet): SetQuestionsResponse = transport.createQuestion(set)
}
