/*
 * Carries signalling for a session over one OkHttp WebSocket using JSON-RPC messages. Each request
 * gets a fresh id and a deferred, stored in a shared callbacks map; onMessage finds replies by
 * that id and completes the deferred, and it passes unmatched replies and server notifications on
 * to the observer. open() must finish before requests can be sent. Trickle candidates are held
 * back until join() succeeds. Connection flags are shared between suspending callers and the
 * socket listener callbacks, and any failure or close fails every request still waiting for a
 * reply.
 */
package live.hms.video.signal.jsonrpc

import android.util.Log

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

import live.hms.video.connection.models.HMSSessionDescription
import live.hms.video.connection.models.HMSTrickle
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.events.AnalyticsEvent
import live.hms.video.factories.OkHttpFactory
import live.hms.video.groups.GroupJoinLeaveResponse
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSTrackType
import live.hms.video.polls.HMSPollResponseBuilder
import live.hms.video.polls.models.HmsPollState
import live.hms.video.polls.models.answer.PollAnswerResponse
import live.hms.video.polls.network.HMSPollLeaderboardResponse
import live.hms.video.polls.network.PollCreateResponse
import live.hms.video.polls.network.PollGetResponsesReply
import live.hms.video.polls.network.PollLeaderboardResponse
import live.hms.video.polls.network.PollListResponse
import live.hms.video.polls.network.PollQuestionGetResponse
import live.hms.video.polls.network.PollResultsResponse
import live.hms.video.polls.network.SetQuestionsResponse
import live.hms.video.sdk.HMSActionResultListener
import live.hms.video.sdk.models.EVENT_TYPE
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
import live.hms.video.signal.HMSSignalMethod
import live.hms.video.signal.ISignal
import live.hms.video.signal.ISignalEventsObserver
import live.hms.video.signal.jsonrpc.models.HMSParams
import live.hms.video.signal.jsonrpc.models.JsonRpcRequest
import live.hms.video.utils.GsonUtils
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger
import live.hms.video.utils.IdHelper
import live.hms.video.utils.exceptionSurfacer
import live.hms.video.utils.toJsonObject
import live.hms.video.utils.withRetry

import okhttp3.Response
import okhttp3.WebSocket

import org.json.JSONObject

/**
 * Acts in two roles: as ISignal it sends requests and notifications, and as the socket listener it
 * receives the connection callbacks that drive the same state.
 */
internal class JSONRpcSignal(override val observer: ISignalEventsObserver) : ISignal, HMSWebSocketListener() {

    /**
     * Becomes true only after open() sees the socket open, and becomes false in onFailure and
     * onClosed.
     */
    override fun isConnected(): Boolean = _isConnected


    // A completable deferred which resolves only after onRoleChange is called.
    private var onRoleChangeDeferred = CompletableDeferred<Boolean>()

    /**
     * leave() reads this flag to decide whether a LEAVE notification can still be sent before
     * closing.
     */
    private var _isConnected : Boolean = false

    /**
     * Read and written only while holding the pendingTrickle lock. It is set once join succeeds
     * and is never reset in this class, so trickles sent after a reconnect go out immediately.
     */
    private var isJoinCompleted = false

    /**
     * Set by leave() so that the failure caused by our own close is not reported to the observer.
     * onFailure and onClosed clear it again.
     */
    private var isLeaveInProgress = false

    /**
     * Stays null until the first open(), and each later open() replaces it. Requests and
     * notifications are sent through whichever socket is current.
     */
    private var socket : WebSocket? = null

    /**
     * onOpen completes this deferred, or onFailure completes it exceptionally, and open() suspends
     * on it. A completed deferred cannot be reused, so open() swaps in a new one.
     */
    private var webSocketOpenDeferred = CompletableDeferred<Boolean>()

    // Id to callback and a bridge signalMethod/result type
    private val callbacks = ConcurrentHashMap<String, Callback>()

    /**
     * The method is kept so that a server error reply can be mapped to an error action through
     * toErrorAction in onMessage.
     */
    private data class Callback(val deferred : CompletableDeferred<String>, val message : String, val method : HMSSignalMethod)

    /**
     * Holds trickle candidates produced before join completes. The list is also the lock that
     * guards isJoinCompleted, so queueing and flushing never interleave.
     */
    private val pendingTrickle = mutableListOf<HMSTrickle>()

    /**
     * Sends one request and suspends until its reply arrives, then parses the raw result JSON with
     * Gson into c. The callback is removed in finally as well, so an exception or a cancellation
     * during await also drops the map entry. If onMessage has already removed it, the second
     * removal does nothing.
     */
    private suspend fun <T> call(method: HMSSignalMethod, params: HMSParams, c: Class<T>): T {
        val id = IdHelper.makeCallSignalId()
        val deferred = CompletableDeferred<String>()
        val message = JsonRpcRequest(id, method, params).toJson()
        // The entry is registered before sending because the reply can arrive on the socket thread
        // before await starts, and onMessage must be able to find it.
        callbacks[id] = Callback(deferred, message, method)
        try {
            HMSLogger.d(TAG, "Sending ws message: [size=${message.length}] $message")
            // If the send is rejected, the deferred is failed at once, so the await below throws
            // instead of waiting for a reply that will never come.
            sendSocketMessage(socket, message, deferred)
            // Throws whatever onMessage or failPendingCallbacks completed the deferred with, for
            // example a ServerErrors carrying the server's code, or WebSocketConnectionLost.
            val result = deferred.await() // might throw
            callbacks.remove(id)
            return GsonUtils.gson.fromJson(result, c)
        } catch (e: UninitializedPropertyAccessException) {
            // Only this exception type is translated into NotConnected here; every other exception
            // reaches the caller unchanged.
            throw ErrorFactory.GenericErrors.NotConnected(
                ErrorFactory.Action.NONE,
                "Websocket was either not initialized or not connected"
            )
        } finally {
            callbacks.remove(id)
        }
    }

    /**
     * OkHttp's send returns false when the socket is closing, closed or failed, or when its
     * outgoing buffer is full. A null socket yields null, which is neither true nor false, so
     * neither outcome is acted on.
     */
    private fun sendSocketMessage(
        socket: WebSocket?,
        message: String,
        deferred: CompletableDeferred<String>? = null
    ) {
        val sendResultIsSuccessful = socket?.send(message)
        if (sendResultIsSuccessful == false && deferred != null) {
            deferred.completeExceptionally(
                ErrorFactory.WebSocketConnectionErrors.WebSocketConnectionLost(
                    ErrorFactory.Action.NONE,
                    "WebSocket Disconnected",
                ))
        }
    }

    /**
     * Sends a JSON-RPC message with no id, so no reply is expected. Because no deferred is passed,
     * a rejected send is silently dropped.
     */
    private fun notify(method: HMSSignalMethod, params: HMSParams) {
        val message = JsonRpcRequest(method, params).toJson()
        HMSLogger.d(TAG, "Sending ws message: [size=${message.length}] $message")
        sendSocketMessage(socket, message, null)
    }

    /**
     * Creates the socket with this object as its listener and suspends until onOpen or onFailure
     * resolves the open deferred. If the connection fails, the error prepared in onFailure, such
     * as the HTTPError for a 401 or 403, is thrown from this call.
     */
    override suspend fun open(uri: String) {
        HMSLogger.d(TAG, "open: Connecting WebSocket to endpoint=$uri ⏰")
        // The deferred is renewed only once it has completed, so a first open() reuses the
        // deferred that was created with the field.
        if (webSocketOpenDeferred.isCompleted) {
            webSocketOpenDeferred = CompletableDeferred()
        }
        socket = OkHttpFactory.makeWebSocket(uri, this)

        webSocketOpenDeferred.await()
        // Reached only after a successful open, because a failed await throws before this line
        // runs.
        _isConnected = true
        HMSLogger.d(TAG, "open: WebSocket connected to endpoint=$uri ✅")
    }

    /**
     * Sends JOIN, waits for the server's answer description, and only then releases the trickle
     * candidates that were queued.
     */
    override suspend fun join(name: String,
                              data: String,
                              serverSideSubscribeDegradation: Boolean,
                              offer: HMSSessionDescription?,
                              retryAttemptTracking: IRetryAttemptTracking?,
                              simulcastEnabled: Boolean): HMSSessionDescription {
        val params = HMSParams.Join(
            name = name,
            data = data,
            offer = offer,
            serverSideSubscribeDegradation = serverSideSubscribeDegradation,
            simulcast = simulcastEnabled
        )

        // The JOIN call is wrapped in withRetry together with the observer's getDependency, the
        // caller's retry tracking, and the JOIN_RETRIES event type.
        val res = withRetry(
            { call(HMSSignalMethod.JOIN, params, HMSSessionDescription::class.java) },
            observer::getDependency,
            tracking = retryAttemptTracking,
            type = EVENT_TYPE.JOIN_RETRIES)

        // Flush the pendingTrickle array
        synchronized(pendingTrickle) {
            // The flag is set and the queue is drained under the same lock that trickle() takes. A
            // trickle arriving during the flush therefore waits, sees the flag set, and is sent
            // after the queued ones, so none is lost or reordered.
            isJoinCompleted = true
            // trickle() takes the same lock again, which is allowed because JVM monitors are
            // reentrant. Since the flag is now true, each queued candidate is sent straight away.
            pendingTrickle.forEach { trickle(it) }
            pendingTrickle.clear()
        }

        return res
    }

    // Sends the offer and returns the answer sdp from the server
    override suspend fun offer(
        offer: HMSSessionDescription,
        tracks: List<HMSNotifications.Track>,
    ): HMSSessionDescription {
        // Keeps only the tracks whose id appears as a substring of the SDP text. For example, with
        // tracks "a1" and "b2" and an SDP that mentions only "a1", the map holds just "a1".
        val tracksMap = HashMap<String, HMSNotifications.Track>()
        tracks.forEach { track ->
            if (offer.description.contains(track.trackId)) {
                tracksMap[track.trackId] = track
            }
        }

        val params = HMSParams.SendOffer(
            description = offer,
            tracks = tracksMap
        )
        return withRetry(
            { call(HMSSignalMethod.OFFER, params, HMSSessionDescription::class.java) },
            observer::getDependency,
            null)
    }

    /**
     * The answer goes out as a notification, so this returns without waiting for any
     * acknowledgement.
     */
    override fun answer(answer: HMSSessionDescription) {
        notify(HMSSignalMethod.ANSWER, HMSParams.Answer(description = answer))
    }

    /**
     * Before join completes, candidates are queued so that none reach the server ahead of JOIN;
     * join() flushes them in their original order.
     */
    override fun trickle(trickle: HMSTrickle) {
        synchronized(pendingTrickle) {
            if (isJoinCompleted) {
                notify(HMSSignalMethod.TRICKLE, HMSParams.Trickle.from(trickle))
            } else {
                this.pendingTrickle.add(trickle)
            }
        }
    }

    /**
     * The caller builds the params, and the server's reply is parsed as HMSMessageSendResponse.
     */
    override suspend fun sendMessage(params: HMSParams): HMSMessageSendResponse {
        return withRetry(
            { call(HMSSignalMethod.BROADCAST, params, HMSMessageSendResponse::class.java) },
            observer::getDependency)
    }

    /**
     * Tracks are keyed by trackId, so if two tracks share an id, the later one in the list wins.
     */
    override fun trackUpdate(tracks: List<HMSNotifications.Track>) {
        val trackIdMap = HashMap<String, HMSNotifications.Track>()
        tracks.forEach { track ->
            trackIdMap[track.trackId] = track
        }
        val params = HMSParams.TrackUpdate(
            tracks = trackIdMap
        )
        notify(HMSSignalMethod.TRACK_UPDATE, params)
    }

    /**
     * The flag is set before close() so that onFailure treats any failure that follows as
     * self-inflicted. The socket is closed even when it was never connected or when notifyServer
     * is false.
     */
    override suspend fun leave(notifyServer: Boolean) {
        isLeaveInProgress = true
        if (_isConnected) {
            if (notifyServer) {
                notify(HMSSignalMethod.LEAVE, HMSParams.Leave("1.0"))
            }
        }
        close()
    }

    /**
     * Role objects are reduced to their names for the request. The reply is parsed as a JsonObject
     * and then discarded.
     */
    override suspend fun bulkRoleChangeRequest(ofRoles: List<HMSRole>, toRole: HMSRole, force: Boolean, hmsActionResultListener: HMSActionResultListener?) {
        withRetry(
            { call(HMSSignalMethod.ROLE_CHANGE_REQUEST, HMSParams.BulkRoleChangeRequest(ofRoles.map { it.name }, force, toRole.name), JsonObject::class.java)},
            observer::getDependency)
    }

    /**
     * Only the target peer, the force flag and the role name are sent. Success means the call did
     * not throw.
     */
    override suspend fun roleChangeRequest(forPeerId: String, force: Boolean, role: String) {
        withRetry(
            { call(HMSSignalMethod.ROLE_CHANGE_REQUEST, HMSParams.RoleChangeRequest(forPeerId, force, role), JsonObject::class.java)},
            observer::getDependency)
    }

    /**
     * The requesting peer's id is sent when known, and null is sent when requestedBy is null.
     */
    override suspend fun roleChangeAccept(token: String, role: String, requestedBy: HMSPeer?) {
        withRetry(
            { call(HMSSignalMethod.ROLE_CHANGE, HMSParams.RoleChangeAccept(token, role, requestedBy?.peerID), JsonObject::class.java)},
            observer::getDependency)
    }

    /**
     * The server's reply is not used, so a failure is reported only by the exception from call or
     * withRetry.
     */
    override suspend fun removePeer(peerId: String, reason: String) {
       withRetry(
           { call(HMSSignalMethod.PEER_LEAVE_REQUEST, HMSParams.RemovePeerRequest(peerId, reason), JsonObject::class.java)},
           observer::getDependency)
    }

    /**
     * Returns true whenever the request succeeds; failures surface as exceptions rather than as
     * false.
     */
    override suspend fun endRoom(reason: String, lock: Boolean): Boolean {
        withRetry(
            { call(HMSSignalMethod.END_ROOM, HMSParams.EndRoomRequest(lock, reason), JsonObject::class.java)},
            observer::getDependency)
        return true
    }

    /**
     * Identifies the track by its own id and by the id of the stream it belongs to.
     */
    override suspend fun changeTrackState(hmsTrack: HMSTrack, peerId: String, mute: Boolean) {
        withRetry(
            { call(HMSSignalMethod.TRACK_UPDATE_REQUEST, HMSParams.TrackUpdateRequest(peerId, hmsTrack.trackId, hmsTrack.stream.id, mute), JsonObject::class.java)},
            observer::getDependency)
    }

    /**
     * This overload targets tracks by role, type and source rather than by a single track. Null
     * values are passed through to the request as they stand.
     */
    override suspend fun changeTrackState(
        mute: Boolean,
        type: HMSTrackType?,
        source: String?,
        roles: List<String>?,
        requestedByPeerId: String,
    ) {
        withRetry({
            call(HMSSignalMethod.CHANGE_TRACK_MUTE_STATE_REQUEST,
                HMSParams.TrackUpdateAllRequest(
                    null,
                    roles,
                    type,
                    source,
                    mute
                ), JsonObject::class.java)
        }, observer::getDependency)
    }

    /**
     * All four recording-config fields are copied into the RTMP_START request. The JSONObject
     * result is discarded.
     */
    override suspend fun startRtmpOrRecording(config: HMSRecordingConfig) {
        withRetry({call(HMSSignalMethod.RTMP_START,
            HMSParams.RtmpStart(config.meetingUrl,
                config.rtmpUrls,
                config.record,
                config.resolution
            ), JSONObject::class.java)}, observer::getDependency)
    }

    /**
     * A null config sends both the URL variants and the recording config as null.
     */
    override suspend fun startHLSStreaming(config: HMSHLSConfig?) {
        withRetry({call(HMSSignalMethod.HLS_START,
            HMSParams.HLSStart(config?.meetingURLVariants, config?.hmsHlsRecordingConfig), JSONObject::class.java)},
            observer::getDependency)
    }

    override suspend fun stopHLSStreaming(config: HMSHLSConfig?) {
        withRetry({call(HMSSignalMethod.HLS_STOP,
            HMSParams.HLSStop(config?.meetingURLVariants), JSONObject::class.java)},
            observer::getDependency)
    }

    /**
     * The reply is used only for logging.
     */
    override suspend fun stopRtmpAndRecording() {
        val result = withRetry(
            { call(HMSSignalMethod.RTMP_STOP, HMSParams.RtmpStop(), JSONObject::class.java)},
            observer::getDependency)
        HMSLogger.d(TAG, "Result was $result")
    }

    /**
     * PEER_UPDATE is shared with changeMetadata. This call sets the name and leaves the data field
     * null.
     */
    override suspend fun changeName(name: String) {
        withRetry({call(HMSSignalMethod.PEER_UPDATE,
            HMSParams.PeerMetadataUpdate(
                name = name,
                data = null
            ), JSONObject::class.java)}, observer::getDependency)
    }

    /**
     * Mirrors changeName: here only the data field is set and the name is null.
     */
    override suspend fun changeMetadata(metadata: String) {
        withRetry({call(HMSSignalMethod.PEER_UPDATE,
            HMSParams.PeerMetadataUpdate(
                name = null,
                data = metadata
            ), JSONObject::class.java)}, observer::getDependency)
    }

    /**
     * The key may be null; it is forwarded into the request unchanged.
     */
    override suspend fun getSessionMetadata(key: String?): SessionMetadataResult {
        return withRetry({call(HMSSignalMethod.GET_METADATA,
            HMSParams.SessionMetadataRequest(
                key = key
            ), SessionMetadataResult::class.java)}, observer::getDependency)
    }

    /**
     * The metadata may be a null JsonElement, and it is passed through as given.
     */
    override suspend fun changeSessionMetadata(key: String, metadata: JsonElement?) : SetSessionMetadataResult {
        val param = HMSParams.SetSessionMetadata(
            key = key, data = metadata
        )

        return withRetry(
             { call(HMSSignalMethod.SET_METADATA,
                 param,
                 SetSessionMetadataResult::class.java)
             },
            observer::getDependency
        )
    }

    /**
     * A fresh random UUID is generated inside the retried block, so if withRetry runs the block
     * again, each attempt carries a new metaDataId.
     */
    override suspend fun setHlsSessionMetadata(metadataModelList: List<HMSHLSTimedMetadata>) {
        withRetry(
            { call(HMSSignalMethod.HLS_TIMED_METADATA,
                HMSParams.SetHLSSessionMetadata(
                    data = metadataModelList,
                    metaDataId = UUID.randomUUID().toString()
                ), JSONObject::class.java)
            },
            observer::getDependency
        )
    }

    /**
     * Subscribes to metadata changes for the given tags, and the server's reply is returned as
     * SetMetadataListenerResult.
     */
    override suspend fun setMetadataListener(tags: List<String>) : SetMetadataListenerResult {
        val params = HMSParams.ListenMetadataChangeRequest(tags)
        return withRetry(
            { call(HMSSignalMethod.LISTEN_METADATA_CHANGE,
                params,
                SetMetadataListenerResult::class.java)
            },
            observer::getDependency
        )
    }


    /**
     * Analytics events are fire-and-forget notifications, and a rejected send is not reported.
     */
    override fun event(event: AnalyticsEvent) {
        notify(HMSSignalMethod.ANALYTICS, HMSParams.Event.from(event))
    }

    /**
     * Only asks the socket to close; the flags and pending callbacks are reset later, in onClosed
     * or onFailure.
     */
    override suspend fun close() {

        // A socket that has not completed open() is closed here as well.
        if (socket != null) {
            HMSLogger.d(TAG, "close: closing socket")
            // Code 1000 is the WebSocket normal-closure status.
            socket?.close(1000,"Closing")
        } else {
            HMSLogger.w(TAG, "close: Socket not yet initialized, ignoring `close()` call")
        }
    }

    /**
     * Resumes the open() call that is suspended on the open deferred.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        webSocketOpenDeferred.complete(true)
    }

    /**
     * Marks the connection as down, fails all pending requests and resets the role-change
     * deferred. It then either stops quietly during a leave or reports the failure, either through
     * open() or to the observer.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {

        _isConnected = false
        // Requests waiting for a reply would otherwise suspend forever, because no reply can
        // arrive on a dead socket.
        failPendingCallbacks()

        // Complete the onRoleChangeDeferred exceptionally if its active.
        if(onRoleChangeDeferred.isActive) onRoleChangeDeferred.completeExceptionally(t)

        // renew onRoleChange deferred
        onRoleChangeDeferred = CompletableDeferred()

        // we don't want to notify the failures when we have done leave from our end
        if (isLeaveInProgress ) {
            // During a leave, the failure is swallowed. If open() is still waiting, however, it is
            // failed here so that it does not hang.
            this.isLeaveInProgress = false
            if (!webSocketOpenDeferred.isCompleted) {
                webSocketOpenDeferred.completeExceptionally(
                    ErrorFactory.WebSocketConnectionErrors.WebSocketConnectionLost(
                        ErrorFactory.Action.NONE,
                        t.message ?: "WebSocket Disconnected",
                        t
                    )
                )
            }
            return
        }
        super.onFailure(webSocket, t, response)

        // Every failure is reported as WebSocketConnectionLost unless the handshake response below
        // says otherwise.
        var error: HMSException = ErrorFactory.WebSocketConnectionErrors.WebSocketConnectionLost(
            ErrorFactory.Action.NONE,
            t.message ?: "WebSocket Disconnected",
            t
        )

        if(response != null) {
            // A 401 or 403 handshake response is reported as an HTTPError with the INIT action.
            // Its details include the socket's endpoint, the response code and the response text.
            if (response.code == 401 || response.code == 403) {
                // This only occurs when the token is not valid.
                error = ErrorFactory.APIErrors.HTTPError(
                    response.code,
                    ErrorFactory.Action.INIT,
                    "Token Not Authorized",
                    t,
                    hashMapOf(
                        "endpoint" to "${socket?.request()?.url.toString()}",
                        "response_code" to response.code,
                        "response" to response.toString()
                    )
                )
            }
        }

        // A failure during open() is thrown from open() itself; after that point, failures go to
        // the observer.
        if (webSocketOpenDeferred.isCompleted) {
            observer.onFailure(error)
        } else {
            webSocketOpenDeferred.completeExceptionally(error)
        }
    }

    /**
     * Messages with an id are replies to requests, and messages with a method are
     * server-initiated. Anything else is only logged.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        val response = GsonUtils.gson.fromJson(text, JsonObject::class.java)
        HMSLogger.d(TAG, "message on ws : ${response}")
        if (response.has("id")) {
            val id = response.get("id").asString
            // Removing the entry guarantees that a reply completes its deferred only once. If
            // call() has already dropped the entry, for example after a cancellation, the reply
            // falls through to the observer.
            val cb = callbacks.remove(id)
            if (cb != null) {
                if (response.has("result")) {
                    // The result is turned back into a JSON string, and call() then parses it into
                    // the type the caller asked for.
                    cb.deferred.complete(response.get("result").toString())
                } else {
                    HMSLogger.e(TAG, "Server Side Error: [size=${text.length}] $text")
                    val error = response.getAsJsonObject("error")

                    // Carries the server's numeric code and message, with an error action derived
                    // from the request's method.
                    val ex = ErrorFactory.WebsocketMethodErrors.ServerErrors(
                        error.get("code").asInt,
                        cb.method.toErrorAction(),
                        error.get("message").asString)
                    cb.deferred.completeExceptionally(ex)
                }
            } else {
                // Response to a call not made here, passed on to the observer
                HMSCoroutineScope.launch (exceptionSurfacer(TAG)) {
                    observer.onNotification(response)
                }
            }
        } else if (response.has("method")) {
            val methodStr = response.get("method").asString

            // Notify the role change deferred on policy change (only if required and its not completed yet.)
            if (methodStr == "on-policy-change" && !onRoleChangeDeferred.isCompleted) {
                // The role-change deferred completes at most once per generation; onFailure
                // creates a fresh one after a failure.
                onRoleChangeDeferred.complete(true)
            }

            // The method string is mapped to an HMSSignalMethod, and that value decides how the
            // message is handled below.
            val method = HMSSignalMethod.from(methodStr)

            // Notifications not handled here are passed on to the observer
            if(method == HMSSignalMethod.SDK_NOTIFICATION) {
                // SDK notifications are passed to the observer as raw JSON, without any params
                // parsing.
                HMSCoroutineScope.launch (exceptionSurfacer(TAG)) {
                    observer.onNotification(response)
                }
                return
            }

            // Params are parsed according to the method, and a result of Unsupported stops
            // handling here.
            val params = HMSParams.fromReceivedParams(method, response.get("params").asJsonObject)
            if (params is HMSParams.Unsupported) {
                HMSLogger.w(
                    TAG,
                    "Ignoring unsupported notification: ${response.get("params")}"
                )
                return
            }
            HMSLogger.v(TAG, "[method=$method] Received params=$params")
            // Only trickle, offer and server-error messages are handled by this class; each is
            // passed on to the observer in its own coroutine. Any other parsed method is only
            // logged.
            when (method) {
                HMSSignalMethod.TRICKLE -> HMSCoroutineScope.launch {
                    observer.onTrickle((params as HMSParams.Trickle).toTrickle())
                }
                HMSSignalMethod.OFFER -> HMSCoroutineScope.launch {
                    observer.onOffer((params as HMSParams.Offer).toSDP())
                }
                HMSSignalMethod.SERVER_ERROR -> HMSCoroutineScope.launch {
                    val errorParams = params as HMSParams.OnError
                    observer.onServerError(
                        ErrorFactory.WebsocketMethodErrors.ServerErrors(
                            errorParams.code,
                            method.toErrorAction(),
                            errorParams.message
                        )
                    )
                }
                else -> {
                    HMSLogger.w(
                        TAG,
                        "Received unknown $method message from server, [size=${text.length}] $text"
                    )
                }
            }
        } else {
            // A message with neither field cannot be matched to a request or a handler, so it is
            // dropped after logging.
            HMSLogger.w(
                TAG,
                "WebSocket message has no `method` or `id` field, message=$response"
            )
        }
    }

    /**
     * Closing resets both flags and fails waiting requests, just as a failure does, but nothing is
     * reported to the observer.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        isLeaveInProgress = false
        _isConnected = false
        failPendingCallbacks()
    }

    /**
     * The same exception instance is shared by all waiting requests. Entries stay in the map, and
     * each call() removes its own in finally.
     */
    private fun failPendingCallbacks() {
        val lost = ErrorFactory.WebSocketConnectionErrors.WebSocketConnectionLost(
            ErrorFactory.Action.NONE,
            "WebSocket Disconnected",
        )
        callbacks.values.forEach { it.deferred.completeExceptionally(lost) }
    }

    companion object {
        const val TAG = "JsonRPCSignal"
    }

    /**
     * Creates a poll from caller-built params, and the reply is parsed as PollCreateResponse.
     */
    override suspend fun createPoll(params: HMSParams.SetPollParams): PollCreateResponse {
        return withRetry(
            { call(HMSSignalMethod.POLL_INFO_SET, params, PollCreateResponse::class.java) },
            observer::getDependency)
    }
    override suspend fun createQuestion(params: HMSParams.PollQuestionsSet): SetQuestionsResponse {
        Log.d("PollsSetQuestionz", "Params: ${params.toJsonObject()}")

        // The reply is first parsed as a JsonObject so it can be logged, and then converted to
        // SetQuestionsResponse below.
        val result = withRetry(
            { call(HMSSignalMethod.POLL_QUESTIONS_SET, params, JsonObject::class.java) },
            observer::getDependency)
        Log.d("PollsSetQuestions", "Setz: $result")
        return GsonUtils.gson.fromJson(result, SetQuestionsResponse::class.java)
    }
    override suspend fun pollStart(pollId: String) {
        Log.d("PollStart", "starting")
        // The reply is used only for logging.
        val result = withRetry(
            { call(HMSSignalMethod.POLL_START, HMSParams.PollStartRequest(pollId), JsonObject::class.java) },
            observer::getDependency)
        Log.d("WebsocketMessageZ", "Start: $result")
    }
    override suspend fun pollStop(pollId: String) {
        return withRetry(
            { call(HMSSignalMethod.POLL_STOP, HMSParams.PollStopRequest(pollId), JsonObject::class.java) },
            observer::getDependency)
    }
    /**
     * The reply is parsed directly into PollQuestionGetResponse.
     */
    override suspend fun pollQuestionsGet(get: HMSParams.PollQuestionsGet): PollQuestionGetResponse {
        return withRetry(
            { call(HMSSignalMethod.POLL_QUESTIONS_GET, get, PollQuestionGetResponse::class.java) },
            observer::getDependency)
    }

    /**
     * Builds the request from the builder's poll id and all answers the builder has collected.
     */
    override suspend fun pollAddResponse(builder: HMSPollResponseBuilder): PollAnswerResponse {
        val param = HMSParams.PollResponseSet(
            builder.hmsPoll.pollId,
            builder.getAllAnswers()
        )

        return withRetry(
            { call(HMSSignalMethod.POLL_RESPONSE, param, PollAnswerResponse::class.java) },
            observer::getDependency)
    }

    override suspend fun pollGetResponses(query: HMSParams.PollResponsesQuery): PollGetResponsesReply {
        // The reply is read as a JsonObject first and then converted to PollGetResponsesReply with
        // Gson.
        val result = withRetry(
            { call(HMSSignalMethod.POLL_RESPONSES, query, JsonObject::class.java) },
            observer::getDependency)
        Log.d("PrintingResponses", "$result")
        return GsonUtils.gson.fromJson(result, PollGetResponsesReply::class.java)
    }
    /**
     * Only the poll id is sent, and the reply is parsed as PollResultsResponse.
     */
    override suspend fun pollGetResults(pollId: String): PollResultsResponse {
        return withRetry(
            { call(HMSSignalMethod.POLL_RESULT, HMSParams.PollResultsQuery(pollId), PollResultsResponse::class.java) },
            observer::getDependency)
    }

    override suspend fun pollGetLeaderboard(query: HMSParams.PollLeaderboardQuery): PollLeaderboardResponse {
        val result = withRetry(
            { call(HMSSignalMethod.POLL_LEADERBOARD, query, JsonObject::class.java) },
            observer::getDependency)

        // The reply is parsed into the network model HMSPollLeaderboardResponse and then mapped to
        // the PollLeaderboardResponse that callers receive.
        return GsonUtils.gson.fromJson(result, HMSPollLeaderboardResponse::class.java).mapToPollLeaderboardResponse()
    }
    override suspend fun pollGetList(state: HmsPollState, limit: Int, startAt: String?): PollListResponse {
        // PollListQuery takes limit, startAt and state in that order, which differs from this
        // method's parameter order.
        val query = HMSParams.PollListQuery(limit, startAt, state)
        return withRetry(
            { call(HMSSignalMethod.POLL_LIST, query, PollListResponse::class.java) },
            observer::getDependency)
    }

    /**
     * Joins the named group, and the server's reply is returned as GroupJoinLeaveResponse.
     */
    override suspend fun groupJoin(groupName: String): GroupJoinLeaveResponse {
        val join = HMSParams.GroupJoin(groupName)
        return withRetry(
            { call(HMSSignalMethod.GROUP_JOIN, join, GroupJoinLeaveResponse::class.java) },
            observer::getDependency)
    }
    /**
     * Mirrors groupJoin for leaving, and it returns the same response type.
     */
    override suspend fun groupLeave(groupName: String): GroupJoinLeaveResponse {
        val leave = HMSParams.GroupLeave(groupName)
        return withRetry(
            { call(HMSSignalMethod.GROUP_LEAVE, leave, GroupJoinLeaveResponse::class.java) },
            observer::getDependency)
    }
    override suspend fun groupAdd(peerId: String, groupName: String) {
        // GroupAdd takes groupName first and peerId second, which is the reverse of this method's
        // parameter order.
        val add = HMSParams.GroupAdd(groupName, peerId)
        // The reply is parsed as a JsonObject that the caller never sees.
        return withRetry(
            { call(HMSSignalMethod.GROUP_ADD, add, JsonObject::class.java) },
            observer::getDependency)
    }
    override suspend fun groupRemove(peerId: String, groupName: String) {
        // GroupRemove takes the same groupName-then-peerId order as GroupAdd.
        val remove = HMSParams.GroupRemove(groupName, peerId)
        return withRetry(
            { call(HMSSignalMethod.GROUP_REMOVE, remove, JsonObject::class.java) },
            observer::getDependency)
    }

    /**
     * Any of the three filters may be null and is sent as given, together with the limit.
     */
    override suspend fun findPeer(
        groupName: String?,
        roleName: String?,
        peerIds: ArrayList<String>?,
        limit: Int,
    ): FindPeerResponse {
        val peer = HMSParams.FindPeer(
            groupName = groupName,
            roleName = roleName,
            peerIDs = peerIds,
            limit = limit
        )
        return withRetry(
            { call(HMSSignalMethod.FIND_PEER, peer, FindPeerResponse::class.java) },
            observer::getDependency)
    }

    /**
     * Fetches the next batch for the given iterator id with the given limit, and the reply is
     * parsed as the same FindPeerResponse type that findPeer returns.
     */
    override suspend fun peerIteratorNext(
        iteratorId: String,
        limit: Int,
    ): FindPeerResponse {
        val next = HMSParams.PeerIteratorNext(
            iteratorID = iteratorId,
            limit = limit
        )
        return withRetry(
            { call(HMSSignalMethod.PEER_ITER_NEXT, next, FindPeerResponse::class.java) },
            observer::getDependency)
    }
}
