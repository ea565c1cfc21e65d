package live.hms.video.sdk

import android.util.Log
import live.hms.video.error.HMSException
import live.hms.video.interactivity.HmsInteractivityCenter
import live.hms.video.polls.models.question.HMSPollQuestion
import live.hms.video.polls.network.QuestionContainer
import live.hms.video.signal.init.HMSLayoutListener
import live.hms.video.signal.init.LayoutRequestOptions
import live.hms.video.signal.jsonrpc.models.HMSParams

class SDKDelegate(val store: SDKStore) : IPeerListIterator {

    /**
     * Only HMSException is turned into an error container; any other exception still reaches the
     * caller.
     */
    private suspend fun safeGetAllPollQuestions(pollId: String): QuestionContainer {
        return try {
            getAllPollQuestions(pollId)
        } catch (e: HMSException) {
            QuestionContainer(error = e)
        }
    }

    // Fetches the poll's questions page by page until the server reports the last page.
    private tailrec suspend fun getAllPollQuestions(pollId: String, startId: Int = 0, questions: List<HMSPollQuestion> = listOf()): QuestionContainer {
        Log.d("PollQuestionRec", "" + startId + ", numquestions: " + questions.size)
        val pollQuestionsGetResponse = transportLayer.pollQuestionsGet(HMSParams.PollQuestionsGet(pollId = pollId, startId = startId
        ))

        Log.d("PollQuestionRec", "Interim result, num questions " + pollQuestionsGetResponse.questions.size)
        Log.d("PollQuestionRec", "Interim result, num questions " + pollQuestionsGetResponse)

        val newQuestions = pollQuestionsGetResponse.questions.map { questionContainer ->
            val questionPrecursor = questionContainer.question
            // Options and correct answer come from the container rather than the question, and
            // responses start empty.
            questionPrecursor.copy(options = questionContainer.options, correctAnswer = questionContainer.correctAnswer, myResponses = mutableListOf())
        }

        if (!pollQuestionsGetResponse.last) {
            // A page not marked last must hold at least one question, or maxOf throws.
            val maxId = newQuestions.maxOf { it.questionID }
            // The next page starts past the highest ID seen, e.g. IDs 1 to 5 give startId 6.
            val nextStartId = maxId + 1
            // Being tailrec, this runs as a loop, so many pages don't deepen the stack.
            return getAllPollQuestions(pollId, startId = nextStartId, questions = questions + newQuestions)
        } else {
            // Sorting by questionID keeps the result ordered whatever order pages arrived in.
            val sortedList = (newQuestions + questions).sortedBy { it.questionID }
            Log.d("PollQuestionRec", "returning options: " + sortedList.firstOrNull()?.options + ", interim: " + newQuestions.firstOrNull()?.options)
            return QuestionContainer(questionResponse = sortedList)
        }
    }

    val hmsInteractivityCenter: HmsInteractivityCenter
        get() {
            createHmsInteractivityCenterIfNeeded()
            // The call above creates the center if it is missing, so the store value is set here.
            return store.hmsInteractivityCenter!!
        }

    fun setPermissionsAccepted() = permissionsHandler.setPermissionsAccepted()

    fun getLayoutConfigByToken(token: String, options: LayoutRequestOptions?, hmsLayoutConfigListener: HMSLayoutListener) {
        transportLayer.getLayoutConfigByToken(
            token = token,
            options,
            hmsLayoutConfigListener = hmsLayoutConfigListener
        )
    }

    companion object
}
