/*
 * Declares the signalling operations the SDK issues and holds the observer that receives incoming
 * events. Most operations are suspend functions, and many of them return a typed reply model.
 * isConnected, answer, trickle and trackUpdate are plain functions. Several replies reuse the
 * session store models, such as SetSessionMetadataResult for changeSessionMetadata and
 * SetMetadataListenerResult for setMetadataListener.
 */
package live.hms.video.signal

import com.google.gson.JsonElement
import live.hms.video.connection.models.HMSSessionDescription
import live.hms.video.connection.models.HMSTrickle
import live.hms.video.events.IAnalyticsTransport
import live.hms.video.groups.GroupJoinLeaveResponse
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSTrackType
import live.hms.video.polls.HMSPollResponseBuilder
import live.hms.video.polls.models.HmsPollState
import live.hms.video.polls.models.answer.PollAnswerResponse
import live.hms.video.polls.network.PollCreateResponse
import live.hms.video.polls.network.PollGetResponsesReply
import live.hms.video.polls.network.PollLeaderboardResponse
import live.hms.video.polls.network.PollListResponse
import live.hms.video.polls.network.PollQuestionGetResponse
import live.hms.video.polls.network.PollResultsResponse
import live.hms.video.polls.network.SetQuestionsResponse
import live.hms.video.sdk.HMSActionResultListener
import live.hms.video.sdk.models.FindPeerResponse
import live.hms.video.sdk.models.HMSHLSConfig
import live.hms.video.sdk.models.HMSHLSTimedMetadata
import live.hms.video.sdk.models.HMSMessageSendResponse
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRecordingConfig
import live.hms.video.sdk.models.IRetryAttemptTracking
import live.hms.video.sdk.models.role.HMSRole
import live.hms.video.sessionstore.SessionMetadataResult
import live.hms.video.sessionstore.SetMetadataListenerResult
import live.hms.video.sessionstore.SetSessionMetadataResult
import live.hms.video.signal.jsonrpc.models.HMSParams
import java.util.ArrayList

interface ISignal : IAnalyticsTransport {
    /**
     * Receives incoming notifications, offers, trickles and errors through the
     * ISignalEventsObserver callbacks.
     */
    val observer: ISignalEventsObserver

    fun isConnected(): Boolean

    suspend fun open(url: String)

    /**
     * offer defaults to null and may be left out, while retryAttemptTracking and simulcastEnabled
     * must always be given. Suspends until an HMSSessionDescription is returned.
     */
    suspend fun join(
        name: String,
        data: String,
        serverSideSubscribeDegradation: Boolean,
        offer: HMSSessionDescription? = null,
        retryAttemptTracking: IRetryAttemptTracking?,
        simulcastEnabled: Boolean
    ): HMSSessionDescription

    /**
     * answer, trickle and trackUpdate do not suspend and return Unit, so unlike offer they give
     * the caller no reply back.
     */
    fun answer(sessionDescription: HMSSessionDescription)

    fun trickle(trickle: HMSTrickle)

    /**
     * Returns an HMSSessionDescription for the given offer, sent together with the track list.
     */
    suspend fun offer(sessionDescription: HMSSessionDescription, tracks: List<HMSNotifications.Track>,): HMSSessionDescription

    fun trackUpdate(tracks: List<HMSNotifications.Track>)

    /**
     * This is the only operation here that reports its outcome as a Boolean.
     */
    suspend fun endRoom(reason: String, lock: Boolean): Boolean

    suspend fun leave(notifyServer: Boolean)

    suspend fun removePeer(peerId: String, reason: String)

    suspend fun roleChangeRequest(peerId: String, force: Boolean, roleName: String)

    suspend fun startRtmpOrRecording(config: HMSRecordingConfig)

    suspend fun stopRtmpAndRecording()

    /**
     * Both HLS calls accept a null config.
     */
    suspend fun startHLSStreaming(config: HMSHLSConfig?)

    suspend fun stopHLSStreaming(config: HMSHLSConfig?)

    suspend fun close()

    suspend fun changeMetadata(metadata: String)
    suspend fun changeName(name: String)

    /**
     * Unlike the other requests, this one also takes an optional HMSActionResultListener and
     * returns Unit, so its outcome can only reach the caller through that listener.
     */
    suspend fun bulkRoleChangeRequest(roles: List<HMSRole>, targetRole: HMSRole, force: Boolean, hmsActionResultListener: HMSActionResultListener?)

    suspend fun roleChangeAccept(token: String, role: String, requestedBy: HMSPeer?)

    /**
     * One of two changeTrackState overloads. This one targets a single track; the other selects
     * tracks by type, source and roles, with mute and the requesting peer's id.
     */
    suspend fun changeTrackState(track: HMSTrack, peerId: String, mute: Boolean)

    suspend fun sendMessage(messageParams: HMSParams): HMSMessageSendResponse

    /**
     * groupJoin and groupLeave return a GroupJoinLeaveResponse. groupAdd and groupRemove act on
     * another peer by id and return Unit.
     */
    suspend fun groupJoin(groupName: String): GroupJoinLeaveResponse

    suspend fun groupLeave(groupName: String): GroupJoinLeaveResponse

    suspend fun groupAdd(peerId: String, groupName: String)

    suspend fun groupRemove(peerId: String, groupName: String)

    suspend fun setHlsSessionMetadata(data: List<HMSHLSTimedMetadata>)

    /**
     * data may be null, and the data field of the reply is a nullable JsonElement as well.
     */
    suspend fun changeSessionMetadata(key: String, data: JsonElement?): SetSessionMetadataResult

    /**
     * key is nullable here, unlike in changeSessionMetadata.
     */
    suspend fun getSessionMetadata(key: String?): SessionMetadataResult

    suspend fun pollQuestionsGet(get: HMSParams.PollQuestionsGet): PollQuestionGetResponse

    suspend fun pollAddResponse(pollResponses: HMSPollResponseBuilder): PollAnswerResponse

    suspend fun pollStart(pollId: String)

    suspend fun pollStop(pollId: String)

    /**
     * offset is a nullable String rather than a number.
     */
    suspend fun pollGetList(state: HmsPollState, limit: Int, offset: String?): PollListResponse

    suspend fun pollGetResults(pollId: String): PollResultsResponse

    suspend fun pollGetResponses(pollResponsesQuery: HMSParams.PollResponsesQuery): PollGetResponsesReply

    suspend fun pollGetLeaderboard(pollLeaderboardQuery: HMSParams.PollLeaderboardQuery): PollLeaderboardResponse

    /**
     * createQuestion and createPoll take prebuilt HMSParams models and return SetQuestionsResponse
     * and PollCreateResponse respectively.
     */
    suspend fun createQuestion(questions: HMSParams.PollQuestionsSet): SetQuestionsResponse

    suspend fun createPoll(setPollParams: HMSParams.SetPollParams): PollCreateResponse

    /**
     * Takes the list of keys to listen to. The reply carries a total count and a version string.
     */
    suspend fun setMetadataListener(keys: List<String>):SetMetadataListenerResult

    /**
     * type, source and roles are all nullable, while requestedByPeerId must always be given.
     */
    suspend fun changeTrackState(mute: Boolean, type: HMSTrackType?, source: String?, roles: List<String>?, requestedByPeerId: String)

    /**
     * peerIds must be an ArrayList, so callers holding any other List have to copy it first.
     */
    suspend fun findPeer(groupName: String?, roleName: String?, peerIds:ArrayList<String>?, limit:Int):  FindPeerResponse

    /**
     * Returns the same FindPeerResponse type as findPeer. iteratorId names the iteration to
     * continue.
     */
    suspend fun peerIteratorNext(iteratorId:String,limit:Int):  FindPeerResponse
}
