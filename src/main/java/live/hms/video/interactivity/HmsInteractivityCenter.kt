/*
 * Keeps a local list of polls and runs poll operations through injected suspend functions, each
 * launched on HMSCoroutineScope with the outcome sent to a listener callback. Most public methods
 * first check the transport state and report NotConnected through the listener before any work
 * starts. Server replies and notifications flow back into the shared `_polls` list.
 * updatePollsList adds polls, updatePollsStopped and updatePollStats change polls already in the
 * list in place, and close empties it. `pollUpdateListener` hears about stops and result changes
 * for polls that are in the local list.
 */
package live.hms.video.interactivity

import java.util.UUID
import kotlinx.coroutines.launch
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.polls.HMSPollBuilder
import live.hms.video.polls.HMSPollResponseBuilder
import live.hms.video.polls.models.HMSPollUpdateType
import live.hms.video.polls.models.HmsPoll
import live.hms.video.polls.models.HmsPollCreationParams
import live.hms.video.polls.models.HmsPollState
import live.hms.video.polls.models.answer.PollAnswerResponse
import live.hms.video.polls.models.network.HMSPollQuestionResponse
import live.hms.video.polls.models.question.HMSPollQuestion
import live.hms.video.polls.models.question.HmsPollQuestionSettingContainer
import live.hms.video.polls.network.PollCreateResponse
import live.hms.video.polls.network.PollGetResponsesReply
import live.hms.video.polls.network.PollLeaderboardResponse
import live.hms.video.polls.network.PollListResponse
import live.hms.video.polls.network.PollResultsDisplay
import live.hms.video.polls.network.PollResultsResponse
import live.hms.video.polls.network.QuestionContainer
import live.hms.video.polls.network.SetQuestionsResponse
import live.hms.video.sdk.HMSActionResultListener
import live.hms.video.sdk.HmsTypedActionResultListener
import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.signal.jsonrpc.models.HMSParams
import live.hms.video.transport.models.TransportState
import live.hms.video.utils.HMSCoroutineScope

/** The poll class keeps a hold of any current polls that are created or started. This class allows
 * polls to be fetched and listeners for poll updates to be set*/
class HmsInteractivityCenter(

    /**
     * Allows you to create a poll
     */
    internal val pollCreate: suspend (params: HMSParams.SetPollParams) -> PollCreateResponse,

    internal val addQuestion: suspend (questions: HMSParams.PollQuestionsSet) -> SetQuestionsResponse,

    internal val startPoll: suspend (pollID: String) -> Unit,

    private val stopPoll: suspend (id: String) -> Unit,

    private val sendAnswers: suspend (pollAnswers: HMSPollResponseBuilder) -> PollAnswerResponse,

    private val getResponsesInternal: suspend (query: HMSParams.PollResponsesQuery) -> PollGetResponsesReply,

    private val getPollResults: suspend (pollId: String) -> PollResultsResponse,

    private val getLeaderboard: suspend (query: HMSParams.PollLeaderboardQuery) -> PollLeaderboardResponse,

    private val getAllPollQuestions: suspend (pollId: String) -> QuestionContainer,

    private val pollGetList: suspend (state: HmsPollState, limit: Int, lastPollID: String?) -> PollListResponse,

    private val getTransportState: () -> TransportState,

    private val sdkStore: SDKStore

) {

    /**
     * The polls known to this center.
     */
    val polls:List<HmsPoll> get() = _polls

    /**
     * Only updatePollsList adds entries and only close removes them. Every other method changes
     * the HmsPoll objects already here in place.
     */
    private val _polls: MutableList<HmsPoll> = mutableListOf()

    /**
     * Gets stopped and resultsupdated events for local polls. While this is null, updates are
     * still applied to the polls but no one is told.
     */
    var pollUpdateListener: HmsPollUpdateListener? = null

    /**
     * For each local poll whose id appears in the notification, this copies the stop time, the
     * stopper and the duration, marks the poll STOPPED and notifies the listener. Notifications
     * for poll ids that are not held locally are ignored.
     */
    internal fun updatePollsStopped(polls: List<HMSNotifications.StoppedPolls>){
        for(p in _polls){
            polls.find { it.pollId == p.pollId }.let { found ->
                if(found != null) {
                    p.stoppedAt = found.stoppedAt
                    p._stoppedBy = found.stoppedBy
                    p.duration = found.duration
                    p._state = HmsPollState.STOPPED
                    pollUpdateListener?.onPollUpdate(p, HMSPollUpdateType.stopped)
                }
            }
        }
    }

    // get the HmsParams that is needed to send to the signal
    internal suspend fun getParams(poll: HMSPollBuilder): HMSParams.SetPollParams {
        val id = poll.pollId
        // A builder without a title gets a random UUID string, so the request always carries a
        // title.
        val title = poll.title ?: UUID.randomUUID().toString() //generate default title if needed

        // forced default values
        val measureEngagement = false
        val hideVoterCount = false

        val params = HmsPollCreationParams(
            pollId = id,
            title = title,
            duration = poll.duration,
            anonymous = poll.anonymous,
            locked = measureEngagement,
            visibility = !hideVoterCount,
            mode = poll.mode,
            vote = poll.rolesThatCanVote,
            responses = poll.rolesThatCanViewResponses,
            category = poll.category
        )

        return HMSParams.SetPollParams(params)
    }

    //region Public API: polls


    /**
     * For launching the poll creation and starting flow in one call
     */
    fun quickStartPoll(poll: HMSPollBuilder, completion: HMSActionResultListener) {
        try {
            // The check runs before the launch, so a Failed or Disconnected transport reaches
            // completion.onError at once. Failures inside the chain are reported by
            // quickStartPollOperation.
            throwErrorIfNotConnected()
            HMSCoroutineScope.launch {
                quickStartPollOperation(completion, interactivityCenter = this@HmsInteractivityCenter, poll)
            }
        } catch (iex: HMSException) {
            completion.onError(iex)
        }
    }

    /**
     * Stops a poll.
     */
    fun stop(poll: HmsPoll, completion: HMSActionResultListener) {
        try {
            throwErrorIfNotConnected()
            // The local poll is left unchanged here. Its state becomes STOPPED only when
            // updatePollsStopped receives the matching notification.
            runNetworkOperationSafely(poll.pollId, stopPoll, completion)
        } catch (iex: HMSException) {
            completion.onError(iex)
        }
    }

    /**
     * Sends the answers of a poll response builder and records them in the local poll
     */
    fun add(response: HMSPollResponseBuilder, completion: HmsTypedActionResultListener<PollAnswerResponse>) {
        try {
            throwErrorIfNotConnected()

            // Wraps the caller's listener so that local bookkeeping happens only after the server
            // accepts the answers. Errors are passed through unchanged.
            val safeCompletion = object : HmsTypedActionResultListener<PollAnswerResponse> {
                override fun onSuccess(result: PollAnswerResponse) {
                    // Update MyResponses
                    val poll =
                        _polls.find { it.pollId == response.hmsPoll.pollId }
                    val localQuestions = poll?.questions
                    // Questions stay null until they are loaded, for example when fetchPollList
                    // builds polls without questions. In that case the answers are sent but not
                    // recorded locally.
                    if (localQuestions != null) {
                        val answers = response.getAllAnswers()
                        answers.forEach { ans ->
                            localQuestions.find { it.questionID == ans.questionId }?.let {
                                it.myResponses?.add(ans)
                            }
                        }
                    }
                    completion.onSuccess(result)
                }

                override fun onError(error: HMSException) {
                    completion.onError(error)
                }
            }

            runNetworkOperationSafely(response, sendAnswers, safeCompletion)
        } catch (iex: HMSException) {
            completion.onError(iex)
        }
    }

    /**
     * Fetches a page of the responses to a poll
     */
    fun getResponses(
        poll: HmsPoll,
        offset: Int=0,
        limit: Int=50,
        includeAnonymous: Boolean,
        completion: HmsTypedActionResultListener<List<HMSPollQuestionResponse>>,
    ) {
        try {
            throwErrorIfNotConnected()
            // Offset and limit are passed through unchanged, so the defaults (0, 50) ask for the
            // first 50 responses. The lambda unwraps each reply entry into its inner response.
            runNetworkOperationSafely(
                HMSParams.PollResponsesQuery(poll.pollId, includeAnonymous, offset, limit),
                { query ->
                    val resp = getResponsesInternal(query)
                    resp.responses.map { it.response }
                },
                completion
            )

        } catch (iex: HMSException) {
            completion.onError(iex)
        }
    }

    fun getPollResults(poll: HmsPoll, completion: HmsTypedActionResultListener<HmsPoll>) {
        try {
            throwErrorIfNotConnected()
            // Fetches the results and merges them into the matching local poll through
            // updatePollStats. It then returns that local poll object rather than building a new
            // one.
            runNetworkOperationSafely(poll.pollId, { pollId ->
                val response = getPollResults(pollId)
                this.updatePollStats(
                    pollUpdate = listOf(HMSNotifications.PollStats(response.pollId, response.question)),
                    totalResponses = response.totalResponses,
                    votingUsers = response.votingUsers,
                    totalDistinctUsers = response.totalDistinctUsers
                )
                // If the server's poll id is not in the local list, PollNotFound is thrown and the
                // typed helper reports it instead of a result.
                _polls.find { it.pollId == response.pollId } ?: throw ErrorFactory.GenericErrors.PollNotFound()
            }, listener = completion)

        } catch (iex: HMSException) {
            completion.onError(iex)
        }
    }

    fun fetchLeaderboard(pollId: String,
                         limit: Long=50,
                         offset: Long=0,
                         includeAnonymous: Boolean=false,
                         completion: HmsTypedActionResultListener<PollLeaderboardResponse>) {
        // Unlike the other public calls, this one skips the transport check and launches straight
        // away.
        runNetworkOperationSafely(HMSParams.PollLeaderboardQuery(pollId, null, limit, offset, includeAnonymous),
            getLeaderboard, completion)
    }

    /**
     * Lazy-loading for question book-keeping
     */
    fun fetchPollQuestions(poll: HmsPoll, completion: HmsTypedActionResultListener<List<HMSPollQuestion>>) {
        try {
            throwErrorIfNotConnected()
            // On success, the fetched questions are stored both on the poll passed in and on the
            // local poll with the same id. Those may be different objects. A null question list is
            // reported to the caller as an empty list.
            HMSCoroutineScope.launch {
                getAllPollQuestions(poll.pollId).let { questionContainer ->
                    if (questionContainer.isSuccess) {
                        poll.questions = questionContainer.questions
                        _polls.find {
                            it.pollId == poll.pollId
                        }?.questions = questionContainer.questions

                        completion.onSuccess(questionContainer.questions ?: emptyList())
                    } else {
                        completion.onError(questionContainer.error as HMSException)
                    }
                }
            }
        } catch (iex: HMSException) {
            completion.onError(iex)
        }
    }

    fun fetchPollList(pollState: HmsPollState, completion: HmsTypedActionResultListener<List<HmsPoll>>) {
        // Here the connection check runs inside the coroutine, so a NotConnected error reaches the
        // listener from the coroutine rather than before the launch.
        HMSCoroutineScope.launch {
            try {
                throwErrorIfNotConnected()
                // Because this is fixed to false, only the second branch runs, and every poll is
                // built with null questions.
                val loadQuestions = false
                val lastPollId = null
                val pageSize = 10
                val result = getAllPollsRecursively(pollState, pageSize, lastPollId)
                if (loadQuestions) { // Load all questions for all polls
                    val mappedResult = result.mapNotNull { sPoll ->
                        getAllPollQuestions(sPoll.pollId).let { questionResult ->
                            if (questionResult.isSuccess) {
                                HmsPoll(sPoll, questionResult.questions, sdkStore, pollState)
                            } else {
                                throw questionResult.error as HMSException

                            }
                        }
                    }

                    updatePollsList(mappedResult)

                    completion.onSuccess(mappedResult)
                } else { // Build polls without questions
                    val mappedResult = result.mapNotNull { sPoll ->
                        HmsPoll(sPoll, null, sdkStore, pollState)
                    }
                    // Polls whose id is already held are not replaced. The caller receives the
                    // freshly built objects, which may differ from those kept in `polls`.
                    updatePollsList(mappedResult)

                    completion.onSuccess(mappedResult)
                }
            } catch (iex: HMSException) {
                completion.onError(iex)
            }
        }
    }

    /**
     * Pages through the server's poll list and gathers every page into one list. The first request
     * uses `pageSize`; each later request asks for 50, starting after the last poll id of the
     * previous page. Paging stops when the reply's `last` is empty or a page contains no polls.
     * Example: with pageSize 10, page one returns 10 polls with a non-empty `last`, so the
     * function calls itself with 50 and the tenth poll's id. Page two then returns 3 polls with an
     * empty `last`, and the function returns 13 polls.
     */
    private tailrec suspend fun getAllPollsRecursively(pollState: HmsPollState,
                                                       pageSize: Int,
                                                       lastPollId: String?,
                                                       acc: List<HMSNotifications.StartedPolls> = listOf()): List<HMSNotifications.StartedPolls> {

        val listResponse = pollGetList(pollState, pageSize, lastPollId)

        val newLastPollId = listResponse.polls.lastOrNull()?.pollId

        val newAcc = acc + listResponse.polls

        if (listResponse.last.isEmpty() || newLastPollId == null) {
            return newAcc
        } else {
            return getAllPollsRecursively(pollState, 50, newLastPollId, newAcc)
        }
    }

    //endregion poll management

    //region Private Utils

    // helper functions for exception safe network functions

    internal fun updatePollsList(polls: List<HmsPoll>){
        // Duplicates are checked only against polls already held. Two polls with the same id
        // inside the incoming list would both be added.
        val ids = this._polls.map { it.pollId }.toSet()
        this._polls.addAll(polls.filter {
            !(ids.contains(it.pollId))
        })
    }

    internal fun close(){
        // Empties the poll list but keeps `pollUpdateListener`.
        this._polls.clear()
    }

    // handy helper function for safely running a network call
    private fun <T> runNetworkOperationSafely(obj: T, operation: suspend (T) -> Unit, listener: HMSActionResultListener) {
        // Returns right away. The listener is called later from the launched coroutine.
        HMSCoroutineScope.launch {
            runNetworkOperationCoroutine(operation, obj, listener)
        }
    }

    // handy helper function for safely running a network call
    private fun <T, R> runNetworkOperationSafely(obj: T, operation: suspend (T) -> R, listener: HmsTypedActionResultListener<R>) {
        // Typed version of the helper above: the operation's return value is passed to onSuccess.
        HMSCoroutineScope.launch {
            typedNetworkOperationCoroutine(operation, obj, listener)
        }
    }


 // Creates the poll, sets its questions and then starts it.
 private suspend fun quickStartPollOperation(completion: HMSActionResultListener, interactivityCenter: HmsInteractivityCenter, poll: HMSPollBuilder) {
       // Creation, question setting and start run strictly in order. A failure in either of the
       // first two steps reports an error and stops the chain, so a poll without questions is
       // never started.
       val createResult = kotlin.runCatching { interactivityCenter.pollCreate(interactivityCenter.getParams(poll)) }

       if(createResult.isFailure){
           completion.onError(createResult.exceptionOrNull() as HMSException)
           return
       }

       val pollCreateResponseParams = createResult.getOrThrow()

       val setResult = kotlin.runCatching {
           // The questions and the start both use the poll id returned by the server, not the
           // builder's id. Each builder question is wrapped in a setting container.
           interactivityCenter.addQuestion(
               HMSParams.PollQuestionsSet(
                   pollId = pollCreateResponseParams.pollId,
                   questions = ArrayList(poll.questions.map { HmsPollQuestionSettingContainer(it) }
           )))
       }

       if(setResult.isFailure){
           completion.onError(setResult.exceptionOrNull() as HMSException)
           return
       }

       // The start step runs in its own launched coroutine, so the caller's onSuccess fires only
       // after startPoll returns.
       runNetworkOperationSafely(
           pollCreateResponseParams.pollId,
           interactivityCenter.startPoll,
           completion)
 }

    /**
     * Only HMSException is caught and turned into onError. onSuccess is called only after the
     * operation returns.
     */
    private suspend fun <T> runNetworkOperationCoroutine(op: suspend (T) -> Unit,
                                          data: T,
                                          completion: HMSActionResultListener){
        run {
            try{
                op(data)
                completion.onSuccess()
            }catch (ex: HMSException){
                completion.onError(ex)
            }
        }
    }

    private suspend fun <T, R> typedNetworkOperationCoroutine(op: suspend (T) -> R,
                                          data: T,
                                          completion: HmsTypedActionResultListener<R>){
        run {
            try{
                val result = op(data)
                completion.onSuccess(result!!)
            }catch (ex: HMSException){
                completion.onError(ex)
            }
        }
    }

    /**
     * Only Failed and Disconnected block the call. Every other transport state is allowed through.
     */
    private fun throwErrorIfNotConnected() {
        val state = getTransportState()

        if(state == TransportState.Failed || state == TransportState.Disconnected){
            throw ErrorFactory.GenericErrors.NotConnected(ErrorFactory.Action.NONE, "User not joined.")
        }
    }

    /**
     * Merges server poll statistics into local polls and notifies the listener once per processed
     * entry. Totals given as arguments replace the stored values; null arguments keep the previous
     * values.
     */
    internal fun updatePollStats(
        pollUpdate: List<HMSNotifications.PollStats>,
        totalResponses: Long? = null,
        votingUsers: Long? = null,
        totalDistinctUsers: Long? = null,
        ){
        for(us in pollUpdate){
            // An unknown poll id, or an entry whose questions equal the poll's, ends the loop, so
            // the entries after it are not processed either.
            val poll = this._polls.find { it.pollId == us.pollId } ?: break
            if(poll.questions == us.questions)
                break

            // An existing result is copied with the new totals and questions. If there is none, a
            // new PollResultsDisplay is built from the arguments alone, since `poll.result` is
            // null there.
            val result = poll.result?.let {
                poll.result!!.copy(
                    totalResponses = totalResponses ?: poll.result?.totalResponses,
                    votingUsers = votingUsers ?: poll.result?.votingUsers,
                    totalDistinctUsers = totalDistinctUsers ?: poll.result?.totalDistinctUsers,
                    questions = us.questions
                )
            } ?: run {
                PollResultsDisplay(
                    totalResponses = totalResponses ?: poll.result?.totalResponses,
                    votingUsers = votingUsers ?: poll.result?.votingUsers,
                    totalDistinctUsers = totalDistinctUsers ?: poll.result?.totalDistinctUsers,
                    us.questions
                )
            }
            poll.result = result

            for(uq in us.questions) {
                // The stats entry's index is matched against the local questionID. Questions not
                // loaded locally are skipped.
                val question = poll.questions
                    ?.find { it.questionID == uq.index }
                    ?: continue

                question.total = uq.attemptedTimes

                // Options are paired by position, and local options without a counterpart get 0.
                // Example: three local options and stats counts [4, 1] give vote counts 4, 1 and
                // 0.
                question.options?.forEachIndexed { index, opt ->
                    opt.voteCount = uq.options?.getOrNull(index) ?: 0
                }
            }
            pollUpdateListener?.onPollUpdate(poll, HMSPollUpdateType.resultsupdated)
        }
    }
}
