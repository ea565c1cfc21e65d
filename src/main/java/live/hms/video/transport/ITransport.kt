/*
 * Declares the operations the SDK runs over a transport. They cover joining and connecting,
 * publishing local tracks and screenshare, and room actions such as role changes, messages, track
 * state, metadata, groups, recording and HLS. Polls, session metadata, stats, analytics and state
 * queries are also here. Most members are suspend functions that return a parsed reply or nothing.
 * The non-suspend ones either report through a listener or return directly. connect yields an
 * InitConfig, and leave takes a flag for whether the server is told.
 */
package live.hms.video.transport

import android.app.Notification
import android.content.Context
import android.content.Intent

import com.google.gson.JsonElement

import live.hms.video.error.HMSException
import live.hms.video.events.AnalyticsEventsService
import live.hms.video.groups.GroupJoinLeaveResponse
import live.hms.video.media.capturers.HMSCapturer
import live.hms.video.media.settings.HMSTrackSettings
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
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRecordingConfig
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.sdk.models.PerformanceMeasurement
import live.hms.video.sdk.models.enums.AudioMixingMode
import live.hms.video.sdk.models.enums.RetrySchedulerState
import live.hms.video.sdk.models.role.HMSRole
import live.hms.video.sessionstore.SessionMetadataResult
import live.hms.video.sessionstore.SetMetadataListenerResult
import live.hms.video.sessionstore.SetSessionMetadataResult
import live.hms.video.signal.init.HMSLayoutListener
import live.hms.video.signal.init.HMSTokenListener
import live.hms.video.signal.init.InitConfig
import live.hms.video.signal.init.LayoutRequestOptions
import live.hms.video.signal.init.TokenRequest
import live.hms.video.signal.init.TokenRequestOptions
import live.hms.video.signal.jsonrpc.models.HMSParams
import live.hms.video.transport.models.TransportState

import org.webrtc.RTCStatsReport

/**
 * Every member is abstract, so an implementation must supply each one, including the
 * analyticsEventsService property.
 */
internal interface ITransport {

    /**
     * simulcastEnabled follows a defaulted parameter, so a caller that omits initEndPoint must pass
     * simulcastEnabled by name.
     */
    suspend fun join(authToken: String, peerId: String, name: String, metadata: String, serverSideSubscribeDegradation: Boolean, isOfferFirst: Boolean, initEndPoint: String = "https://prod-init.100ms.live/init", simulcastEnabled: Boolean)
    /**
     * token, peerId and performanceMeasurement must be given. retrySchedulerState defaults to
     * PREVIEW and also accepts null.
     */
    suspend fun connect(token: String, initEndPoint: String = "https://prod-init.100ms.live/init", peerId: String, retrySchedulerState: RetrySchedulerState? = RetrySchedulerState.PREVIEW, performanceMeasurement: PerformanceMeasurement?): InitConfig

    /**
     * Takes an array of tracks and answers with a List of tracks.
     */
    suspend fun publish(tracks: Array<HMSTrack>): List<HMSTrack>

    @Throws(HMSException::class)
    suspend fun getLocalTrackByType(context: Context, settings: HMSTrackSettings, trackType: HMSTrackType): HMSTrack?

    suspend fun unpublish(tracks: Array<HMSTrack>)

    /**
     * force is passed alongside the target role name for the given peer.
     */
    suspend fun roleChangeRequest(peerId: String, roleName: String, force: Boolean)

    suspend fun sendMessage(params: HMSParams): HMSMessageSendResponse

    /**
     * Not a suspend function, unlike the calls around it.
     */
    fun setAudioMixingMode(mode: AudioMixingMode)

    /**
     * Both stats getters may return null instead of a report.
     */
    suspend fun getPublishPacketStats(): RTCStatsReport?

    suspend fun getSubscribePacketStats(): RTCStatsReport?

    suspend fun changeTrackState(track: HMSTrack, peerId: String, mute: Boolean)

    /**
     * This overload is told apart from the single-track form only by its parameters. The type,
     * source and roles filters are all nullable.
     */
    suspend fun changeTrackState(mute: Boolean, type: HMSTrackType?, source: String?, roles: List<String>?, requestedByPeerId: String)

    /**
     * changeMetadata and changeName act on a single string and return nothing.
     */
    suspend fun changeMetadata(metadata: String)

    suspend fun changeName(name: String)

    suspend fun pollQuestionsGet(pollQuestionsGet: HMSParams.PollQuestionsGet): PollQuestionGetResponse

    suspend fun pollAddResponse(hmsPollResponseBuilder: HMSPollResponseBuilder): PollAnswerResponse

    suspend fun pollStop(pollId: String)

    suspend fun pollStart(pollId: String)

    suspend fun pollGetLeaderboard(pollLeaderboard: HMSParams.PollLeaderboardQuery) : PollLeaderboardResponse

    /**
     * cursor is nullable, while state and limit are required.
     */
    suspend fun pollGetList(state: HmsPollState, limit: Int, cursor: String?): PollListResponse

    suspend fun pollGetResults(pollId: String): PollResultsResponse

    suspend fun pollGetResponses(pollResponsesParam: HMSParams.PollResponsesQuery): PollGetResponsesReply

    /**
     * This is the only suspend call here that also takes an HMSActionResultListener, and that
     * listener is nullable.
     */
    suspend fun bulkRoleChangeRequest(rolesWithName: List<HMSRole>, role: HMSRole, force: Boolean, actionResultListener: HMSActionResultListener?)

    /**
     * Both HLS calls accept a null config.
     */
    suspend fun startHLSStreaming(hlsConfig: HMSHLSConfig?)

    suspend fun stopHLSStreaming(hlsConfig: HMSHLSConfig?)

    suspend fun startRtmpOrRecording(recordingConfig: HMSRecordingConfig)

    suspend fun setHlsSessionMetadata(metadata: List<HMSHLSTimedMetadata>)

    suspend fun stopRtmpAndRecording()

    suspend fun publishScreenshare(screenShareTrack: HMSTrack)

    /**
     * The projection result data and the notification are both nullable, and so is the returned
     * track.
     */
    suspend fun getScreenShareTrack(context: Context, settings: HMSTrackSettings, mediaProjectionPermissionResultData: Intent?, notification: Notification?): HMSTrack?

    suspend fun unpublishScreenshare()

    suspend fun groupAdd(peerId: String, groupName: String)

    suspend fun groupRemove(peerId: String, groupName: String)

    suspend fun groupLeave(groupName: String): GroupJoinLeaveResponse

    suspend fun groupJoin(groupName: String): GroupJoinLeaveResponse

    /**
     * Synchronous, like isSocketConnectionOpen below.
     */
    fun deInitLocalStreams()

    fun isSocketConnectionOpen(): Boolean

    /**
     * Non-suspend. The token and the layout config below arrive through the listener, not as a
     * return value.
     */
    fun getAuthTokenByRoomCode(tokenRequest: TokenRequest, options: TokenRequestOptions?, completion: HMSTokenListener)

    fun getLayoutConfigByToken(token: String, layoutRequestOptions: LayoutRequestOptions?, hmsLayoutConfigListener: HMSLayoutListener)

    suspend fun setMetadataListener(keys: List<String>): SetMetadataListenerResult

    suspend fun getSessionMetadata(key: String): SessionMetadataResult

    suspend fun createQuestion(questionParams: HMSParams.PollQuestionsSet): SetQuestionsResponse

    suspend fun createPoll(poll: HMSParams.SetPollParams): PollCreateResponse

    /**
     * metadata is a nullable JsonElement, so a null value can be sent for a key.
     */
    suspend fun changeSessionMetadata(key: String, metadata: JsonElement?): SetSessionMetadataResult

    fun removeTrackFromStream()

    /**
     * Non-suspend, and the capturer it returns may be null.
     */
    fun getAudioShareCapturer(context: Context, mediaProjectionPermissionResultData: Intent?, mixingMode: AudioMixingMode, notification: Notification?): HMSCapturer?

    suspend fun endRoom(reason: String, lock: Boolean): Boolean

    /**
     * Takes a reason string alongside the peer id, as endRoom does.
     */
    suspend fun removePeerRequest(peerId: String, reason: String)

    /**
     * requestedBy is nullable.
     */
    suspend fun roleChangeAccept(token: String, role: String, requestedBy: HMSPeer?)

    /**
     * peerIds may be null, and its entries may be null as well.
     */
    suspend fun findPeers(groupName: String?, roleName: String?, peerIds: ArrayList<String>?, limit: Int): FindPeerResponse

    /**
     * Continues an iterator by its id and returns the same FindPeerResponse type as findPeers.
     */
    suspend fun peerIteratorNext(iteratorId: String, limit: Int): FindPeerResponse

    /**
     * notifyServer controls whether the leave is sent to the server.
     */
    suspend fun leave(notifyServer: Boolean)

    /**
     * Every parameter defaults to null, so a caller can name just the fields it passes.
     */
    fun updateAnalyticsParams(performanceMeasurementId: String? = null, analyticsId: String?=null, localPeer: HMSPeer? = null, room: HMSRoom? = null, endpoint: String? = null)

    val analyticsEventsService: AnalyticsEventsService

    /**
     * Read by HMSTransportSignalObserver to drop notifications once the state is Disconnected or
     * Failed.
     */
    fun getState(): TransportState
}
