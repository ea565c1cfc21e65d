/*
 * Collects a poll's settings and questions through chained setters on the nested Builder, then
 * build returns an HMSPollBuilder that carries them as read-only properties. Questions come from a
 * finished HMSPollQuestionBuilder or from the short and long answer shortcuts. All three paths
 * take their id from one shared counter, so ids follow insertion order. Role lists are stored as
 * role names. Each setter returns the same Builder so calls chain, and build takes whatever has
 * been set so far.
 */
package live.hms.video.polls

import java.util.UUID

import live.hms.video.polls.models.HmsPollCategory
import live.hms.video.polls.models.HmsPollUserTrackingMode
import live.hms.video.polls.models.question.HMSPollQuestion
import live.hms.video.polls.models.question.HMSPollQuestionType
import live.hms.video.sdk.models.role.HMSRole

/**
 * The constructor is private, so instances come only from Builder.build.
 */
class HMSPollBuilder private constructor(
    val title: String,
    val duration: Long,
    val pollId: String,
    val anonymous: Boolean,
    val category: HmsPollCategory,
    val mode: HmsPollUserTrackingMode,
    val rolesThatCanVote: List<String>?,
    val rolesThatCanViewResponses: List<String>?,
    val questions: List<HMSPollQuestion>,
)  {
    class Builder  {

        /**
         * Each Builder gets a fresh random UUID string, so two polls built without withPollId get
         * different ids.
         */
        private var pollId: String = UUID.randomUUID().toString()
        private var title: String = "Poll"
        /**
         * Stays zero unless withDuration is called; the builder applies no range check to this or
         * to any other value.
         */
        private var duration: Long = 0
        private var anonymous: Boolean = false
        private var pollCategory: HmsPollCategory = HmsPollCategory.QUIZ
        private var mode: HmsPollUserTrackingMode = HmsPollUserTrackingMode.USER_ID
        /**
         * Null means no role list was given; passing null to withRolesThatCanVote also resets it
         * to null.
         */
        private var rolesThatCanVote: List<String>? = null
        private var rolesThatCanViewResponses: List<String>? = null
        private val questions = mutableListOf<HMSPollQuestion>()

        fun withPollId(pollId: String): Builder {
            this.pollId = pollId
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

        fun withAnonymous(anonymous: Boolean): Builder {
            this.anonymous = anonymous
            return this
        }

        fun withCategory(category: HmsPollCategory): Builder {
            this.pollCategory = category
            return this
        }

        fun withUserTrackingMode(userTrackingMode: HmsPollUserTrackingMode): Builder {
            this.mode = userTrackingMode
            return this
        }

        /**
         * Keeps only each role's name, so two roles become their two name strings; the safe-call
         * map leaves null as null.
         */
        fun withRolesThatCanVote(roles: List<HMSRole>?): Builder {
            rolesThatCanVote = roles?.map { it.name }
            return this
        }

        fun withRolesThatCanViewResponses(roles: List<HMSRole>?): Builder {
            rolesThatCanViewResponses = roles?.map { it.name }
            return this
        }

        /**
         * Copies the current scalar field values, so setters called after build do not change the
         * settings of a poll that is already built.
         */
        fun build(): HMSPollBuilder {
            return HMSPollBuilder(
                title = title,
                duration = duration,
                pollId = pollId,
                anonymous = anonymous,
                category = pollCategory,
                mode = mode,
                rolesThatCanVote = rolesThatCanVote,
                rolesThatCanViewResponses = rolesThatCanViewResponses,
                questions = questions,

            )
        }

      /**
       * The post-increment hands out the current value and then bumps it, so the first question
       * added gets 1 and the second gets 2, whichever add method is used.
       */
      var questionId = 1

        fun addQuestion(withBuilder: HMSPollQuestionBuilder): Builder {
            // Inside with, bare names such as type, title and duration resolve to the question
            // builder's properties, not to this Builder's fields.
            with(withBuilder) {
                questions.add(
                    HMSPollQuestion(
                        questionID = questionId++,
                        type = type,
                        text = title,
                        canSkip = canBeSkipped,
                        canChangeResponse = canChangeResponse,
                        duration = duration,
                        weight = weight,
                        answerShortMinLength = minLength,
                        answerLongMinLength = maxLength,
                        options = options,
                        correctAnswer = correctAnswer,
                        negative = negativeMarking
                    )
                )
            }

            return this
        }

        /**
         * Only id, type and text are given here, so every other question setting takes the
         * HMSPollQuestion defaults.
         */
        fun addShortAnswerQuestion(withTitle: String)  : Builder {
            val question = HMSPollQuestion(
                questionId++,
                HMSPollQuestionType.shortAnswer,
                text = withTitle,
            )
            questions.add(question)
            return this
        }

        fun addLongAnswerQuestion(withTitle: String): Builder {
            val question = HMSPollQuestion(
                questionId++,
                HMSPollQuestionType.longAnswer,
                text = withTitle,
            )
            questions.add(question)
            return this
        }
    }
}
