/*
 * Runs one client session's media transport. It joins a JSON-RPC signalling socket to two WebRTC
 * peer connections: publish, for local tracks, and subscribe, for remote tracks. connect() fetches
 * an init config, sets up the peer connection factory once and opens the socket. join() then sends
 * the join request, optionally carrying a publish offer. publish() and unpublish() change
 * transceivers and wait for a deferred in `callbacks`, which performPublishRenegotiation completes
 * after the server answers. ICE and socket failures go through retryScheduler, whose state
 * callback drives setState. Moving into Failed launches tearDownTransport, which resets every
 * piece of per-session state.
 */
package live.hms.video.transport

import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.Intent
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Date
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import live.hms.video.connection.models.HMSConfiguration
import live.hms.video.connection.models.HMSConnectionRole
import live.hms.video.connection.models.HMSSessionDescription
import live.hms.video.connection.publish.HMSPublishConnection
import live.hms.video.connection.publish.IPublishConnectionObserver
import live.hms.video.connection.subscribe.HMSSubscribeConnection
import live.hms.video.connection.subscribe.ISubscribeConnectionObserver
import live.hms.video.connection.subscribe.RemoteTrackFactory
import live.hms.video.error.ErrorCodes
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSAction
import live.hms.video.error.HMSException
import live.hms.video.events.AnalyticsEventFactory
import live.hms.video.events.AnalyticsEventsService
import live.hms.video.factories.HMSPeerConnectionFactory
import live.hms.video.factories.MediaConstraintsFactory
import live.hms.video.groups.GroupJoinLeaveResponse
import live.hms.video.media.capturers.HMSCameraCapturer
import live.hms.video.media.capturers.HMSCapturer
import live.hms.video.media.capturers.HMSScreenCapturer
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.media.streams.HMSLocalStream
import live.hms.video.media.streams.HMSStreamFactory
import live.hms.video.media.tracks.HMSLocalAudioTrack
import live.hms.video.media.tracks.HMSLocalVideoTrack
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
import live.hms.video.sdk.OfflineAnalyticsPeerInfo
import live.hms.video.sdk.featureflags.Features
import live.hms.video.sdk.models.EVENT_TYPE
import live.hms.video.sdk.models.FindPeerResponse
import live.hms.video.sdk.models.HMSHLSConfig
import live.hms.video.sdk.models.HMSHLSTimedMetadata
import live.hms.video.sdk.models.HMSMessageSendResponse
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRecordingConfig
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.sdk.models.PerformanceMeasurement
import live.hms.video.sdk.models.enums.AudioMixingMode
import live.hms.video.sdk.models.enums.HMSAnalyticsEventLevel
import live.hms.video.sdk.models.enums.RetrySchedulerState
import live.hms.video.sdk.models.role.HMSRole
import live.hms.video.sessionstore.SessionMetadataResult
import live.hms.video.sessionstore.SetMetadataListenerResult
import live.hms.video.sessionstore.SetSessionMetadataResult
import live.hms.video.signal.ISignal
import live.hms.video.signal.init.HMSLayoutListener
import live.hms.video.signal.init.HMSTokenListener
import live.hms.video.signal.init.InitConfig
import live.hms.video.signal.init.InitService
import live.hms.video.signal.init.LayoutRequestOptions
import live.hms.video.signal.init.TokenRequest
import live.hms.video.signal.init.TokenRequestOptions
import live.hms.video.signal.jsonrpc.JSONRpcSignal
import live.hms.video.signal.jsonrpc.models.HMSParams
import live.hms.video.transport.models.ConnectParameters
import live.hms.video.transport.models.JoinParameters
import live.hms.video.transport.models.TransportCallbackTriple
import live.hms.video.transport.models.TransportFailureCategory
import live.hms.video.transport.models.TransportState
import live.hms.video.utils.HMSAgentOs
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger
import live.hms.video.utils.HMSPermissionsChecker
import live.hms.video.utils.IdHelper
import live.hms.video.utils.LayoutUtils
import live.hms.video.utils.TokenUtils
import live.hms.video.utils.cMaxJoinAPIRetryTimeMillis
import live.hms.video.utils.cMaxTransportRetryTimeMillis
import live.hms.video.utils.cSubscribeIceRestartWaitTimeout
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport
import org.webrtc.VideoTrack

/**
 * The transport owns the analytics service, the peer connection factory, the signal and both peer
 * connections. `observer` receives state changes, notifications and remote track events. The
 * constructor only builds these objects; nothing is connected until connect() or join() runs.
 */
internal class HMSTransport(
    context: Context,
    val observer: ITransportObserver,
    analyticsEventLevel: HMSAnalyticsEventLevel,
    private val hmsTrackSettings: HMSTrackSettings,
    private val trackFactory: RemoteTrackFactory,
    private val agentOs: HMSAgentOs,
    private val isQaLink: IsQaLink,
    private val offlineAnalyticsPeerInfo: OfflineAnalyticsPeerInfo,
    ): ITransport {

    /**
     * Starts as Disconnected. It is written only through setState, which join, internalConnect,
     * tearDownTransport, changeStateAndThrowError and the retryScheduler callback all call.
     */
    private var state: TransportState = TransportState.Disconnected
    override fun getState(): TransportState {
        return state
    }
    /**
     * A change into Failed from any other state launches tearDownTransport on HMSCoroutineScope
     * without waiting for it. Setting Failed again while already Failed launches nothing.
     */
    internal fun setState(newState: TransportState) {
        HMSLogger.d(TAG, "Transport state change: ${this.state} -> $newState")

        if (newState == TransportState.Failed && this.state != TransportState.Failed) {
            HMSCoroutineScope.launch { tearDownTransport() }
        }

        this.state = newState
    }
    /**
     * Set true only after a join completes, and cleared by tearDownTransport. The retryScheduler
     * callback uses it to report Connected instead of Joined before the first successful join.
     */
    private var hasJoined = false

    /**
     * True once the publish connection has finished its first offer/answer exchange, either in an
     * offer-first join or in the first publish(tracks). It stops publish(tracks) from recreating
     * the connections, and it enables the publish ICE restart in retrySignalDisconnectTask.
     */
    private var isRenegotiationDone = false
    /**
     * While true, subscribeConnectionObserver drops API channel messages. tearDownTransport clears
     * it in its finally block, so it does not stay set if closing throws.
     */
    var isTearDownInProgress = false

    /**
     * Tracks this transport is publishing. The list is the source of the track info sent with
     * every publish offer, and membership is the duplicate check in both publish paths.
     */
    private var tracksToPublish = ArrayList<HMSTrack>()

    /**
     * Shares isQaLink::isQa as a function reference, so the value is read whenever the service
     * asks for it, not at construction.
     */
    override val analyticsEventsService = AnalyticsEventsService(
        context = context,
        level = analyticsEventLevel,
        agentOs = agentOs,
        isQa = isQaLink::isQa,
        offlineAnalyticsPeerInfo
    )

    private val hmsPeerConnectionFactory = HMSPeerConnectionFactory(
            context = context,
            analyticsEventsService = analyticsEventsService
    )
    /**
     * Set once the factory is initialized and never cleared, not even by teardown. Later sessions
     * on the same transport reuse the factory as first configured.
     */
    private var isHmsPeerConnectionFactoryInitialized = false

    /**
     * The local stream pair is created lazily by getLocalTrackByType. deInitLocalStreams and
     * tearDownTransport clear both references together.
     */
    private var nativeStream: MediaStream? = null
    /**
     * Created by initConnections. Stats calls and teardown check isInitialized before touching
     * them; other paths assume initConnections has already run.
     */
    lateinit var publishConnection: HMSPublishConnection
    lateinit var subscribeConnection: HMSSubscribeConnection

    /**
     * Assigned at the end of connect(). join() checks isInitialized on it to decide whether a
     * connect is still needed.
     */
    private lateinit var initConfig: InitConfig
    private var joinParameters: JoinParameters? = null
    /**
     * Saved by connect() so retrySignalDisconnectTask can reconnect with the same token, endpoint
     * and peer. tearDownTransport sets it to null.
     */
    private var connectParameters: ConnectParameters? = null
    private var stream: HMSLocalStream? = null
    private var nativeVideoTrack: VideoTrack? = null
    private var nativeAudioTrack: AudioTrack? = null
    private var screenShareTrack: HMSTrack? = null

    /**
     * Supplied by connect(), from join or an outside caller. Every use is null-safe, so a null
     * value turns off timing measurements.
     */
    private var performanceMeasurement: PerformanceMeasurement? = null
    /**
     * Retry task for a failed publish ICE connection. It returns true at once when ICE is already
     * CONNECTED. Otherwise it registers a deferred and runs an ICE-restart offer.
     * performPublishRenegotiation completes or fails that deferred before returning, so await()
     * returns at once or throws the renegotiation error. There is no timeout here.
     */
    private val retryPublishIceFailedTask = suspend task@{
        if (publishConnection.iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
            return@task true
        }

        val deferred = CompletableDeferred<Boolean>()
        // This must be registered before calling performPublishRenegotiation, because that method
        // removes the entry as its first step.
        callbacks["publish-renegotiation-callback"] = TransportCallbackTriple(deferred, HMSAction.RestartIce)

        val constraints = MediaConstraintsFactory.makeIceRestartPublishOfferConstraints()
        performPublishRenegotiation(constraints)

        deferred.await()
        true
    }

    /**
     * Retry task for a failed subscribe ICE connection. Here it sends no offer itself; it only
     * waits for subscribeConnectionObserver to see CONNECTED and complete the deferred. The wait
     * is bounded by cSubscribeIceRestartWaitTimeout, and the task returns false when that runs
     * out.
     */
    private val retrySubscribeIceFailedTask = suspend task@{
        HMSLogger.v(TAG, "retrySubscribeIceFailedTask: Subscribe IceState=${subscribeConnection.iceConnectionState}")

        // Do nothing if subscriber is connected
        if (subscribeConnection.iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
            return@task true
        }

        val deferred = CompletableDeferred<Boolean>()
        callbacks["subscribe-renegotiation-callback"] = TransportCallbackTriple(deferred, HMSAction.RestartIce)

        try {
            withTimeout(cSubscribeIceRestartWaitTimeout) {
                deferred.await()
            }

            return@task true
        } catch (e: TimeoutCancellationException) {
            // The entry is dropped on timeout so a later CONNECTED event finds nothing to complete
            // for this attempt.
            callbacks.remove("subscribe-renegotiation-callback")
        }

        return@task false
    }
    /**
     * Retry task for a dropped signal. When the socket is down it closes it and reconnects with
     * the saved connectParameters. An HMSException marks the result false; other exceptions
     * propagate. A reconnect that succeeded is then followed by a publish ICE restart, and its
     * result becomes the task result.
     */
    internal val retrySignalDisconnectTask = suspend task@{
        var result = true
        try {
            if (!signal.isConnected()) {
                signal.close()
                internalConnect(connectParameters!!.token, connectParameters!!.endpoint, connectParameters!!.peerId)
            }
        } catch (e: HMSException) {
            result = false
        }

        // Once the signal is back, also recover the publish ICE connection unless it is closed
        if (isRenegotiationDone) {
            if (publishConnection.iceConnectionState != PeerConnection.IceConnectionState.CLOSED && result) {
                result = retryPublishIceFailedTask()
            }
        }
        return@task result
    }

    /**
     * Created before `signal` because JSONRpcSignal takes this observer at construction, and
     * Kotlin initializes properties in declaration order.
     */
    private val signalObserver = HMSTransportSignalObserver(this)
    val signal: ISignal = JSONRpcSignal(signalObserver)
    /**
     * Renegotiation requests from the publish connection run a normal publish offer, which
     * completes any pending publish callback. A FAILED ICE state is handed to the retry scheduler;
     * other ICE states are ignored.
     */
    private val publishConnectionObserver = object : IPublishConnectionObserver {
        override suspend fun onRenegotiationNeeded() {
            performPublishRenegotiation(MediaConstraintsFactory.makePublishOfferConstraints())
        }

        override suspend fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
            HMSLogger.d(TAG, "[role=PUBLISH] onIceConnectionChange state :: $newState")

            when(newState) {
                PeerConnection.IceConnectionState.FAILED -> handleIceConnectionFailed(HMSConnectionRole.PUBLISH)
                else -> Unit
            }
        }
    }

    private val subscribeConnectionObserver = object : ISubscribeConnectionObserver {
        override suspend fun onApiChannelMessage(obj: JsonObject) {
            // Server messages that arrive during teardown, or after the transport is Disconnected
            // or Failed, are dropped instead of forwarded.
            if (isTearDownInProgress || this@HMSTransport.getState() == TransportState.Disconnected || this@HMSTransport.getState() == TransportState.Failed) {
                HMSLogger.w(TAG, "Ignoring $obj as leave in progress")
                return
            }
            observer.onNotification(obj)
        }

        override suspend fun onTrackAdd(track: HMSTrack) {
            HMSLogger.i(TAG, "ISubscribeConnectionObserver: onTrackAdd trackId=${track.trackId}")
            observer.onTrackAdd(track)
        }

        override suspend fun onTrackRemove(track: HMSTrack) {
            HMSLogger.i(TAG, "ISubscribeConnectionObserver: onTrackRemove trackId=${track.trackId}")
            observer.onTrackRemove(track)
        }

        override suspend fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
            HMSLogger.d(TAG, "[role=SUBSCRIBE] onIceConnectionChange state :: $newState")
            when(newState) {
                PeerConnection.IceConnectionState.FAILED -> handleIceConnectionFailed(HMSConnectionRole.SUBSCRIBE)
                PeerConnection.IceConnectionState.CONNECTED -> {
                    // Completes a waiting retrySubscribeIceFailedTask. remove() returns null when
                    // no restart is pending, so CONNECTED events at other times do nothing.
                    callbacks.remove("subscribe-renegotiation-callback")?.let {
                        it.deferred?.complete(true)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Runs one publish offer/answer exchange: create the offer, set it as the local description,
     * send it with the track infos, then apply the server's answer as the remote description. The
     * pending callback is taken out first, so only this run can complete it. With no callback
     * registered, a failure is only logged and not thrown to anyone.
     */
    private suspend fun performPublishRenegotiation(constraints: MediaConstraints) {
        HMSLogger.d(TAG, "[role=PUBLISH] onRenegotiationNeeded START ⏰")
        val callbackTriple: TransportCallbackTriple? = callbacks.remove("publish-renegotiation-callback")

        if (callbackTriple == null) HMSLogger.d(TAG, "[role=PUBLISH] onRenegotiationNeeded called without any callback")

        try {
            val publishConnection = this@HMSTransport.publishConnection
            HMSLogger.d(TAG, "[role=PUBLISH] onRenegotiationNeeded: initiating renegotiation")
            val sdp = publishConnection.createOffer(constraints)
            publishConnection.setLocalDescription(sdp)

            // Track infos come from the whole tracksToPublish list, not only the track that caused
            // this run. publish() adds a track to the list before adding its transceiver, so the
            // new track is included.
            val trackInfos = tracksToPublish
                .map { HMSNotifications.Track.from(it) }
            val sdkOffer = publishConnection.signal.offer(HMSSessionDescription.from(sdp), trackInfos)

            publishConnection.setRemoteDescription(sdkOffer.native())
            HMSLogger.d(TAG, "[role=PUBLISH] onRenegotiationNeeded DONE ✅")
            callbackTriple?.deferred?.complete(true)
        }
        catch (e: Exception) {
            HMSLogger.e(TAG, "[role=PUBLISH] onRenegotiationNeeded FAILED ❌", e)

            // Non-HMSException errors are wrapped as an Unknown PUBLISH error, so the waiting
            // publish, unpublish or restart sees one exception type.
            val exception = when (e) {
                is HMSException -> e
                else -> ErrorFactory.GenericErrors.Unknown(
                    ErrorFactory.Action.PUBLISH,
                    e.message ?: "Renegotiation of local offer with server failed",
                    e)
            }

            callbackTriple?.deferred?.completeExceptionally(exception)
        }
    }

    // MARK: Signal Use case
    private suspend fun internalJoin(
        name: String,
        metadata: String,
        serverSideSubscribeDegradation: Boolean,
        isOfferFirst: Boolean,
        simulcastEnabled: Boolean
    ) {
        // Offer constraints are built before the branch but used only on the offer-first path.
        val constraints = MediaConstraintsFactory.makePublishOfferConstraints()
        val analyticsJoinStartTime = Date()
        HMSLogger.i(TAG, "Joining with name=$name")
        try {
            // Without offer-first, join sends no SDP and no peer connections are created here.
            // publish(tracks) creates them and negotiates later.
            if (isOfferFirst.not()) {
                measuredJoin(name, metadata, serverSideSubscribeDegradation, null, simulcastEnabled)
            } else {
                // Offer-first builds both connections, creates the publish offer locally, and
                // sends it with join. The SDP the server returns is applied as the publish answer.
                initConnections()
                HMSLogger.d(TAG, "join: Starting offer negotiation with server")
                val offer = publishConnection.createOffer(constraints)
                publishConnection.setLocalDescription(offer)
                val answer = measuredJoin(name, metadata, serverSideSubscribeDegradation, HMSSessionDescription.from(offer), simulcastEnabled)
                publishConnection.setRemoteDescription(answer.native())
                // The candidates held by the publish connection are added only after the remote
                // description is set, because WebRTC rejects ICE candidates before a remote
                // description exists.
                val iceCandidates = publishConnection.candidates
                for (candidate in iceCandidates) {
                    publishConnection.addIceCandidate(candidate)
                }
                HMSLogger.d(TAG, "join: Offer negotiation with server successful")
                isRenegotiationDone = true
            }
        } catch (ex: HMSException) {
            // Only HMSException failures are reported here. A join failure event covering the
            // whole attempt is queued and flushed before the exception is rethrown.
            analyticsEventsService.queue(
                AnalyticsEventFactory.join(analyticsJoinStartTime, Date(), ex)
            ).flush()

            throw ex
        }

        HMSLogger.i(TAG, "Join successful [name=$name]")
    }

    // Wrapped signal join in a measured join to ensure performanceMeasurements.end() is called even in the exception path
    private suspend fun measuredJoin(
        name: String,
        metadata: String,
        serverSideSubscribeDegradation: Boolean,
        hmsSessionDescription: HMSSessionDescription?,
        simulcastEnabled: Boolean
    ): HMSSessionDescription {
        performanceMeasurement?.start(EVENT_TYPE.JOIN_RESPONSE_TIME)
        try {
            return signal.join(name, metadata, serverSideSubscribeDegradation, hmsSessionDescription, performanceMeasurement, simulcastEnabled)
        } finally {
            performanceMeasurement?.end(EVENT_TYPE.JOIN_RESPONSE_TIME)
        }
    }


    // MARK: Transport Use Case
    private fun initConnections() {
        // MARK: Peer Connections
        val configuration = HMSConfiguration.from(initConfig)
        // Both connections share one configuration built from initConfig and one native factory.
        // Each call builds new instances, replacing the references held by the lateinit fields.
        publishConnection = HMSPublishConnection(
            peerConnectionFactory = hmsPeerConnectionFactory.getFactory(),
            signal = signal,
            config = configuration,
            observer = publishConnectionObserver
        )

        subscribeConnection = HMSSubscribeConnection(
            peerConnectionFactory = hmsPeerConnectionFactory.getFactory(),
            signal = signal,
            config = configuration,
            observer = subscribeConnectionObserver,
            remoteTrackFactory = trackFactory
        )
    }

    /**
     * Does nothing if the track is already being published. Unlike publish(tracks), this path asks
     * addTransceiver for the audio mute module. A failed publish removes the track from
     * tracksToPublish and rethrows.
     */
    override suspend fun publishScreenshare(track: HMSTrack) {
        HMSLogger.d(TAG, "publish: screenshare track=${track} STARTING")

        if (!tracksToPublish.contains(track)) {
            this.screenShareTrack = track
            tracksToPublish.add(track)
            try {
                publish(track, shouldAddAudioMuteModule = true)
            } catch (e: HMSException) {
                tracksToPublish.remove(track)
                throw e
            }
        }
    }

    /**
     * Registers the publish callback, then adds a transceiver, which makes the publish connection
     * ask for renegotiation. The callback is completed when that renegotiation's answer is
     * applied. Signal, transceiver and mute-update reference are attached to the track only after
     * await() succeeds, so a failed renegotiation leaves the track unwired.
     */
    private suspend fun publish(track: HMSTrack, shouldAddAudioMuteModule: Boolean) {
        HMSLogger.d(TAG, "publish: track=${track} STARTING")

        val deferred = CompletableDeferred<Boolean>()
        callbacks["publish-renegotiation-callback"] = TransportCallbackTriple(deferred, HMSAction.Publish)

        // Both branches cast to local track types, so passing a remote HMSTrack throws
        // ClassCastException before anything is registered with WebRTC.
        val stream = when (track.type) {
            HMSTrackType.VIDEO -> (track as HMSLocalVideoTrack).stream
            HMSTrackType.AUDIO -> (track as HMSLocalAudioTrack).stream
        }

        val transceiver = stream.addTransceiver(
            publishConnection,
            track,
            shouldAddAudioMuteModule,
            hmsTrackSettings
        )

        deferred.await()
        when (track.type) {
            HMSTrackType.VIDEO -> {
                (track as HMSLocalVideoTrack).signal = signal
                track.transceiver = transceiver
                track.sendLocalUpdate = PublishVideoMuteChangeReference(observer)
            }
            HMSTrackType.AUDIO -> {
                (track as HMSLocalAudioTrack).signal = signal
                track.transceiver = transceiver
                track.sendLocalUpdate = PublishAudioMuteChangeReference(observer)
            }
        }

        HMSLogger.d(TAG, "publish: trackId=${track.trackId} DONE")
    }

    /**
     * Drops the references only; the native stream is not disposed here, and the next
     * getLocalTrackByType call creates a new one.
     */
    override fun deInitLocalStreams() {
        stream = null
        nativeStream = null
    }

    /**
     * The mirror of publish. The track is detached from the signal and transceiver before its
     * sender is removed, so mute changes stop reaching the server. Only video tracks stop
     * capturing. Removing the sender starts the renegotiation that completes the deferred.
     */
    private suspend fun unpublish(track: HMSTrack) {
        HMSLogger.d(TAG, "unpublish: track=${track} STARTING")

        val deferred = CompletableDeferred<Boolean>()
        callbacks["publish-renegotiation-callback"] = TransportCallbackTriple(deferred, HMSAction.Unpublish)

        val stream = when (track.type) {
            HMSTrackType.VIDEO -> (track as HMSLocalVideoTrack).stream
            HMSTrackType.AUDIO -> (track as HMSLocalAudioTrack).stream
        }

        when (track.type) {
            HMSTrackType.VIDEO -> {
                (track as HMSLocalVideoTrack).signal = null
                track.transceiver = null
                track.stopCapturing()
                track.sendLocalUpdate = null
            }
            HMSTrackType.AUDIO -> {
                (track as HMSLocalAudioTrack).signal = null
                track.transceiver = null
                track.sendLocalUpdate = null
            }
        }

        stream.removeSender(publishConnection, track)

        deferred.await()

        HMSLogger.d(TAG, "unpublish: trackId=${track.trackId} DONE")
    }

    /**
     * A transport that is already Disconnected has nothing to close, so the call returns without
     * contacting the server.
     */
    override suspend fun leave(notifyServer: Boolean) {
        if (state == TransportState.Disconnected) {
            HMSLogger.e(TAG, "Ignoring leave() call, transport is already in disconnected state")
            return
        }

        // The server is told first; local connections are closed only after signal.leave returns.
        // If it throws, teardown still runs and the error is then rethrown.
        try {
            signal.leave(notifyServer)
        } finally {
            tearDownTransport()
        }
    }

    override suspend fun roleChangeRequest(requestedPeerId: String, roleName: String, force: Boolean) {
        // The signal method takes `force` before the role name, the reverse of this method's
        // parameter order.
        signal.roleChangeRequest(requestedPeerId, force, roleName)
    }

    override suspend fun roleChangeAccept(token: String, role: String, requestedBy: HMSPeer?) {
        signal.roleChangeAccept(token, role, requestedBy)
    }

    /**
     * Both ICE failure paths schedule a retry with notify = true, so observers are told about the
     * failure while recovery runs. Any other connection role is ignored.
     */
    private suspend fun handleIceConnectionFailed(connectionRole: HMSConnectionRole){
        when (connectionRole) {
            HMSConnectionRole.PUBLISH -> {
                val cause = ErrorFactory.WebrtcErrors.ICEFailure(
                    action = ErrorFactory.Action.PUBLISH
                )
                retryScheduler.schedule(
                    e = cause,
                    category = TransportFailureCategory.PublishIceConnectionFailed,
                    notify = true,
                    retryTask = retryPublishIceFailedTask
                )
            }
            HMSConnectionRole.SUBSCRIBE -> {
                val cause = ErrorFactory.WebrtcErrors.ICEFailure(
                    action = ErrorFactory.Action.SUBSCRIBE
                )
                retryScheduler.schedule(
                    e = cause,
                    category = TransportFailureCategory.SubscribeIceConnectionFailed,
                    notify = true,
                    retryTask = retrySubscribeIceFailedTask
                )
            }
            else ->  Unit
        }
    }
    /**
     * These accessors hold the most recently created camera and microphone tracks.
     * removeTrackFromStream uses them, and teardown resets both to null.
     */
    fun getNativeAudioTrack(): AudioTrack? {
        return nativeAudioTrack
    }

    fun setNativeAudioTrack(nativeAudioTrack: AudioTrack?) {
        this.nativeAudioTrack = nativeAudioTrack
    }

    fun getNativeVideoTrack(): VideoTrack? {
        return nativeVideoTrack
    }

    fun setNativeVideoTrack(nativeVideoTrack: VideoTrack?) {
        this.nativeVideoTrack = nativeVideoTrack
    }

    /**
     * Builds a local audio or video track on one shared local stream. The stream is created on
     * first use or after the references were cleared. Each call checks the needed Android
     * permission, which throws if it is not granted, and replaces the stored native track. It
     * returns null when the settings for the requested type are missing; only the video case logs
     * that.
     */
    @Throws(HMSException::class)
    override suspend fun getLocalTrackByType(
        context: Context,
        hmsTrackSettings: HMSTrackSettings,
        trackType: HMSTrackType
    ): HMSTrack? {
        val hmsPermissionsChecker = HMSPermissionsChecker()
        if ( nativeStream == null || stream == null ) {
            val streamId = IdHelper.makeStreamId()
            nativeStream = hmsPeerConnectionFactory.getFactory().createLocalMediaStream(streamId)
            stream = HMSLocalStream(nativeStream!!)
        }
        if (trackType == HMSTrackType.AUDIO) {
            hmsTrackSettings.audioSettings?.let { audioTrackSettings ->
                hmsPermissionsChecker.checkPermissionAndThrowError(context, Manifest.permission.RECORD_AUDIO)
                setNativeAudioTrack(HMSStreamFactory.makeLocalAudioTrack(hmsPeerConnectionFactory.getFactory(), audioTrackSettings))
                // The native track is attached to the shared native stream, so one stream can hold
                // both the camera and the microphone track.
                nativeStream!!.addTrack(getNativeAudioTrack())
                return HMSLocalAudioTrack(
                        stream = stream!!,
                        nativeTrack = getNativeAudioTrack()!!,
                        settings = audioTrackSettings,
                        source = "regular")
            }
        } else if (trackType == HMSTrackType.VIDEO) {
            hmsTrackSettings.videoSettings?.let { videoTrackSettings ->
                hmsPermissionsChecker.checkPermissionAndThrowError(context, Manifest.permission.CAMERA)
                setNativeVideoTrack(HMSStreamFactory.makeLocalVideoTrack(hmsPeerConnectionFactory.getFactory(), videoTrackSettings.disableAutoResize))
                nativeStream!!.addTrack(getNativeVideoTrack())
                val cameraCapturer: HMSCameraCapturer = HMSStreamFactory
                        .makeLocalVideoCapturer(context, videoTrackSettings, analyticsEventsService)
                return HMSLocalVideoTrack(
                        stream = stream!!,
                        nativeTrack = getNativeVideoTrack()!!,
                        settings = videoTrackSettings,
                        source = "regular",
                        capturer = cameraCapturer)
            }
                ?: HMSLogger.e(TAG, "getLocalTrackByType :: Video Settings of HMSTrackSettings is null")
        }
        return null
    }

    /**
     * Removes the stored camera and microphone tracks from the shared native stream. Nothing
     * happens for a track or stream that is null.
     */
    override fun removeTrackFromStream() {
        nativeAudioTrack?.let { nativeStream?.removeTrack(it) }
        nativeVideoTrack?.let { nativeStream?.removeTrack(it) }
    }

    /**
     * A screen-share track gets its own new stream each call and is not stored in `stream`,
     * `nativeStream` or the native track fields. It passes true where the camera path passes
     * videoTrackSettings.disableAutoResize. Without video settings it returns null.
     */
    override suspend fun getScreenShareTrack(
        context: Context,
        hmsTrackSettings: HMSTrackSettings,
        data: Intent?,
        notification: Notification?
    ): HMSTrack? {
        val videoTrackSettings = hmsTrackSettings.videoSettings
        videoTrackSettings ?: run {
            HMSLogger.e(TAG, "getScreenShareTrack :: Video Settings of HMSTrackSettings is null")
            return null
        }
        val screenShareVideoTrack: VideoTrack = HMSStreamFactory
            .makeLocalVideoTrack(
                hmsPeerConnectionFactory.getFactory(),
                true
            )
        val streamId = IdHelper.makeStreamId()
        val localStream = hmsPeerConnectionFactory.getFactory().createLocalMediaStream(streamId)
        val stream = HMSLocalStream(localStream)
        // The capturer is cast to HMSScreenCapturer, so a different capturer type from the factory
        // throws ClassCastException. The stop reference forwards capture stops to `observer`.
        val screenCapturer = HMSStreamFactory.makeScreenShareCapturer(context,
                hmsPeerConnectionFactory.getFactory(), data, videoTrackSettings, notification, ScreenShareStopReference(observer)) as HMSScreenCapturer
        return HMSLocalVideoTrack (stream, screenShareVideoTrack,
                videoTrackSettings, screenCapturer, "screen")
    }

    override fun getAudioShareCapturer(
        context: Context,
        data: Intent?,
        audioMixingMode: AudioMixingMode,
        notification: Notification?
    ): HMSCapturer {
        // This passes the factory wrapper itself, not getFactory(), unlike the other track
        // builders.
        return HMSStreamFactory.makeAudioShareCapturer(context,
                hmsPeerConnectionFactory,  audioMixingMode, data, notification, AudioShareStopReference(observer))
    }

    override fun setAudioMixingMode(audioMixingMode: AudioMixingMode) {
        hmsPeerConnectionFactory.setAudioMixingMode(audioMixingMode)
    }

    /**
     * Publishes several tracks one after another. The first call on a session creates the peer
     * connections and runs an initial renegotiation with no callback registered, so a failure
     * there is only logged. isRenegotiationDone is set even then. Example: for [A, B, C] with A
     * already published, A is skipped, B publishes, and if C fails, C leaves tracksToPublish, B
     * stays published, and C's error is thrown.
     */
    override suspend fun publish(tracks: Array<HMSTrack>): List<HMSTrack> {
        HMSLogger.v(TAG, "publish :: $tracks")
        val published = ArrayList<HMSTrack>()
        var error: HMSException? = null

        if (!isRenegotiationDone) {
            initConnections()
            val constraints = MediaConstraintsFactory.makePublishOfferConstraints()
            performPublishRenegotiation(constraints)
            isRenegotiationDone = true
        }

        // Tracks already in tracksToPublish are skipped. Publishing stops at the first
        // HMSException; tracks published before it stay published, and the failed track is removed
        // from tracksToPublish.
        for (track in tracks) {
            if (!tracksToPublish.contains(track)) {
                tracksToPublish.add(track)
                try {
                    publish(track, shouldAddAudioMuteModule = false)
                    published.add(track)
                } catch (e: HMSException) {
                    tracksToPublish.remove(track)
                    error = e
                    break
                }
            }
        }

        // On failure the list of already published tracks is not returned; only the error reaches
        // the caller, after a publish-fail event is flushed.
        if (error != null) {
            analyticsEventsService.queue(
                AnalyticsEventFactory.publishFail(error)
            ).flush()
            throw error
        }

        return published
    }

    /**
     * Opens the session. A retryable HMSException hands internalConnect to the retry scheduler as
     * SignalDisconnect with notify = false. That either returns a retry count, recorded as
     * CONNECT_RETRIES, or throws. Example: error code 503 gives "503", which starts with "5", so
     * it is retried. A non-retryable code is rethrown at once.
     */
    override suspend fun connect(
        token: String,
        endpoint: String,
        peer: String,
        mJoinState: RetrySchedulerState?,
        performanceMeasurement: PerformanceMeasurement?
    ): InitConfig {
        this.performanceMeasurement = performanceMeasurement
        val connectConfig = try {
            connectParameters = ConnectParameters(token, peer, endpoint)
            // The join state from the caller, if any, is applied before the first attempt, so the
            // scheduler knows the phase if a retry follows.
            mJoinState?.let { retryScheduler.state = it }
            internalConnect(token, endpoint, peer)
        } catch (e: HMSException) {
            var retriedConfig: InitConfig? = null
            val category = TransportFailureCategory.SignalDisconnect
            val task = suspend {
                retriedConfig = internalConnect(token, endpoint, peer)
                true
            }
            if (!shouldRetry(e)) {
                throw e
            }
            val retries = scheduleRetry(e, category, task)
            performanceMeasurement?.numberedValue(EVENT_TYPE.CONNECT_RETRIES, retries.toLong())
            // The retried task stores its result in retriedConfig. If that is still null, the
            // previously assigned initConfig is used.
            retriedConfig ?: initConfig
        }

        initConfig = connectConfig
        return connectConfig
    }

    /**
     * Returns null until initConnections has created the connection, so stats polling can start
     * before join.
     */
    override suspend fun getPublishPacketStats(): RTCStatsReport? {
        if (!::publishConnection.isInitialized) return null
        return publishConnection.getStats()
    }

    override suspend fun getSubscribePacketStats(): RTCStatsReport? {
        if (!::subscribeConnection.isInitialized) return null
        return subscribeConnection.getStats()
    }

    override fun isSocketConnectionOpen(): Boolean {
        return signal.isConnected()
    }
    /**
     * Joins the room. A Failed transport is first reset to Disconnected. Joining is allowed only
     * from Disconnected, Reconnecting or Connected. It connects when needed, then runs
     * internalJoin. Any HMSException in either step sets Failed, which launches teardown, and is
     * rethrown. Success sets Joined and marks hasJoined.
     */
    override suspend fun join(
            token: String,
            peerId: String,
            name: String,
            metadata: String,
            serverSideSubscribeDegradation: Boolean,
            isOfferFirst: Boolean,
            endpoint: String,
            simulcastEnabled: Boolean) {

        if (state == TransportState.Failed) setState(TransportState.Disconnected)

        retryScheduler.state = RetrySchedulerState.JOINED

        if (!arrayOf(
                        TransportState.Disconnected,
                        TransportState.Reconnecting,
                        TransportState.Connected
                ).contains(this.state)) {
            throw ErrorFactory.WebsocketMethodErrors.AlreadyJoined(
                    action = ErrorFactory.Action.JOIN,
                    description = "Cannot join a meeting in ${this.state}"
            )
        }

        // Only a fresh start reports Connecting. Joining from Reconnecting or Connected keeps that
        // state until the join completes.
        if (this.state == TransportState.Disconnected) {
            setState(TransportState.Connecting)
            observer.onStateChange(state)
        }

        joinParameters = JoinParameters(token, peerId, name, metadata, endpoint, serverSideSubscribeDegradation)

        HMSLogger.d(TAG, "join: started ⏰")
        // A connect is needed when the socket is closed or no init config has ever been fetched.
        if (!signal.isConnected() || !::initConfig.isInitialized) {
            try {
                val initConfig = connect(token, endpoint, peerId, performanceMeasurement = performanceMeasurement)
                // callConnect is successful
                updateAnalyticsParams(endPoint = this.initConfig.endpoint)
                this.initConfig = initConfig
            } catch (e: HMSException) {
                HMSLogger.e(TAG, "join: failed ❌", e)

                analyticsEventsService.queue(
                    AnalyticsEventFactory.connect(e, RetrySchedulerState.JOINED)
                ).flush()
                changeStateAndThrowError(e = e)
            }
        }
        try {
            internalJoin(
                    name = name,
                    metadata = metadata,
                    serverSideSubscribeDegradation = serverSideSubscribeDegradation,
                    isOfferFirst = isOfferFirst,
                    simulcastEnabled = simulcastEnabled
            )
            // PEER_LIST timing starts once join returns; this method does not end it.
            performanceMeasurement?.start(EVENT_TYPE.PEER_LIST)
        } catch (e: HMSException) {
            HMSLogger.e(TAG, "join: failed ❌", e)
            changeStateAndThrowError(e = e)
        }

        HMSLogger.d(TAG, "join: successful ✅")
        setState(TransportState.Joined)
        hasJoined = true
        observer.onStateChange(state = state)
    }

    @Throws(HMSException::class)
    private fun changeStateAndThrowError(e: HMSException){
        setState(TransportState.Failed)
        throw e
    }


    /**
     * Returns at once if already Disconnected. Otherwise it resets the retry scheduler, stops
     * camera capture for unmuted video tracks, clears session parameters and published tracks, and
     * closes both connections and the signal. Close errors are logged, not thrown. The finally
     * block always ends in Disconnected, notifies the observer and drops the local stream, native
     * tracks and measurement.
     */
    private suspend fun tearDownTransport() {
        if (this.getState() == TransportState.Disconnected) return

        HMSLogger.d(TAG, "tearDownTransport: START ⏰")
        isTearDownInProgress = true
        retryScheduler.reset()

        tracksToPublish.forEach { track ->
            if (track is HMSLocalVideoTrack && !track.isMute) {
                track.stopCapturing()
            }
        }

        joinParameters = null
        connectParameters = null
        // The signal is detached from analytics before the socket closes.
        analyticsEventsService.removeTransport(signal)
        tracksToPublish.clear()
        try {
            if (::publishConnection.isInitialized) publishConnection.close()
            if (::subscribeConnection.isInitialized) subscribeConnection.close()
            isRenegotiationDone = false
            signal.close()
        } catch (ex: Exception) {
            HMSLogger.e(TAG, "tearDownTransport: FAILED ❌", ex)
        } finally {
            setState(TransportState.Disconnected)
            observer.onStateChange(state = state)
            HMSLogger.d(TAG, "tearDownTransport: DONE ✅")

            isTearDownInProgress = false

            stream = null
            nativeStream = null
            hasJoined = false
            performanceMeasurement = null

            setNativeAudioTrack(null)
            setNativeVideoTrack(null)
        }
    }

    /**
     * Each track leaves tracksToPublish before its unpublish, so the renegotiation offer no longer
     * lists it. Tracks are processed one at a time, each waiting for its own renegotiation.
     */
    override suspend fun unpublish(tracks: Array<HMSTrack>) {
        for (_track in tracks) {
            tracksToPublish.remove(_track)
            unpublish(_track)
        }
    }

    /**
     * Uses the stored screen-share track; only logs when none is set. The reference is cleared
     * only after unpublish returns.
     */
    override suspend fun unpublishScreenshare() {
        this.screenShareTrack?.let {
            tracksToPublish.remove(it)
            unpublish(it)
            this.screenShareTrack = null
        } ?: run {
            HMSLogger.e(TAG, "No screenshare track present to unpublish")
        }
    }

    /**
     * Steps: fetch the init config, initialize the peer connection factory from it, open the
     * websocket, register the signal with analytics and flush. INIT_CALL and
     * WEB_SOCKET_CONNECT_TIME timings are ended on both success and failure paths. POLICY_CHANGE
     * and ROOM_STATE timings start here and end elsewhere. Only on success does the state become
     * Connected and the observer get notified.
     */
    internal suspend fun internalConnect(
            token: String,
            endpoint: String,
            peer: String
    ): InitConfig {
        HMSLogger.d(TAG, "connect: started ⏰")

        val initConfig = try {
            performanceMeasurement?.start(EVENT_TYPE.INIT_CALL)
            val fetchedConfig = try {
                val config = InitService.fetchInitConfig(
                    token = token,
                    os = agentOs,
                    endpoint = endpoint
                )
                initHmsPeerConnection(config)
                config
            } catch (e: Exception) {
                performanceMeasurement?.end(EVENT_TYPE.INIT_CALL)
                throw e
            }
            performanceMeasurement?.end(EVENT_TYPE.INIT_CALL)
            // The user agent is already URL-encoded; makeWebsocketURL appends it as is.
            val userAgent = agentOs.userAgentUrlEncoded

            performanceMeasurement?.start(EVENT_TYPE.WEB_SOCKET_CONNECT_TIME)
            try {
                signal.open(url = makeWebsocketURL(fetchedConfig.endpoint, peer, token, userAgent))
            } catch (e: Exception) {
                performanceMeasurement?.end(EVENT_TYPE.WEB_SOCKET_CONNECT_TIME)
                throw e
            }

            performanceMeasurement?.end(EVENT_TYPE.WEB_SOCKET_CONNECT_TIME)
            performanceMeasurement?.start(EVENT_TYPE.POLICY_CHANGE)
            performanceMeasurement?.start(EVENT_TYPE.ROOM_STATE)

            analyticsEventsService.addTransport(signal)

            // flush connect success
            analyticsEventsService.flush()
            fetchedConfig
        } catch (e: HMSException) {
            HMSLogger.d(TAG, "internalConnect:: failed ❌ [error=$e]")
            throw e
        }
        HMSLogger.d(TAG, "connect: successful ✅")
        setState(TransportState.Connected)
        observer.onStateChange(state = state)
        return initConfig
    }

    /**
     * Builds the socket URL by plain string concatenation. Example: base B, peer p1, token T gives
     * B?peer=p1&token=T&<userAgent>&protocol_version=2.5&protocol_spec=20231020. Peer and token
     * are not encoded here, and a null token would appear as the text "null".
     */
    private fun makeWebsocketURL(baseURL: String, peer: String, token: String?, userAgent: String): String {
        return baseURL + "?peer=" + peer +
                    "&token=" + token +
                    "&" + userAgent +
                    "&protocol_version=" + PROTOCOL_VERSION +
                    "&protocol_spec=" + PROTOCOL_SPEC
    }

    override fun updateAnalyticsParams(
        roomId: String?,
        sessionId: String?,
        peer: HMSPeer?,
        room: HMSRoom?,
        endPoint: String?
    ) {
        analyticsEventsService.updateAnalyticsParams(roomId, sessionId, peer, room, endPoint)
    }

    /**
     * Reads two server feature flags; a missing server configuration counts as neither flag
     * enabled. Only the first config seen by this transport can initialize the factory, so flags
     * in later configs have no effect.
     */
    private fun initHmsPeerConnection(initConfig: InitConfig) {
        val simulcast = (initConfig.serverConfiguration?.enabledFlags ?: emptyList<String>()).contains(Features.SIMULCAST.serverName)
        val softwareEcAndAec = (initConfig.serverConfiguration?.enabledFlags ?: emptyList<String>()).contains(Features.SOFTWARE_ECHO_CANCELLATION_ENABLED.serverName)
        if (!isHmsPeerConnectionFactoryInitialized) {
            hmsPeerConnectionFactory.initialize(
                hmsTrackSettings,
                isBuiltInSimulcastEnabled = simulcast,
                isSoftwareEcAndAecEnabled = softwareEcAndAec
            )
            isHmsPeerConnectionFactoryInitialized = true
        }
    }

    /**
     * Retryable means one of the two listed connection error codes, or a code whose decimal text
     * starts with "5" or "429". Example: 503 and 429 retry, 400 does not. Because this is a prefix
     * test, a code such as 4291 also matches.
     */
    private fun shouldRetry(e: HMSException): Boolean {
        return arrayOf(ErrorCodes.InitAPIErrors.cEndpointUnreachable, ErrorCodes.WebSocketConnectionErrors.cWebSocketConnectionLost).contains(e.code) ||
                "${e.code}".startsWith("5") ||
                "${e.code}".startsWith("429")
    }

    /**
     * Schedules [function] on the retry scheduler without notifying; rethrows the error if retrying fails.
     */
    private suspend fun scheduleRetry(
            error: HMSException,
            category: TransportFailureCategory,
            function: suspend () -> Boolean
    ): Int {
        // connect() passes SignalDisconnect, so it gets cMaxTransportRetryTimeMillis; only
        // JoinAPIFailed uses the join API limit.
        val delayIms: Long = if (category == TransportFailureCategory.JoinAPIFailed) cMaxJoinAPIRetryTimeMillis else cMaxTransportRetryTimeMillis

        try {
            // The returned Int is the retry count that connect() records in its performance
            // measurement.
            return retryScheduler.schedule(
                e = error,
                category = category,
                notify = false,
                timeout = delayIms,
                retryTask = function
            )
        } catch (e: HMSException) {
            HMSLogger.e(TAG, "Failed while retrying ${category} :: ${e.description}")
            throw e
        }
    }

    /**
     * From here on, most methods forward straight to the signal. They need an open socket and add
     * no state checks of their own.
     */
    override suspend fun removePeerRequest(peerId: String, reason: String) {
        signal.removePeer( peerId, reason)
    }

    /**
     * Returns the signal's Boolean result unchanged; `lock` is passed through as is.
     */
    override suspend fun endRoom(reason: String, lock: Boolean): Boolean {
        return signal.endRoom(reason, lock)
    }

    /**
     * This overload targets tracks by type, source and roles; the next one targets a single track
     * of one peer.
     */
    override suspend fun changeTrackState(
            mute: Boolean,
            targetType: HMSTrackType?,
            source: String?,
            roles: List<String>?,
            requestedByPeerId: String
    ) {
        signal.changeTrackState(mute, targetType, source, roles, requestedByPeerId)
    }

    override suspend fun changeTrackState(
        track: HMSTrack,
        targetPeerId: String,
        mute: Boolean
    ) {
        signal.changeTrackState(track, targetPeerId, mute)
    }

    override suspend fun startRtmpOrRecording(hmsRecordingConfig: HMSRecordingConfig) {
        signal.startRtmpOrRecording(hmsRecordingConfig)
    }

    override suspend fun startHLSStreaming(hmsHLSConfig: HMSHLSConfig?) {
        signal.startHLSStreaming(hmsHLSConfig)
    }

    override suspend fun stopHLSStreaming(hmsHLSConfig: HMSHLSConfig?) {
        signal.stopHLSStreaming(hmsHLSConfig)
    }

    override suspend fun stopRtmpAndRecording() {
        signal.stopRtmpAndRecording()
    }

    override suspend fun changeName(name: String) {
        signal.changeName(name)
    }

    override suspend fun changeMetadata(metadata: String) {
        signal.changeMetadata(metadata)
    }

    override suspend fun getSessionMetadata(key: String): SessionMetadataResult {
        return signal.getSessionMetadata(key)
    }

    override suspend fun changeSessionMetadata(sessionKey: String, metadata: JsonElement?): SetSessionMetadataResult {
        return signal.changeSessionMetadata(sessionKey, metadata)
    }

    override suspend fun bulkRoleChangeRequest(
        roles: List<HMSRole>,
        toRole: HMSRole,
        force: Boolean,
        hmsActionResultListener: HMSActionResultListener?) {
        signal.bulkRoleChangeRequest(roles, toRole, force, hmsActionResultListener)
    }

    /**
     * Uses TokenUtils, not the signal, so this works before connect(). The result is delivered
     * through hmsTokenListener instead of a return value.
     */
    override fun getAuthTokenByRoomCode(
        tokenRequest: TokenRequest,
        tokenRequestOptions: TokenRequestOptions?,
        hmsTokenListener: HMSTokenListener) {

        TokenUtils.getAuthTokenByRoomCode(
            tokenRequest = tokenRequest,
            options = tokenRequestOptions,
            hmsTokenListener = hmsTokenListener,
            agentOs = agentOs
        )
    }

    /**
     * Also works without a socket. The layout config is fetched with the token and reported to
     * hmsLayoutConfigListener.
     */
    override fun getLayoutConfigByToken(
        token: String,
        layoutRequestOptions: LayoutRequestOptions?,
        hmsLayoutConfigListener: HMSLayoutListener) {
        LayoutUtils.getLayoutConfigByToken(
            token = token,
            layoutRequestOptions = layoutRequestOptions,
            hmsLayoutConfigListener = hmsLayoutConfigListener,
            agentOs = agentOs
        )
    }

    override suspend fun sendMessage(message: HMSParams): HMSMessageSendResponse {
        return signal.sendMessage(message)
    }

    override suspend fun setHlsSessionMetadata(metaDataList: List<HMSHLSTimedMetadata>) {
        signal.setHlsSessionMetadata(metaDataList)
    }

    override suspend fun setMetadataListener(key: List<String>): SetMetadataListenerResult {
        return signal.setMetadataListener(key)
    }

    override suspend fun createPoll(pollObject: HMSParams.SetPollParams): PollCreateResponse {
        return signal.createPoll(pollObject)
    }

    override suspend fun createQuestion(questionsSetParams: HMSParams.PollQuestionsSet): SetQuestionsResponse {
        return signal.createQuestion(questionsSetParams)
    }

    override suspend fun pollStart(pollId: String) {
        signal.pollStart(pollId)
    }

    override suspend fun pollStop(pollId: String) {
        signal.pollStop(pollId)
    }

    override suspend fun pollQuestionsGet(params: HMSParams.PollQuestionsGet): PollQuestionGetResponse {
        return signal.pollQuestionsGet(params)
    }

    override suspend fun pollAddResponse(params: HMSPollResponseBuilder): PollAnswerResponse {
        return signal.pollAddResponse(params)
    }

    override suspend fun pollGetResponses(params: HMSParams.PollResponsesQuery): PollGetResponsesReply {
        return signal.pollGetResponses(params)
    }

    override suspend fun pollGetResults(pollId: String): PollResultsResponse {
        return signal.pollGetResults(pollId)
    }

    override suspend fun pollGetLeaderboard(params: HMSParams.PollLeaderboardQuery): PollLeaderboardResponse {
        return signal.pollGetLeaderboard(params)
    }

    /**
     * `startAfter` is the paging cursor; null asks from the beginning, and `limit` caps the page
     * size.
     */
    override suspend fun pollGetList(
        status: HmsPollState,
        limit: Int,
        startAfter: String?
    ): PollListResponse {
        return signal.pollGetList(status, limit, startAfter)
    }

    override suspend fun groupJoin(groupName: String): GroupJoinLeaveResponse {
        return signal.groupJoin(groupName)
    }

    override suspend fun groupLeave(groupName: String): GroupJoinLeaveResponse {
        return signal.groupLeave(groupName)
    }

    override suspend fun groupAdd(peerId: String, groupName: String) {
        signal.groupAdd(peerId, groupName)
    }

    override suspend fun groupRemove(peerId: String, groupName: String) {
        signal.groupRemove(peerId, groupName)
    }

    /**
     * Forwards to the signal's findPeer. Any filter passed as null is handed to the signal
     * unchanged.
     */
    override suspend fun findPeers(groupName: String?, roleName: String?, peerIds: ArrayList<String>?, limit: Int): FindPeerResponse {
        return signal.findPeer(groupName, roleName, peerIds, limit)
    }

    /**
     * Continues a peer search from the iterator id returned in an earlier FindPeerResponse.
     */
    override suspend fun peerIteratorNext(iteratorId: String, limit: Int): FindPeerResponse {
        return signal.peerIteratorNext(iteratorId, limit)
    }


    /**
     * The protocol version and spec are sent as query parameters on every websocket URL built by
     * makeWebsocketURL.
     */
    companion object {
        private const val PROTOCOL_SPEC = "20231020"
        private const val PROTOCOL_VERSION = "2.5"
        private const val TAG = "HMSTransport"
    }

    /**
     * Holds pending renegotiation waits under the keys "publish-renegotiation-callback" and
     * "subscribe-renegotiation-callback". There is one entry per key, so registering under a key
     * replaces any entry already there.
     */
    internal val callbacks = HashMap<String, TransportCallbackTriple>()

    /**
     * Every retry state is reported through setState and then to the observer with the triggering
     * exception. Apart from the Joined-before-first-join case, states pass through unchanged.
     * Reporting Failed therefore launches tearDownTransport.
     */
    internal val retryScheduler = RetryScheduler(analyticsEventsService) { retryState, exception ->
        when {
            // Report Connected instead of Joined until the first join has succeeded
            !hasJoined && retryState == TransportState.Joined -> {
                setState(TransportState.Connected)
                observer.onStateChange(state, exception)
            }
            else -> {
                setState(retryState)
                observer.onStateChange(state, exception)
            }
        }
    }


}
