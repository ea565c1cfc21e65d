/*
 * Gathers one question's settings and options through chained setters, and build turns them into
 * the values that HMSPollBuilder.Builder.addQuestion reads. Until build runs, each option is kept
 * as text paired with a correctness flag. Build numbers the options from 1 and derives a correct
 * answer from the flags according to the question type. Only single choice and multiple choice
 * questions get a correct answer; every other type gets null.
 */
package live.hms.video.polls

import kotlin.Pair

import live.hms.video.polls.models.answer.HMSPollQuestionAnswer
import live.hms.video.polls.models.question.HMSPollQuestionOption
import live.hms.video.polls.models.question.HMSPollQuestionType

/**
 * The constructor is private, so instances come only from Builder.build.
 */
class HMSPollQuestionBuilder private constructor(
    internal val duration: Long,
    internal val canBeSkipped: Boolean,
    internal val title: String,
    internal val canChangeResponse: Boolean,
    internal val minLength: Long?,
    internal val maxLength: Long?,
    internal val negativeMarking: Boolean,
    internal val type: HMSPollQuestionType,
    internal val weight: Int,
    internal val options: List<HMSPollQuestionOption>,
    internal val correctAnswer: HMSPollQuestionAnswer?,
)  {
    /**
     * The type is fixed when the builder is created, and it decides how build turns the
     * correctness flags into an answer.
     */
    class Builder (val type: HMSPollQuestionType) {

        private var duration: Long = 0
        private var canBeSkipped = false
        private var title: String = ""
        private var canChangeResponse: Boolean = true
        /**
         * Starts at 1 and is passed on unchanged; maxLength starts as null, meaning no maximum was
         * set.
         */
        private var minLength: Long? = 1L
        private var maxLength: Long? = null
        private var negativeMarking: Boolean = false
        private var weight: Int = 1
        /**
         * This is not a field of the built object; it only sets the hidden flag on the derived
         * correct answer.
         */
        private var answerHidden: Boolean = false


        /**
         * The second element is null for plain options from addOption and true or false for quiz
         * options; build counts only true as correct.
         */
        var options = mutableListOf<Pair<String, Boolean?>>()

        fun withCanBeSkipped(canBeSkipped: Boolean): Builder {
            this.canBeSkipped = canBeSkipped
            return this
        }

        fun withTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun withDuration(duration: Long): Builder {
            this.duration = duration
            return this
        }
        fun withCanChangeResponse(canChangeResponse: Boolean): Builder {
            this.canChangeResponse = canChangeResponse
            return this
        }

        fun addOption(option: String): Builder {
            options.add(option to null)
            return this
        }

        fun addQuizOption(option: String, isCorrect: Boolean): Builder {
            options.add(option to isCorrect)
            return this
        }

        fun withMinLength(minLength: Long): Builder {
            this.minLength = minLength
            return this
        }

        fun withWeight(weight: Int): Builder {
            this.weight = weight
            return this
        }
        fun withMaxLength(maxLength: Long): Builder {
            this.maxLength = maxLength
            return this
        }

        fun withAnswerHidden(answerHidden: Boolean): Builder {
            this.answerHidden= answerHidden
            return this
        }

        fun build(): HMSPollQuestionBuilder {
            // Filled while the options are mapped, so its ids come out in the order the options
            // were added.
            val correctAnswers = mutableListOf<Int>()

            // Option ids are 1-based; ids of options marked correct are collected along the way
            val options: List<HMSPollQuestionOption> = options.mapIndexed { index, pair ->
                val optionId = index + 1
                val option = pair.first
                val isCorrect = pair.second
                // Comparing with true skips both false and null flags.
                if (isCorrect == true) {
                    correctAnswers.add(optionId)
                }
                // Every option gets weight 1 here; withWeight sets the weight of the question, not
                // of an option.
                HMSPollQuestionOption(
                    index = optionId,
                    text = option,
                    weight = 1
                )
            }

            // Example: options A with null, B with true and C with true get ids 1, 2 and 3, and
            // correctAnswers is [2, 3]; single choice then yields option 2, while multiple choice
            // yields options [2, 3].
            val correctAnswer: HMSPollQuestionAnswer? = when(type) {
                HMSPollQuestionType.singleChoice -> {
                    // Single choice uses only the first option marked correct, and if none is
                    // marked the answer is null.
                    val correctOption = correctAnswers.firstOrNull()
                    if (correctOption != null) {
                        HMSPollQuestionAnswer(hidden = answerHidden, option = correctOption)
                    } else null
                }
                HMSPollQuestionType.multiChoice -> {
                    // This answer is built even when no option is marked correct, and then its
                    // options list is empty.
                    HMSPollQuestionAnswer(hidden = answerHidden, options = correctAnswers)
                }
                else -> {
                    null
                }
            }


            return HMSPollQuestionBuilder(
                type = this.type,
                options = options,
                correctAnswer = correctAnswer,
                duration = duration,
                canBeSkipped = canBeSkipped,
                title = title,
                canChangeResponse = canChangeResponse,
                maxLength = maxLength,
                minLength = minLength,
                weight = weight,
                negativeMarking = negativeMarking,
            )
        }
    }
}
