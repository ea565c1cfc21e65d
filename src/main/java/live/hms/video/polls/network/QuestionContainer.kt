/*
 * Wraps either a question list or an error, with isSuccess fixed at construction.
 */
package live.hms.video.polls.network

import live.hms.video.polls.models.question.HMSPollQuestion

data class QuestionContainer(
    val questions: List<HMSPollQuestion>? = null,
    val error: Throwable? = null
) {
    val isSuccess:Boolean
    init {
        // A null error counts as success even when questions is also null.
        isSuccess = error == null
    }
    fun exceptionOrNull(): Throwable? {
        return error
    }
}
