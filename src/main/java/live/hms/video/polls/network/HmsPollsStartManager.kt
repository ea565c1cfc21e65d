/*
 * Handles a poll-start notification by fetching each started poll's questions in the background,
 * building a started poll from each successful fetch and announcing it to the poll update
 * listener. It then hands the list of built polls to the interactivity center. Failed fetches are
 * logged and dropped.
 */
package live.hms.video.polls.network

import android.util.Log
import kotlinx.coroutines.launch
import live.hms.video.polls.models.HMSPollUpdateType
import live.hms.video.polls.models.HmsPoll
import live.hms.video.polls.models.HmsPollState
import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.managers.IManager
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.utils.HMSCoroutineScope

internal class HmsPollsStartManager(
    override val store: SDKStore,
    private val getAllPollQuestions: suspend (pollId: String) -> QuestionContainer,
) : IManager<HMSNotifications.OnPollStart> {

    val TAG = "HmsPollsManager"

    override fun manage(params: HMSNotifications.OnPollStart): List<SDKUpdate> {
        // This list stays empty and is returned without waiting for the background work, so
        // results reach callers only through the store.
        val updates = listOf<SDKUpdate>()
        HMSCoroutineScope.launch {
            //Get all data
            val polls = params.polls.mapNotNull { startedPoll ->
                val getQuestions = getAllPollQuestions(startedPoll.pollId)
                Log.d(TAG, "PreGet $getQuestions")
                val poll = if(getQuestions.isSuccess) {
                    HmsPoll(startedPoll, getQuestions.questions, store, state = HmsPollState.STARTED).also {
                        Log.d(TAG, "Success sending poll $it")
                        // Each poll is announced as soon as it is built, before the list update
                        // below.
                        store.hmsInteractivityCenter?.pollUpdateListener?.onPollUpdate(it, HMSPollUpdateType.started)
                    }
                }
                else {
                    Log.d(TAG, "Failure ${getQuestions.exceptionOrNull()}")
                    null
                }
                poll
            }
            store.hmsInteractivityCenter?.updatePollsList(polls)
        }
        return updates
    }
}
