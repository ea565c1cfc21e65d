/*
 * Orders poll questions in ascending order by questionID; compareValues places a null id before
 * any non-null one.
 */
package live.hms.video.sdk

import live.hms.video.polls.models.question.HMSPollQuestion

class SDKDelegateGetAllPollQuestionsComparator<T> : Comparator<HMSPollQuestion> {
    override fun compare(first: HMSPollQuestion, second: HMSPollQuestion): Int {
        return compareValues(first.questionID, second.questionID)
    }
}
