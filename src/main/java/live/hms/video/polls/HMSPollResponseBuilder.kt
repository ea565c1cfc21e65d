/*
 * Accumulates answers to one poll: each addResponse overload appends one HmsPollAnswer for a given
 * question, and getAllAnswers returns the collected list to callers in the same module. Choice
 * answers are recorded by option index, and open answers by text.
 */
package live.hms.video.polls

import android.util.Log

import live.hms.video.polls.models.HmsPoll
import live.hms.video.polls.models.answer.HmsPollAnswer
import live.hms.video.polls.models.question.HMSPollQuestion
import live.hms.video.polls.models.question.HMSPollQuestionOption

class HMSPollResponseBuilder(val hmsPoll: HmsPoll, val userId: String?) {

    /**
     * Stores the indexes of all given options in list order; an empty list records an answer with
     * no selections.
     */
    fun addResponse(forQuestion: HMSPollQuestion, options : List<HMSPollQuestionOption>): HMSPollResponseBuilder {
        answers.add(
            HmsPollAnswer(
                questionId = forQuestion.questionID,
                questionType = forQuestion.type,
                selectedOptions =  options.map { it.index }
            )
        )
        return this
    }

    fun addResponse(forQuestion: HMSPollQuestion, option : HMSPollQuestionOption): HMSPollResponseBuilder {
        answers.add(
            HmsPollAnswer(
                questionId = forQuestion.questionID,
                questionType = forQuestion.type,
                selectedOption =  option.index
            )
        )
        return this
    }

    /**
     * Logs the question type under TAG before recording the text.
     */
    fun addResponse(forOpenQuestion: HMSPollQuestion, text: String ): HMSPollResponseBuilder {
        Log.d(TAG, forOpenQuestion.type.toString())
        answers.add(
            HmsPollAnswer(
                questionId = forOpenQuestion.questionID,
                questionType = forOpenQuestion.type,
                answerText = text
            )
        )
        return this
    }

    /**
     * Filled in call order with no duplicate check, so answering the same question twice leaves
     * two entries.
     */
    private val answers = arrayListOf<HmsPollAnswer>()
    /**
     * Returns the backing list itself, not a copy.
     */
    internal fun getAllAnswers(): List<HmsPollAnswer> {
        return answers
    }
}
