/*
 * Models a poll or quiz, keeping raw peer ids and role names and resolving them into HMSPeer and
 * HMSRole objects through the SDKStore it holds. The creator and the role lists resolve lazily on
 * first read, while the starter and stopper peers resolve once when the object is built.
 */
package live.hms.video.polls.models

import live.hms.video.polls.models.question.HMSPollQuestion
import live.hms.video.polls.network.PollResultsDisplay
import live.hms.video.sdk.SDKStore
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.role.HMSRole

data class HmsPoll(
    val pollId: String,
    val title: String,
    val startedAt: Long,
    var duration: Long?,

    val anonymous: Boolean,

    var questions: List<HMSPollQuestion>?,
    val mode: HmsPollUserTrackingMode?,
    /**
     * [category] defines whether this poll is a poll or quiz
     * */
    val category: HmsPollCategory,

    val questionCount: Int? = null,

    var stoppedAt: Long? = null,

    var result : PollResultsDisplay? = null,


    internal var _createdBy: String? = null,
    internal var _startedBy: String? = null,
    internal var _stoppedBy: String? = null,

    private val store: SDKStore,
    private val _rolesThatCanVote: List<String>?,
    private val _rolesThatCanViewResponses: List<String>?,
    internal var _state: HmsPollState,
) {
    /**
     * Builds a poll from a started-poll notification. questionCount comes from the list size (a
     * null list gives null), and stoppedAt, result and _stoppedBy stay null.
     */
    constructor(
        startedPolls: HMSNotifications.StartedPolls,
        list: List<HMSPollQuestion>?,
        sdkStore: SDKStore,
        state: HmsPollState,
    ) : this (
        pollId = startedPolls.pollId,
        title = startedPolls.title,
        startedAt = startedPolls.startedAt,
        duration = startedPolls.duration,
        anonymous = startedPolls.anonymous,
        questions = list,
        mode = startedPolls.pollUserTrackingMode,
        category = startedPolls.category,
        questionCount = list?.size,
        _createdBy = startedPolls.createdBy,
        _startedBy = startedPolls.startedBy,

        store = sdkStore,
        _rolesThatCanVote = startedPolls.eligibleVoters,
        _rolesThatCanViewResponses = startedPolls.eligibleToViewResponses,


        _state = state
    )

    val createdBy : HMSPeer? by lazy { store.getPeerById(_createdBy) }

    /**
     * Looked up once during construction, so later writes to _startedBy or _stoppedBy do not
     * change this value or stoppedBy.
     */
    val startedBy: HMSPeer? = store.getPeerById(_startedBy)

    val stoppedBy: HMSPeer? = store.getPeerById(_stoppedBy)

    /**
     * Role names missing from store.rolesMap are dropped, and a null list yields an empty one; for
     * example, ["host", "x"] with only host known gives one role. The result is cached after the
     * first read.
     */
    val rolesThatCanVote: List<HMSRole> by lazy {
        _rolesThatCanVote?.mapNotNull {
            store.rolesMap[it]
        } ?: listOf()
    }

    val rolesThatCanViewResponses: List<HMSRole> by lazy {
        _rolesThatCanViewResponses?.mapNotNull { store.rolesMap[it] } ?: listOf()
    }

    val state : HmsPollState get() = this._state
}
