/*
 * Connects app-facing calls to the transport. Most public methods launch work on
 * HMSCoroutineScope, call transportLayer and report back through action listeners. In the other
 * direction, transportObserver takes server notifications, native track events and state changes
 * and passes each to a manager. The manager updates SDKStore and returns SDKUpdate lists, and
 * fireUpdates hands those to the update or preview listener. Joining runs through preview and
 * join; a policy change then leads to onPolicyChangeHandled, which creates the role's local
 * tracks, performs the transport join while waitingForPolicyToJoin is set, and publishes. leave
 * stops any share, pushes final stats, leaves the transport and tears the delegate down.
 */
package live.hms.video.sdk

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.util.Log
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.hms.video.audio.BluetoothPermissionHandler
import live.hms.video.audio.HMSAudioManager
import live.hms.video.connection.degredation.StatsBundle
import live.hms.video.connection.degredation.WebRtcStatsMonitor
import live.hms.video.connection.stats.HMSStatsObserver
import live.hms.video.connection.stats.quality.HMSNetworkObserver
import live.hms.video.connection.subscribe.RemoteTrackFactory
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.events.AnalyticsEvent
import live.hms.video.events.AnalyticsEventFactory
import live.hms.video.interactivity.HmsInteractivityCenter
import live.hms.video.media.capturers.HMSCapturer
import live.hms.video.media.settings.HMSLogSettings
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.media.settings.HMSVideoResolution
import live.hms.video.media.settings.HMSVideoTrackSettings
import live.hms.video.media.streams.HMSStreamFactory
import live.hms.video.media.tracks.HMSLocalAudioTrack
import live.hms.video.media.tracks.HMSLocalTrack
import live.hms.video.media.tracks.HMSLocalVideoTrack
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSTrackType
import live.hms.video.plugin.video.HMSVideoPlugin
import live.hms.video.polls.models.question.HMSPollQuestion
import live.hms.video.polls.network.HmsPollResultsManager
import live.hms.video.polls.network.HmsPollsStartManager
import live.hms.video.polls.network.QuestionContainer
import live.hms.video.sdk.featureflags.Features
import live.hms.video.sdk.managers.ActiveSpeakerManager
import live.hms.video.sdk.managers.BroadcastManager
import live.hms.video.sdk.managers.HLSUpdateManager
import live.hms.video.sdk.managers.InitialPeerListManager
import live.hms.video.sdk.managers.OnPeerJoinManager
import live.hms.video.sdk.managers.OnPeerLeaveManager
import live.hms.video.sdk.managers.OnPeerNetworkUpdateManager
import live.hms.video.sdk.managers.OnPeerRemovedManager
import live.hms.video.sdk.managers.OnPeerUpdateManager
import live.hms.video.sdk.managers.OnPolicyChangeManager
import live.hms.video.sdk.managers.OnRoleChangeRequestManager
import live.hms.video.sdk.managers.OnTrackAddManager
import live.hms.video.sdk.managers.OnTrackRemoveManager
import live.hms.video.sdk.managers.OnTrackUpdateManager
import live.hms.video.sdk.managers.ReconnectPeerListManager
import live.hms.video.sdk.managers.RecordingUpdateManager
import live.hms.video.sdk.managers.RoomInfoManager
import live.hms.video.sdk.managers.RtmpUpdateManager
import live.hms.video.sdk.managers.SessionInfoManager
import live.hms.video.sdk.managers.TrackUpdateRequestedManager
import live.hms.video.sdk.managers.local.muteonphonecall.MuteOnPhoneCallManager
import live.hms.video.sdk.managers.local.muteonphonecall.helpers.audioFocusFlow
import live.hms.video.sdk.models.EVENT_TYPE
import live.hms.video.sdk.models.FrameworkInfo
import live.hms.video.sdk.models.HMSConfig
import live.hms.video.sdk.models.HMSHLSConfig
import live.hms.video.sdk.models.HMSHLSTimedMetadata
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sdk.models.HMSMessage
import live.hms.video.sdk.models.HMSMessageRecipient
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRecordingConfig
import live.hms.video.sdk.models.HMSRemotePeer
import live.hms.video.sdk.models.HMSRemovedFromRoom
import live.hms.video.sdk.models.HMSRoleChangeRequest
import live.hms.video.sdk.models.PeerListIterator
import live.hms.video.sdk.models.PeerListIteratorOptions
import live.hms.video.sdk.models.PerformanceMeasurement
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.AudioMixingMode
import live.hms.video.sdk.models.enums.HMSAnalyticsEventLevel
import live.hms.video.sdk.models.enums.HMSMessageRecipientType
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.sdk.models.role.HMSRole
import live.hms.video.sdk.models.trackchangerequest.HMSChangeTrackStateRequest
import live.hms.video.sessionstore.HmsSessionStore
import live.hms.video.sessionstore.SessionStoreUpdateManager
import live.hms.video.signal.init.HMSLayoutListener
import live.hms.video.signal.init.HMSTokenListener
import live.hms.video.signal.init.InitConfig
import live.hms.video.signal.init.LayoutRequestOptions
import live.hms.video.signal.init.TokenRequest
import live.hms.video.signal.init.TokenRequestOptions
import live.hms.video.signal.jsonrpc.models.HMSParams
import live.hms.video.transport.HMSTransport
import live.hms.video.transport.ITransport
import live.hms.video.transport.ITransportObserver
import live.hms.video.transport.IsQaLink
import live.hms.video.transport.models.TransportState
import live.hms.video.utils.HMSAgentOs
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger
import live.hms.video.utils.HMSUtils
import live.hms.video.utils.LogUtils
import live.hms.video.utils.MicrophoneUtils
import live.hms.video.utils.stopAudioShareSuspend
import live.hms.video.utils.stopScreenShareSuspend
import org.webrtc.Size

/**
 * Holds the join, preview and room state flags and the managers that turn transport events into
 * listener updates.
 *
 * The delegate functions as the interface between the SDK and the [transportLayer]. Its methods wrap around transport layer methods.
 */
internal class SDKDelegate(
    private val applicationContext: Context,
    internal val hmsTrackSettings: HMSTrackSettings,
    private val hmsLogSettings: HMSLogSettings,
    internal val store: SDKStore,
    analyticsEventLevel: HMSAnalyticsEventLevel,
    private val frameworkInfo: FrameworkInfo,
    private val haltPreviewJoinForPermissions: Boolean
) : IPeerListIterator {

    /**
     * Read by updateConfig for the endpoint, the feature flags and the stats switches; while it is
     * null those calls receive null values and no stats configuration is applied.
     */
    internal var initConfig: InitConfig? = null
    /**
     * Set by join; onPolicyChangeHandled reads its token, name, metadata and endpoint when it
     * performs the deferred transport join, so reaching that path before any join throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var hmsConfig: HMSConfig
    /**
     * Consulted only by shouldJoinAsWebrtcPeer: while false every local peer joins over WebRTC,
     * while true the local peer's own isWebrtcPeer answer decides.
     */
    internal var nonWebRTCDisableOffer: Boolean = false
    /**
     * While true, the next onPolicyChangeHandled run performs the transport join and then clears
     * it; a join error leaves it set.
     */
    internal var waitingForPolicyToJoin = false
    /**
     * Set to true only at the end of an onPolicyChangeHandled run that threw no HMSException.
     */
    internal var isOnPolicyChangeHandled = false
    /**
     * Mute state of the video track that was dropped for a simulcast change, applied to the
     * replacement track in initLocalTracks; null means no such drop has happened.
     */
    internal var isLastLocalVideoTrackMuted: Boolean? = null
    /**
     * Set only after publishScreenshare succeeds and cleared by stopScreenshare; startScreenshare
     * refuses to start while it is true, and leave and unPublishTracksIfNeeded stop the share when
     * it is set.
     */
    private var isScreenShared = false
    /**
     * True once a capturer started without error; startAudioshare does nothing while it is set,
     * and leave stops the share when it is set.
     */
    private var isAudioShared = false
    /**
     * Cancelled by both join and leaveMeeting, so a pending preview warning does not outlive the
     * preview.
     */
    internal var lowSpeedDuringPreviewEarlyWarning: Deferred<Unit>? = null
    /**
     * Reset to false at each preview start so that sendPreviewListnerUpdate calls onPreview once
     * per preview.
     */
    internal var isPreviewListenerCalled = false

    /**
     * Only the iterator most recently made by getPeerListIterator; findPeers writes the server's
     * iterator ID into it.
     */
    private var peerListIterator: PeerListIterator? = null
    /**
     * Kept so stopAudioshare can stop the same capturer startAudioshare created.
     */
    private var audioShareCapturer: HMSCapturer? = null
    /**
     * Collection job of the phone-call mute flow; cancelled before a new one starts in
     * onJoinSuccess and again in leaveMeeting, so at most one is tied to this delegate.
     */
    private var phoneCallMuteJob: Job? = null
    /**
     * Written by setAudioDeviceChangeListener; the class body only stores it.
     */
    internal var audioManagerDeviceChangeListener: HMSAudioManager.AudioManagerDeviceChangeListener? = null

    /**
     * True from the first Reconnecting state until the next Joined state; while set, peer-list
     * notifications go to the reconnect manager instead of completing a join.
     */
    internal var isReconnecting = false
    /**
     * Set by onJoinSuccess and cleared by onJoinError. It blocks a second join, lets room-state
     * notifications through only while false, gates the republish step of policy changes, and is
     * read live by the two stats use cases.
     */
    internal var hasJoined = false
    /**
     * Set by join; fireUpdates sends every update kind here first.
     */
    internal var hmsUpdateListener: HMSUpdateListener? = null
    /**
     * fireUpdates falls back to it for peer and room updates only while hmsUpdateListener is null;
     * onJoinSuccess clears it.
     */
    internal var hmsPreviewListener: HMSPreviewListener? = null
    /**
     * Receives non-fatal transport errors and publish failures; preview sets it only before a
     * join, and join always replaces it.
     */
    internal var errorListener: IErrorListener? = null

    /**
     * Marked joined when the initial peer list arrives and left in leaveMeeting; the same instance
     * is given to the transport and the policy-change manager.
     */
    internal val offlineAnalyticsPeerInfo = OfflineAnalyticsPeerInfo()
    /**
     * Closed when join starts and again when the meeting is left.
     */
    internal val previewSpeedTestUseCase = SpeedTestUseCase()

    /**
     * Built on first use, so constructing the delegate does not build the Bluetooth permission
     * handler.
     */
    private val permissionsHandler by lazy {
        PermissionsHandlers(
            BluetoothPermissionHandler(hmsTrackSettings)
        )
    }

    // Deferred
    val performanceMeasurement: PerformanceMeasurement by lazy {
        // Reading transportLayer here creates the transport if needed, because the measurement
        // reports through its analytics service.
        PerformanceMeasurement(transportLayer.analyticsEventsService)
    }

    /**
     * Handed to the transport when it is built; the class uses it nowhere else.
     */
    private val trackFactory = RemoteTrackFactory()

    /**
     * The one callback object the transport uses for everything it receives; each handler turns
     * its input into SDKUpdate values and passes them to fireUpdates.
     */
    private val transportObserver = object : ITransportObserver {
        override fun onNotification(message: JsonObject) {
            HMSLogger.v("SDKDelegate", "onNotification :: $message")
            val method = message["method"].asString
            val params = message["params"].asJsonObject
            // The method and params become a typed notification; the when below still dispatches
            // on the raw method string and casts the typed value to the class each manager
            // expects.
            val notification = HMSNotifications.from(method, params)

            /**
             * Skip the notification if it is unsupported
             * */
            if (notification is HMSNotifications.Unsupported) {
                HMSLogger.w("SDKDelegate", "Ignoring unsupported notification: $message")
                return
            }

            // Notifications arriving after transportState became Failed are dropped; by then
            // onStateChange has already launched the teardown.
            if (transportState == TransportState.Failed) {
                HMSLogger.w("SDKDelegate", "Ignoring notification as transport layer has failed & maybe in progress")
                return
            }

            HMSLogger.d("SDKDelegate", "method=$method params=$notification")
            // Each branch yields the SDKUpdate list its manager built while changing the store;
            // branches that act asynchronously or ignore the message yield an empty list, so
            // fireUpdates sends nothing.
            val updates = when (method) {
                "on-peer-join" -> onPeerJoinManager.manage(notification as HMSNotifications.PeerJoin)
                "on-peer-leave" -> onPeerLeaveManager.manage(notification as HMSNotifications.PeerLeave)
                "on-broadcast" -> broadcastManager.manage(notification as HMSNotifications.OnBroadcast)
                "on-peer-update" -> onPeerUpdateManager.manage(notification as HMSNotifications.Peer)
                "active-speakers" -> activeSpeakerManager.manage(notification as HMSNotifications.SpeakerList)
                "on-role-change-request" -> onRoleChangeRequestManager.manage(notification as HMSNotifications.OnRoleChangeRequest)
                "on-track-add" -> onTrackAddManager.manage(notification as HMSNotifications.TrackMetadata)
                "on-track-update" -> onTrackUpdateManager.manage(notification as HMSNotifications.TrackMetadata)
                "on-peer-leave-request" -> onPeerRemovedManager.manage(notification as HMSNotifications.PeerRemoved)
                "session-info" -> sessionInfoManager.manage(notification as HMSNotifications.SessionInfo)
                "on-policy-change" -> {
                    // The policy-change timer ends when the notification arrives; the work runs in
                    // a coroutine, so this branch returns no updates and any listener calls come
                    // later from that coroutine.
                    performanceMeasurement.end(EVENT_TYPE.POLICY_CHANGE)
                    HMSCoroutineScope.launch {
                        PolicyChangeUpdatesCoroutine(this@SDKDelegate, notification).invoke()
                    }
                    listOf()

                }
                "on-record-update" -> onRecordingUpdateManager.manage(notification as HMSNotifications.RecordUpdateNotification)
                "on-change-track-mute-state-request" ->
                    onTrackUpdateRequestedManager.manage(notification as HMSNotifications.ChangeTrackMuteRequest)
                "on-track-update-request" ->
                    onTrackUpdateRequestedManager.manage(notification as HMSNotifications.TrackUpdateRequest)
                "on-metadata-change" -> sessionStoreUpdateManager.manage(notification as HMSNotifications.OnSessionStoreMetadataChange)
                "on-poll-start" -> {
                    Log.d("PollsSetQuestions", "Poll starting $notification")
                    hmsPollsStartManager.manage(notification as HMSNotifications.OnPollStart)
                }
                "on-poll-stop" -> hmsPollStopManager.manage(notification as HMSNotifications.OnPollStop)
                "on-poll-stats" -> {
                    Log.d("HmsPollResultsManager", notification.toString())
                    hmsPollResultsManager.manage(notification as HMSNotifications.OnPollStats)
                }
                "on-track-layer-update" -> onTrackLayerUpdateManager.manage(notification as HMSNotifications.OnTrackLayerUpdate)
                "on-hls-update" -> onHLSUpdateManager.manage(notification as HMSNotifications.HlsUpdateNotification)
                "on-rtmp-update" -> onRtmpUpdateManager.manage(notification as HMSNotifications.RtmpUpdateNotification)
                "on-connection-quality-update" -> onPeerNetworkUpdateManager.manage(
                    notification as HMSNotifications.PeerNetworkInfoList
                )
                "room-info" -> roomInfoManager.manage(notification as HMSNotifications.RoomInfo)
                "room-state" -> {
                    // A room-state snapshot is applied through the reconnect manager only before
                    // the join completes; once joined it produces no updates.
                    if (!hasJoined) {
                        performanceMeasurement.end(EVENT_TYPE.ROOM_STATE)
                        reconnectPeerListManager.manage(notification as HMSNotifications.PeerList)
                    } else {
                        listOf()
                    }
                }
                "peer-list" -> {
                    // One message type serves two paths: during reconnection the list is handled
                    // by the reconnect manager, otherwise it is the initial list that completes
                    // the join.
                    if (isReconnecting) {
                        reconnectPeerListManager.manage(notification as HMSNotifications.PeerList)
                    } else {
                        performanceMeasurement.end(EVENT_TYPE.PEER_LIST)

                        // After the initial list is applied the local peer's joinedAt is stamped,
                        // offline analytics records the join, the join timer ends, join metrics
                        // are reported, onJoin is sent and the analytics params gain the room's
                        // session ID.
                        initialPeerListManager.manage(notification as HMSNotifications.PeerList).also {
                            store._room?.localPeer?.apply {
                                joinedAt = System.currentTimeMillis()
                            }
                            offlineAnalyticsPeerInfo.joined()
                            performanceMeasurement.end(EVENT_TYPE.JOIN_CALL)
                            // Join metrics are reported from a separate coroutine, after the timer
                            // was ended above.
                            HMSCoroutineScope.launch {
                                JoinPerformanceMeasurementCoroutine(this@SDKDelegate).invoke()
                            }

                            sendJoinNotification()

                            transportLayer.updateAnalyticsParams(
                                null,
                                store._room?.sessionId,
                                null,
                                store._room
                            )
                        }
                    }
                }
                else -> {
                    // Methods not listed in this when produce no updates; only this log records
                    // them.
                    HMSLogger.e(
                        "SDKDelegate",
                        "Ignoring unknown method=${message["method"].asString} received"
                    )
                    listOf()
                }
            }

            // Fired after the manager has changed the store, so listeners already see the new
            // state when called.
            fireUpdates(updates)
        }

        override fun onTrackAdd(track: HMSTrack) {
            HMSLogger.d("SDKDelegate", "onTrackAdd received :: $track")
            // Tracks coming from the media layer take this path through manageNativeTrack, apart
            // from the on-track-add signalling message above.
            val updates = onTrackAddManager.manageNativeTrack(track)

            fireUpdates(updates)
        }

        override fun onTrackRemove(track: HMSTrack) {
            HMSLogger.d("SDKDelegate", "onTrackRemove received :: $track")
            val updates = onTrackRemoveManager.manage(track)

            fireUpdates(updates)
        }

        override fun onStateChange(state: TransportState, e: HMSException?) {
            HMSLogger.d("SDKDelegate", "onStateChange :: $state")
            when (state) {
                TransportState.Failed -> {
                    // Both the update listener and the preview listener receive the exception
                    // carried with Failed, then the teardown runs in a coroutine.
                    hmsUpdateListener?.onError(e!!)
                    hmsPreviewListener?.onError(e!!)

                    HMSCoroutineScope.launch {
                        StateChangeTearDownCoroutine(this@SDKDelegate).invoke()
                    }
                }
                TransportState.Joined -> {
                    // onReconnected is sent only when a reconnection was in progress, so a first
                    // Joined state stays silent.
                    if (isReconnecting) {
                        hmsUpdateListener?.onReconnected()
                    }
                    isReconnecting = false
                }
                TransportState.Reconnecting -> {
                    // Repeated Reconnecting states during one outage send onReconnecting once; the
                    // flag is cleared on the next Joined.
                    if (isReconnecting.not()) {
                        isReconnecting = true
                        hmsUpdateListener?.onReconnecting(e!!)
                    }
                }
                else -> {}
            }
            // Stored after the callbacks above, so while they run transportState still holds the
            // previous value.
            transportState = state
        }

        override fun onNonFatalError(error: HMSException) {
            errorListener?.onError(error)
        }

        override fun onStopScreenshare() {
            // The transport asks for the share to end; the result is discarded through an empty
            // listener.
            stopScreenshare(object : HMSActionResultListener {
                override fun onError(error: HMSException) {}

                override fun onSuccess() {}
            })
        }

        override fun onStopAudioshare() {
            stopAudioshare(object : HMSActionResultListener {
                override fun onError(error: HMSException) {}

                override fun onSuccess() {}
            })
        }

        override fun onTrackMuteChange(localTrack: HMSLocalTrack) {
            // trackMuteUpdate returns null when it has nothing to report, and then nothing is
            // fired.
            val update = SDKUpdate.trackMuteUpdate(localTrack as HMSTrack, store)
            if (update != null) {
                fireUpdates(listOf(update))
            }
        }
    }

    /**
     * Updated from the config in preview and join and shared with the transport.
     */
    private val isQalink = IsQaLink()

    // Deferred
    val transportLayer: ITransport by lazy {
        // Created on first access; webrtcStatsMonitor below reads it while the delegate is being
        // constructed, so the transport exists once the constructor returns.
        HMSTransport(
            applicationContext,
            transportObserver,
            analyticsEventLevel,
            hmsTrackSettings,
            trackFactory,
            HMSAgentOs(frameworkInfo, SignatureChecker(applicationContext)),
            isQalink,
            offlineAnalyticsPeerInfo
        )
    }

    /**
     * Starts Disconnected and changes only in onStateChange; read by the notification filter, by
     * stopScreenshare and by the interactivity center's state lambda on each call.
     */
    internal var transportState: TransportState = TransportState.Disconnected

    /**
     * Created on first use; most callers first check disableInternalAudioManager, but
     * getAudioOutputRouteType and getAvailableAudioDevicesList create it whenever that flag is not
     * true, including when audioSettings is null.
     */
    val hmsAudioManager: HMSAudioManager by lazy {
        HMSAudioManager(
            applicationContext,
            transportLayer.analyticsEventsService,
            hmsTrackSettings.audioSettings
        )
    }

    /**
     * Each manager below reads and updates SDKStore for its notification kinds and returns
     * SDKUpdate lists; activeSpeakerManager also holds the audio observer exposed by
     * audioObserver.
     */
    internal val activeSpeakerManager = ActiveSpeakerManager(store)
    private val broadcastManager = BroadcastManager(store)
    private val onPeerJoinManager = OnPeerJoinManager(store)
    private val onPeerLeaveManager = OnPeerLeaveManager(store)
    internal val onPolicyChangeManager = OnPolicyChangeManager(this.store, this.offlineAnalyticsPeerInfo)
    private val onRoleChangeRequestManager = OnRoleChangeRequestManager(store)
    /**
     * Receives onPeerLeaveManager, so peer updates and leave notifications share one leave
     * manager.
     */
    private val onPeerUpdateManager = OnPeerUpdateManager(store, onPeerLeaveManager)
    private val onPeerNetworkUpdateManager = OnPeerNetworkUpdateManager(store)
    private val onTrackAddManager = OnTrackAddManager(store)
    private val onTrackRemoveManager = OnTrackRemoveManager(store)
    private val onTrackUpdateManager = OnTrackUpdateManager(store)
    private val onPeerRemovedManager = OnPeerRemovedManager(store)
    private val onTrackUpdateRequestedManager = TrackUpdateRequestedManager(store)
    private val onRecordingUpdateManager = RecordingUpdateManager(store)
    private val onRtmpUpdateManager = RtmpUpdateManager(store)
    private val onHLSUpdateManager = HLSUpdateManager(store)
    private val onTrackLayerUpdateManager = TrackLayerUpdateManager(store)
    private val sessionStoreUpdateManager = SessionStoreUpdateManager(store)
    /**
     * Given safeGetAllPollQuestions, so loading a started poll's questions yields a container
     * holding either the questions or the error rather than throwing.
     */
    private val hmsPollsStartManager = HmsPollsStartManager(store, this::safeGetAllPollQuestions)
    private val hmsPollStopManager = HmsPollsStopManager(store)
    private val hmsPollResultsManager = HmsPollResultsManager(store)
    private val roomInfoManager = RoomInfoManager(store)
    private val sessionInfoManager = SessionInfoManager(store)
    /**
     * Built on the track-add and peer-join managers; it handles the peer list that completes a
     * join.
     */
    private val initialPeerListManager = InitialPeerListManager(store, onTrackAddManager, onPeerJoinManager)
    /**
     * Receives the add, remove and update managers for both peers and tracks; it handles peer
     * lists during reconnection and room-state snapshots before the join.
     */
    private val reconnectPeerListManager = ReconnectPeerListManager(
        store,
        onTrackAddManager,
        onTrackRemoveManager,
        onPeerJoinManager,
        onPeerLeaveManager,
        onTrackUpdateManager,
        onPeerUpdateManager
    )

    /**
     * Built eagerly with its own Default-dispatcher scope, so constructing the delegate also
     * constructs the transport through transportLayer.
     */
    private val webrtcStatsMonitor =
        WebRtcStatsMonitor(
            transportLayer,
            coroutineScope = CoroutineScope(Dispatchers.Default),
            analyticsEventsService = transportLayer.analyticsEventsService,
            context = applicationContext
        )

    // Extra stats are collected only while someone is subscribed
    private val statsFlow: SharedFlow<StatsBundle> = webrtcStatsMonitor
        .flow
        .onSubscription { webrtcStatsMonitor.allowExtraStatsCollection(true) }
        .onCompletion { webrtcStatsMonitor.allowExtraStatsCollection(false) }
        .shareIn(
            CoroutineScope(Dispatchers.Default),
            SharingStarted.WhileSubscribed()
        )

    // UseCases
    internal val networkObserverUseCase =
        NetworkObserverUseCase(
            statsFlow,
            store,
            { this@SDKDelegate.hasJoined }
        )
    /**
     * Both use cases collect statsFlow: the first subscriber starts the monitor's upstream, which
     * runs onSubscription and enables extra stats, and after the last one stops onCompletion
     * disables them. Each use case reads hasJoined through a lambda, so it sees the current value
     * each time.
     */
    internal val rtcStatsObserverUseCase =
        RtcStatsObserverUseCase(
            statsFlow,
            store,
            { this@SDKDelegate.hasJoined }
        )

    /**
     * Built on first use in onJoinSuccess, which also builds hmsAudioManager; its flow is given
     * fireUpdates there to emit mute updates.
     */
    private val muteOnPhoneCalManager by lazy {
        MuteOnPhoneCallManager(
            store,
            this.hmsAudioManager.audioFocusFlow(
                analyticsEventsService = this.transportLayer.analyticsEventsService,
                hmsLocalAudioTrackSettings = this.hmsTrackSettings.audioSettings
            )
        )
    }

    /**
     * Filled by previewForRole, read by initLocalTracks to carry preview mute states over, and
     * emptied at the end of initLocalTracks and by cancelRolePreview; until then tracks from
     * repeated previews accumulate.
     */
    internal val previewForRoleTracks: MutableList<HMSTrack> by lazy { mutableListOf() }

    fun isScreenShared(): Boolean {
        return isScreenShared
    }

    /**
     * Drops from the local peer each track its role no longer allows, stops a screen share the
     * role forbids, unpublishes the dropped tracks and reports each one as TRACK_REMOVED.
     */
    private suspend fun unPublishTracksIfNeeded(
        localPeer: HMSLocalPeer,
        force: Boolean = false
    ) {
        var sdkUpdates = mutableListOf<SDKUpdate>()
        val hmsTracksToRemove = mutableListOf<HMSTrack>()
        // force applies to video only; audio is dropped solely by role. Example: a role allowing
        // both with force set loses video and keeps audio.
        if (localPeer.hmsRole.publishParams?.allowed?.contains("video") != true || force) {
            localPeer.videoTrack?.let {
                hmsTracksToRemove.add(it)
            }
            localPeer.videoTrack = null
        }
        if (localPeer.hmsRole.publishParams?.allowed?.contains("audio") != true) {
            localPeer.audioTrack?.let {
                hmsTracksToRemove.add(it)
            }
            localPeer.audioTrack = null
        }

        // A failure to stop sharing is swallowed so the unpublish below still runs.
        if (localPeer.hmsRole.publishParams?.allowed?.contains("screen") != true){
            if (isScreenShared){
               runCatching {
                   stopScreenShareSuspend()
               }
            }

        }

        // Called with whatever was collected, an empty array included.
        transportLayer.unpublish(hmsTracksToRemove.toTypedArray())

        // Local streams are released only when no audio, video or auxiliary track remains on the
        // peer.
        if(localPeer.audioTrack == null && localPeer.videoTrack == null && localPeer.auxiliaryTracks.isEmpty()){
            transportLayer.deInitLocalStreams()
        }
        hmsTracksToRemove.forEach {
            sdkUpdates.add(
                SDKUpdate.Track(
                    type = HMSTrackUpdate.TRACK_REMOVED,
                    track = it,
                    peer = localPeer
                )
            )
        }

        // Fired after the unpublish call returns, one TRACK_REMOVED per dropped track.
        fireUpdates(sdkUpdates)
    }

    /**
     * Collects the local tracks the given role may publish, reusing the local peer's tracks
     * where present, and hands them to the listener.
     */
    suspend fun previewForRole(roleParam: HMSRole, rolePreviewListener: RolePreviewListener) {
        // Audio and video are handled independently: an audio failure reaches the listener but
        // video is still attempted, and onTracks is called at the end even when the list is empty.
        if (roleParam.publishParams?.allowed?.contains("audio") == true) {
            // An existing local track is reused rather than opening the device again.
            val localAudioTrack = store.localPeer?.audioTrack
            if (store.localPeer != null && localAudioTrack != null) {
                previewForRoleTracks.add(localAudioTrack)
            } else {
                try {
                    // Only the audio path waits for permissions; the video path below requests
                    // none.
                    if (haltPreviewJoinForPermissions) {
                        permissionsHandler.requestAndAwaitPermissions(roleParam, rolePreviewListener, applicationContext)
                    }
                    (
                        transportLayer.getLocalTrackByType(
                            applicationContext,
                            hmsTrackSettings,
                            HMSTrackType.AUDIO
                        )
                        )
                        ?.also {
                            previewForRoleTracks.add(it)
                        }
                } catch (e: HMSException) {
                    HMSLogger.e(TAG, "Error while getting audio track for role preview :: ${e.message}")
                    rolePreviewListener.onError(e)
                }
            }
        }
        if (roleParam.publishParams?.allowed?.contains("video") == true) {
            val localVideoTrack = store.localPeer?.videoTrack
            if (store.localPeer != null && localVideoTrack != null) {
                previewForRoleTracks.add(localVideoTrack)
            } else {
                try {
                    transportLayer.getLocalTrackByType(applicationContext, hmsTrackSettings, HMSTrackType.VIDEO)
                        ?.also {
                            previewForRoleTracks.add(it)
                        }
                } catch (e: HMSException) {
                    HMSLogger.e(TAG, "Error while getting video track for role preview :: ${e.message}")
                    rolePreviewListener.onError(e)
                }
            }
        }
        // Every accumulated track is passed, including any from earlier calls that were not yet
        // cleared.
        rolePreviewListener.onTracks(previewForRoleTracks.toTypedArray())
    }

    companion object {
        private val HAND_RAISE_GROUP_NAME = "_handraise"
        private val TAG = "SDKDelegate"
    }

    // Passed on to the transport layer when joining
    internal var sssd = false

    /**
     * Compares the simulcast layers of the current role with those of the role the policy change
     * names; with an empty roles map no policy has been applied yet, so no unpublish is needed.
     */
    internal fun checkIfLocalVideoTrackRequiresUnPublish(policyChange: HMSNotifications.PolicyChange): Boolean {
        val rolesMap = store.rolesMap
        return if (rolesMap.isNotEmpty()) {
            val currentRole = store.role
            val newRole = policyChange.rolesMap[policyChange.roleName]
            HMSUtils.didSimulcastLayerChangeHappen(currentRole, newRole)
        } else {
            false
        }
    }

    /**
     * Reads and writes pass straight through to activeSpeakerManager, which keeps the observer.
     */
    var audioObserver: HMSAudioListener?
        get() = activeSpeakerManager.audioObserver
        set(value) {
            activeSpeakerManager.audioObserver = value
        }

    /**
     * Fires the updates to concerned [HMSUpdateListener] or [HMSPreviewListener]
     */
    internal fun fireUpdates(listOfSDKUpdate: List<SDKUpdate>) {
        // Updates are delivered in list order, each listener call made directly on the calling
        // thread.
        listOfSDKUpdate.forEach { sdkUpdate ->
            when (sdkUpdate) {
                is SDKUpdate.Broadcast -> {
                    hmsUpdateListener?.onMessageReceived(sdkUpdate.message)
                }

                is SDKUpdate.Peer -> {
                    // The elvis falls back only when hmsUpdateListener is null, since a present
                    // listener's call returns Unit; peer and room updates thus reach the preview
                    // listener only before join sets the update listener.
                    hmsUpdateListener?.onPeerUpdate(sdkUpdate.type, sdkUpdate.peer)
                        ?: hmsPreviewListener?.onPeerUpdate(sdkUpdate.type, sdkUpdate.peer)
                }

                is SDKUpdate.Room -> {
                    // A room update is skipped when the store has no room.
                    store._room?.let { room ->
                        (hmsUpdateListener?.onRoomUpdate(sdkUpdate.type, room)
                            ?: hmsPreviewListener?.onRoomUpdate(sdkUpdate.type, room))
                    } ?: return@forEach
                }

                is SDKUpdate.Track -> {
                    // Track updates go only to the update listener; during preview they are
                    // dropped.
                    hmsUpdateListener?.onTrackUpdate(sdkUpdate.type, sdkUpdate.track, sdkUpdate.peer)
                }

                is SDKUpdate.HMSRoleChangeRequest -> {
                    hmsUpdateListener?.onRoleChangeRequest(
                        HMSRoleChangeRequest(
                            sdkUpdate.requestedBy, sdkUpdate.suggestedRole, sdkUpdate.token
                        )
                    )
                }

                is SDKUpdate.HMSPeerRemoved -> {
                    hmsUpdateListener?.onRemovedFromRoom(
                        HMSRemovedFromRoom(
                            sdkUpdate.reason, sdkUpdate.removedBy, sdkUpdate.roomWasEnded
                        )
                    )
                    // The listener is told first, then the local side leaves without notifying the
                    // server.
                    HMSCoroutineScope.launch {
                        leave(false)
                    }
                }

                is SDKUpdate.HMSTrackStateUpdate -> {
                    hmsUpdateListener?.onChangeTrackStateRequest(
                        HMSChangeTrackStateRequest(
                            sdkUpdate.track, sdkUpdate.requestedBy, sdkUpdate.mute
                        )
                    )
                }

                is SDKUpdate.PeerListUpdate -> {
                    // Additions and removals are sent as separate calls, each with the other
                    // argument null.
                    sdkUpdate.peersAdded?.let {
                        hmsUpdateListener?.peerListUpdated(it, null)
                    }
                    sdkUpdate.peersRemoved?.let {
                        hmsUpdateListener?.peerListUpdated(null, it)
                    }
                }
            }
        }
    }

    /**
     * Steps run in order: permissions, local tracks and role settings, the preview update,
     * starting or stopping the audio manager by peer type, the deferred join, firing the given
     * updates, and, once joined, republishing for the role.
     */
    internal fun onPolicyChangeHandled(listOfSDKUpdate: List<SDKUpdate>) {
        HMSCoroutineScope.launch {
            val localPeer = store.localPeer
            // Ask for the role's permissions before creating the local tracks
            if (haltPreviewJoinForPermissions) {
                // The preview listener is preferred; after join it is null, so the update listener
                // is used.
                val listener = hmsPreviewListener ?: hmsUpdateListener
                permissionsHandler.requestAndAwaitPermissions(localPeer?.hmsRole, listener, applicationContext)
            }
            getLocalTracksByRoleAndApplySettings()
            sendPreviewListnerUpdate(localPeer)
            // For a non-WebRTC peer a running internal audio manager is stopped; when
            // audioSettings or its flag is absent nothing happens.
            if (localPeer?.isWebrtcPeer() == true) {
                startAudioManager()
            } else {
                hmsTrackSettings.audioSettings?.disableInternalAudioManager?.also {
                    if (!it) {
                        if (hmsAudioManager.isStarted()) hmsAudioManager.stop()
                    }
                }
            }
            try {
                // Any HMSException in this block skips the remaining steps and goes to
                // onJoinError, leaving isOnPolicyChangeHandled unchanged.
                if (waitingForPolicyToJoin) {
                    transportLayer.join(
                        hmsConfig.authtoken,
                        store.localPeerId,
                        hmsConfig.userName,
                        hmsConfig.metadata,
                        sssd,
                        shouldJoinAsWebrtcPeer(),
                        hmsConfig.initEndpoint,
                        store.featureFlags?.isFeatureEnabled(Features.SIMULCAST) == true
                    )
                    waitingForPolicyToJoin = false
                    onJoinSuccess()
                }
                fireUpdates(listOfSDKUpdate)
                // On a role change after joining, tracks the new role forbids are unpublished
                // before the remaining ones are published.
                if (hasJoined) {
                    localPeer?.let {
                        unPublishTracksIfNeeded(it)
                        publishLocalTracks(it)
                    }
                }
                isOnPolicyChangeHandled = true
            } catch (e: HMSException) {
                onJoinError(e)
            }
        }
    }

    /*
    * Unpublishes only the local video track, remembering whether it was muted,
    * when the policy change needs it for simulcast.
    * */
    internal suspend fun unPublishVideoTrackOnlyIfSimulcastPolicy(isSimulcastPolicy: Boolean) {
        val localPeer = store.localPeer
        if (localPeer?.videoTrack != null && isSimulcastPolicy) {
            // The mute state is saved before the track is dropped so initLocalTracks can restore
            // it on the replacement.
            isLastLocalVideoTrackMuted = localPeer.videoTrack?.isMute
            unPublishTracksIfNeeded(localPeer, true)
        }
    }

    fun startScreenshare(
        resultListener: HMSActionResultListener,
        intent: Intent?,
        notification: Notification?
    ) {
        if (!isScreenShared) {
            HMSCoroutineScope.launch {
                val role = store.role
                val screenResFps = role?.publishParams?.screen

                // Defaults apply when the role has no screen params: 30 fps at 1920x1080.
                val fps = screenResFps?.frameRate ?: 30
                val width = screenResFps?.width ?: 1920
                val height = screenResFps?.height ?: 1080

                // A fresh settings object shadows the class's hmsTrackSettings here, so only these
                // screen values reach the capture.
                val hmsTrackSettings = HMSTrackSettings.Builder().
                video(
                    HMSVideoTrackSettings.
                    Builder().maxFrameRate(fps).resolution(HMSVideoResolution(width, height)).build()
                ).build()

                val screenShareTrack: HMSTrack? =
                    transportLayer.getScreenShareTrack(
                        applicationContext,
                        hmsTrackSettings,
                        intent,
                        notification
                    )
                // The listener is called only when a track is returned; publishScreenShareTrack
                // then reports success or failure.
                screenShareTrack?.let {
                    publishScreenShareTrack(
                        it,
                        resultListener
                    )
                }
            }

        } else {
            // A repeated start is only logged; the listener gets no callback.
            HMSLogger.e("SDKDelegate", "Cannot start screenshare again as it is already shared")
        }
    }

    fun stopScreenshare(resultListener: HMSActionResultListener) {
        HMSLogger.d("SDKDelegate", "transport state : $transportState")
        // Only a Joined transport can unpublish; in any other state the listener gets an error at
        // once on the calling thread.
        when (transportState) {
            TransportState.Joined -> {
                HMSCoroutineScope.launch {
                    transportLayer.unpublishScreenshare()
                    // The flag is cleared once the transport call returns, before the local track
                    // list is updated.
                    isScreenShared = false
                    val localPeer = store.localPeer
                    localPeer?.let {
                        // Only the first screen track found in auxiliaryTracks is removed and
                        // reported.
                        val toRemove =
                            localPeer.auxiliaryTracks.filter { it.source == "screen" }
                        if (toRemove.isNotEmpty()) {
                            val track = toRemove.first()
                            localPeer.auxiliaryTracks.remove(track)
                            fireUpdates(
                                arrayListOf(SDKUpdate.Track(
                                    HMSTrackUpdate.TRACK_REMOVED,
                                    track,
                                    localPeer
                                ))
                            )
                        }
                    }

                    resultListener.onSuccess()
                }
            } else -> {
            val errorMessage =
                "stopScreenshare :: Cannot unpublish screenshare because transport" +
                    "is in $transportState state"
            HMSLogger.e("SDKDelegate", errorMessage)
            resultListener.onError(
                ErrorFactory.TracksErrors.GenericTrack(
                    action = ErrorFactory.Action.TRACK,
                    message = errorMessage
                    )
                )
            }
        }
    }

    fun startAudioshare(
        resultListener: HMSActionResultListener,
        intent: Intent?,
        audioMixingMode: AudioMixingMode,
        notification: Notification?
    ) {
        HMSCoroutineScope.launch {
            // A second start while sharing does nothing and calls no listener.
            if (!isAudioShared) {
                val result = runCatching {
                    // Only reset the audio mode when the sdk's internal audio manager is in use
                    if (hmsTrackSettings.audioSettings?.disableInternalAudioManager == false) {
                        hmsAudioManager.setAudioMode(AudioManager.MODE_NORMAL)
                    }
                    audioShareCapturer = transportLayer.getAudioShareCapturer(
                        applicationContext,
                        intent,
                        audioMixingMode,
                        notification
                    )
                    audioShareCapturer?.start()
                }
                // The flag follows the outcome: any exception, HMSException or not, leaves it
                // false and is wrapped in a generic error carrying the cause.
                if (result.isSuccess) {
                    resultListener.onSuccess()
                    isAudioShared = true
                } else {
                    isAudioShared = false
                    val exception = result.exceptionOrNull() ?: UnknownError()
                    resultListener.onError(
                        ErrorFactory.GenericErrors.Unknown(
                            ErrorFactory.Action.NONE,
                            "Failed to share audio",
                            exception
                        )
                    )
                }
            }
        }
    }

    fun stopAudioshare(resultListener: HMSActionResultListener) {
        HMSCoroutineScope.launch {
            // onSuccess is sent only when a capturer was created at some point; the flag is
            // cleared either way.
            audioShareCapturer?.stop()
            if(audioShareCapturer != null) {
                resultListener.onSuccess()
            }
            isAudioShared = false
        }
    }

    /**
     * Tracks are created first so applyRoleSettings can adjust them; an HMSException from either
     * step goes to both listeners and the policy handling continues.
     */
    private suspend fun getLocalTracksByRoleAndApplySettings() {
        try {
            val modifiedRole = store.role
            initLocalTracks(modifiedRole)
            modifiedRole?.let {
                applyRoleSettings(it)
            } ?: run {
                HMSLogger.e("SDKDelegate", " No role found to apply publish-params")
            }
        } catch (ex: HMSException) {
            HMSLogger.e(
                "OnPolicyChangeManager",
                "getLocalTracksByRoleAndApplySettings :: " + ex.message
            )
            sendErrorCallback(ex)
        }
    }

    /**
     * Creates missing audio and video tracks the role allows, sets their mute state and registers
     * them in the store; errors are handled per track, so one failing does not stop the other.
     */
    private suspend fun initLocalTracks(role: HMSRole?) {
        val localPeer = store.localPeer
        if (localPeer == null) {
            HMSLogger.e(TAG, "initLocalTracks() :: Local Peer is null")
            return
        }

        val isAudioPublishingRequired =
            role?.publishParams?.allowed?.contains("audio") == true
        if (isAudioPublishingRequired && localPeer.audioTrack == null) {
            val eventType = EVENT_TYPE.LOCAL_AUDIO_TRACK
            try {
                performanceMeasurement.start(eventType)
                // Without mic access no track is created; a publish-fail analytics event is
                // flushed and the error reaches both listeners.
                val isMicrophoneAccessible =
                    MicrophoneUtils.isMicrophoneAccessAvailable(applicationContext)
                HMSLogger.d(TAG, "Mic access available?: $isMicrophoneAccessible")
                // We can't proceed with publishing local audio track;
                // report it to analytics and to the listeners.
                if (!isMicrophoneAccessible) {
                    performanceMeasurement.end(eventType)

                    val hmsException = ErrorFactory.TracksErrors.CantAccessCaptureDevice(
                        ErrorFactory.Action.TRACK,
                        "microphone",
                        "Microphone was not available",
                        false
                    )

                    localPeer.audioTrack = null
                    transportLayer.analyticsEventsService.queue(AnalyticsEventFactory.publishFail(hmsException))
                        .flush()

                    sendErrorCallback(hmsException)
                } else {
                    val localAudioTrack = transportLayer.getLocalTrackByType(
                        context = applicationContext,
                        hmsTrackSettings, HMSTrackType.AUDIO
                    ) as HMSLocalAudioTrack
                    localPeer.audioTrack = localAudioTrack

                    performanceMeasurement.end(EVENT_TYPE.LOCAL_AUDIO_TRACK)

                    // The preview's choice wins: if a role preview held an audio track its mute
                    // state is copied, otherwise initialState decides. Example: a muted preview
                    // track with initialState UNMUTED gives a muted track.
                    val isMutedForPreview = (previewForRoleTracks
                        .firstOrNull { it.type == HMSTrackType.AUDIO } as HMSLocalAudioTrack?)?.isMute
                    val isMuted = isMutedForPreview
                        ?: (hmsTrackSettings.audioSettings?.initialState == HMSTrackSettings.InitState.MUTED)

                    localPeer.audioTrack?.setMute(isMuted)
                }
            } catch (ex: HMSException) {
                performanceMeasurement.end(eventType)
                HMSLogger.e(TAG, "Error in creating local audio track :: $ex")
                localPeer.audioTrack = null
                sendErrorCallback(ex)
            }
            // Runs after the try, so the store gets the track only when creation succeeded.
            localPeer.audioTrack?.let {
                store.addNativeTrack(it)
            }
        }

        val isVideoPublishingRequired =
            role?.publishParams?.allowed?.contains("video") == true
        if (isVideoPublishingRequired && localPeer.videoTrack == null) {
            try {
                performanceMeasurement.start(EVENT_TYPE.LOCAL_VIDEO_TRACK)
                val localVideoTrack = transportLayer.getLocalTrackByType(
                    context = applicationContext,
                    hmsTrackSettings, HMSTrackType.VIDEO
                ) as HMSLocalVideoTrack

                // Restores the state saved by unPublishVideoTrackOnlyIfSimulcastPolicy.
                isLastLocalVideoTrackMuted?.let {
                    localVideoTrack.setMute(it)
                }

                localPeer.videoTrack = localVideoTrack
                performanceMeasurement.end(EVENT_TYPE.LOCAL_VIDEO_TRACK)

                val isMutedForPreview = (previewForRoleTracks
                    .firstOrNull { it.type == HMSTrackType.VIDEO } as HMSLocalVideoTrack?)?.isMute
                // Same precedence as audio, set after the restore above: the preview track's mute
                // state, else whether initialState is MUTED.
                val isMuted = isMutedForPreview
                    ?: (hmsTrackSettings.videoSettings?.initialState == HMSTrackSettings.InitState.MUTED)

                localPeer.videoTrack?.setMute(isMuted)
            } catch (ex: HMSException) {
                performanceMeasurement.end(EVENT_TYPE.LOCAL_VIDEO_TRACK)
                HMSLogger.e(TAG, "Error in creating local video track :: $ex")
                localPeer.videoTrack = null
                sendErrorCallback(ex)
            }
            localPeer.videoTrack?.let {
                store.addNativeTrack(it)
            }
        }
        // Reached only when a local peer exists; the early return above leaves the list as it was.
        previewForRoleTracks.clear()
    }

    /**
     * The preview listener is told first, then the update listener; either may be null.
     */
    fun sendErrorCallback(ex: HMSException) {
        hmsPreviewListener?.onError(ex)
        hmsUpdateListener?.onError(ex)
    }

    /**
     * Queues an analytics event for the exception and flushes the analytics events.
     */
    fun sendErrorEvent(hmsException: HMSException) {
        // Queued and then flushed at once.
        val errorEvent: AnalyticsEvent = AnalyticsEventFactory.genericHMSExceptionEvent(hmsException)
        transportLayer.analyticsEventsService.queue(errorEvent)
        transportLayer.analyticsEventsService.flush()
    }

    /**
     * True when the current role allows video or audio that the peer lacks; a null peer counts as
     * lacking both.
     */
    private fun isFetchingLocalTracksNeeded(peer: HMSLocalPeer?): Boolean {
        val role = store.role
        val isVideoPublishingRequired =
            role?.publishParams?.allowed?.contains("video") == true
        if (isVideoPublishingRequired && (peer?.videoTrack == null)) return true

        val isAudioPublishingRequired =
            role?.publishParams?.allowed?.contains("audio") == true
        if (isAudioPublishingRequired && (peer?.audioTrack == null)) return true

        return false
    }

    @Throws(HMSException::class)
    private suspend fun applyRoleSettings(role: HMSRole) {
        // It utilizes the settings of the new role and applies them to the existing
        // local tracks.
        val tag = "OnPolicyChangeManager"
        HMSLogger.d(tag, "applyRoleSettings with role = $role")
        val peer = store.localPeer
        // The role is recorded on the peer before anything else, so it holds even when neither
        // kind of settings can be applied.
        peer?.hmsRole = role

        if (peer == null) {
            HMSLogger.e(tag, "Local Peer is null")
            return
        }

        // Missing params or a missing track is only logged; the other kind is still processed.
        val videoPublishParamsFromNewRole = role.publishParams?.video
        if (videoPublishParamsFromNewRole == null) {
            HMSLogger.e(tag, "Publish Params or Video params is null")
        } else {
            val videoTrackOfLocalPeer = peer.videoTrack
            if (videoTrackOfLocalPeer == null) {
                HMSLogger.e(tag, "Video Track of Local Peer is null")
            } else {
                // The track's current settings are copied and only bitrate, frame rate, resolution
                // and simulcast are replaced; simulcast is on only when the feature flag is
                // enabled.
                val trackSettings = videoTrackOfLocalPeer.settings.builder()
                    .maxBitrate(videoPublishParamsFromNewRole.bitRate)
                    .maxFrameRate(videoPublishParamsFromNewRole.frameRate)
                    .resolution(
                        HMSVideoResolution(
                            videoPublishParamsFromNewRole.width,
                            videoPublishParamsFromNewRole.height
                        )
                    )
                    .simulcast(
                        store.featureFlags?.isFeatureEnabled(Features.SIMULCAST) == true,
                        role.publishParams?.simulcast?.video,
                        role.publishParams?.simulcast?.screen
                    )
                    .build()
                videoTrackOfLocalPeer.setSettings(trackSettings)
            }
        }

        val audioPublishParamsFromNewRole = role.publishParams?.audio
        if (audioPublishParamsFromNewRole == null) {
            HMSLogger.e(tag, "Publish Params or Audio params is null")
        } else {
            val audioTrackOfLocalPeer = peer.audioTrack
            if (audioTrackOfLocalPeer == null) {
                HMSLogger.e(tag, "Audio Track of Local Peer is null")
            } else {
                // Audio takes only the new bitrate.
                val trackSettings = audioTrackOfLocalPeer.settings.builder()
                    .maxBitrate(audioPublishParamsFromNewRole.bitRate)
                    .build()
                audioTrackOfLocalPeer.setSettings(trackSettings)
            }
        }
    }

    /**
     * Notifies the preview listener once per preview with the room and the local peer's tracks.
     */
    private fun sendPreviewListnerUpdate(peer: HMSLocalPeer?) {

        val previewListener = hmsPreviewListener
        val room = store._room

        // onPreview gets every track of the local peer, then the preview performance event fires;
        // a missing listener, room or peer is only logged.
        if (previewListener != null && room != null && peer != null) {
            if (!isPreviewListenerCalled) {
                previewListener.onPreview(room, peer.getAllTracks())
                isPreviewListenerCalled = true
                performanceMeasurement.firePreviewPerformanceMeasurementEvent(true)
            }
        } else {
            HMSLogger.e(TAG, "onRoleChangeHandled() :: hmsPreviewListener is null")
        }
    }

    /**
     * Selects the given audio output device if the app is not using its own
     * Instance of audio manager.
     *
     * @param audioDevice desired audio device for output audio
     */
    fun switchAudioMode(audioDevice: HMSAudioManager.AudioDevice) {
        // unmute all remote audio
        store.muteAllRemoteTracks(false)
        // Remote audio is unmuted regardless; device selection happens only when the internal
        // audio manager is explicitly enabled.
        if (hmsTrackSettings.audioSettings?.disableInternalAudioManager == false) {
            hmsAudioManager.selectAudioDevice(audioDevice)
        }
    }

    fun setAudioDeviceChangeListener(
        audioManagerDeviceChangeListener: HMSAudioManager.AudioManagerDeviceChangeListener,
    ) {
        this.audioManagerDeviceChangeListener = audioManagerDeviceChangeListener
    }

    fun getAudioOutputRouteType(): HMSAudioManager.AudioDevice {
        // With the internal manager disabled no device is tracked here, so AUTOMATIC is reported.
        return if (hmsTrackSettings.audioSettings?.disableInternalAudioManager == true) {
            HMSAudioManager.AudioDevice.AUTOMATIC
        } else {
            hmsAudioManager.selectedAudioDevice
        }
    }

    /**
     * Get available Audio Devices
     *
     * @return list of available Audio Devices
     */
    fun getAvailableAudioDevicesList(): List<HMSAudioManager.AudioDevice> {
        return if (hmsTrackSettings.audioSettings?.disableInternalAudioManager == true) {
            // Empty list as internal manager is disabled
            emptyList()
        } else {
            hmsAudioManager.audioDevices.toList()
        }
    }

    /**
     * Notifies the update listener that the room was joined.
     */
    private fun sendJoinNotification() {
        // Skipped when the store has no room.
        val room = store._room
        if (room != null) {
            hmsUpdateListener?.onJoin(room)
        }
    }

    /**
     * Drops the collected preview tracks and asks the transport to remove tracks from its stream.
     */
    fun cancelRolePreview() {
        previewForRoleTracks.clear()
        transportLayer.removeTrackFromStream()
    }

    /**
     * Starts the preview for the given config; errors are reported to [listener].
     */
    suspend fun preview(config: HMSConfig, listener: HMSPreviewListener) {
        // Runs on Main; errorListener becomes this preview listener only when no join has
        // happened.
        withContext(Dispatchers.Main) {
            if (!hasJoined) {
                errorListener = listener
            }
            isQalink.updateIsQaLink(config)
            performanceMeasurement.startPreview()
            // An already open socket fails the call with PreviewAlreadyStarted; only the QA link
            // update and the preview timer start above have run.
            if (transportLayer.isSocketConnectionOpen()) {
                val error =
                    ErrorFactory.WebsocketMethodErrors.PreviewAlreadyStarted(
                        ErrorFactory.Action.PREVIEW,
                    )
                listener.onError(error)
                return@withContext
            }
            // Reset so this preview's onPreview is sent.
            isPreviewListenerCalled = false
            store.initWithConfig(config)
            val localPeer = store.localPeer
            transportLayer.updateAnalyticsParams(
                config.authtoken,
                null,
                localPeer,
                store._room,
            )
            // The connection runs in HMSCoroutineScope's context, and preview suspends until it
            // completes.
            withContext(HMSCoroutineScope.coroutineContext) {
                previewConnect(
                    scope = this,
                    peer = localPeer,
                    listener = listener,
                    config = config,
                )
            }
        }
    }

    /**
     * Intialize join sequence after `AuthToken` has been fetched
     *
     * The `SDK` will try to set the streaming information on the tracks, which are part of `HMSConfig`
     * once streaming information has been set successfully, the caller will recieve a call on`on Join`
     * event of `HMSUpateListener`
     *
     *      val hmsConfig = HMSConfig(
     *          authToken = "TEST_TOKEN",
     *          username = "TEST NAME"
     *      )
     *
     *      hmsSDK?.join(config = hmsConfig, listener = object : HMSUpdateListener {
     *         override fun onJoin(room: HMSRoom) {
     *              // updates when the sdk has joined the room
     *          }
     *          ...
     *      })
     *
     *
     * @param config the HMSConfig object that contains information of username, token and other configurations required to join call
     * @param listener the listener to recieve all callbacks from the `SDK`
     */
    suspend fun join(config: HMSConfig, listener: HMSUpdateListener) {
        withContext(Dispatchers.Main) {
            // A second join is refused through the listener, changing no state.
            if (hasJoined) {
                val error =
                    ErrorFactory.WebsocketMethodErrors.AlreadyJoined(
                        ErrorFactory.Action.JOIN,
                    )
                listener.onError(error)
                return@withContext
            }
            isQalink.updateIsQaLink(config)

            performanceMeasurement.start(EVENT_TYPE.JOIN_CALL)
            // Stored for the deferred join in onPolicyChangeHandled.
            hmsConfig = config

            // Preview cleanup
            lowSpeedDuringPreviewEarlyWarning?.cancel()
            previewSpeedTestUseCase.close()

            errorListener = listener
            hmsUpdateListener = listener

            val alreadyPreviewing = store.localPeer
            // Taken from the peer present before initWithConfig runs. Example: previewed as A and
            // joining as B gives true; no preview gives false.
            val nameChanged = alreadyPreviewing != null && alreadyPreviewing.name != config.userName

            try {
                store.initWithConfig(config)
                // The session store and interactivity center are created once and reused on later
                // joins; their functions reach the transport through reference objects.
                if (store.hmsSessionStore == null) {
                    store.hmsSessionStore = (
                        HmsSessionStore(
                            changeSessionStore = JoinChangeSessionMetadataReference(transportLayer)::invoke,
                            getSessionStoreData = JoinGetSessionMetadataReference(transportLayer)::invoke,
                            addKeyChangeListener = JoinSetMetadataListenerReference(transportLayer)::invoke,
                        )
                    )
                }
                createHmsInteractivityCenterIfNeeded()
            } catch (e: HMSException) {
                // A failure here ends the join timer as failed and reports the error; no
                // connection is attempted.
                performanceMeasurement.end(EVENT_TYPE.JOIN_CALL).fireJoinPerformanceMeasurementEvent(false)
                return@withContext listener.onError(e)
            }

            val localPeer = store.localPeer
            if (localPeer != null) {
                // The connection runs in HMSCoroutineScope's context; the analytics update below
                // runs after it returns, and also when the local peer is null.
                withContext(HMSCoroutineScope.coroutineContext) {
                    joinAfterConnect(
                        config = config,
                        hmsLocalPeer = localPeer,
                        peer = localPeer,
                        hasNameChanged = nameChanged,
                    )
                }
            } else {
                HMSLogger.e(TAG, "Local Peer is null")
            }
            transportLayer.updateAnalyticsParams(
                config.authtoken,
                null,
                localPeer,
                store._room,
            )
        }
    }

    private fun createHmsInteractivityCenterIfNeeded() {
        // Created once; each function reaches the transport through its reference object, except
        // the question fetch, which uses safeGetAllPollQuestions, and getTransportState, which
        // reads transportState on each call.
        if (store.hmsInteractivityCenter == null) {
            store.hmsInteractivityCenter = (
                HmsInteractivityCenter(
                    pollCreate = CreatePollReference(transportLayer)::invoke,
                    addQuestion = CreateQuestionReference(transportLayer)::invoke,
                    startPoll = PollStartReference(transportLayer)::invoke,
                    stopPoll = PollStopReference(transportLayer)::invoke,
                    sendAnswers = PollAddResponseReference(transportLayer)::invoke,
                    getResponsesInternal = PollGetResponsesReference(transportLayer)::invoke,
                    getPollResults = PollGetResultsReference(transportLayer)::invoke,
                    getLeaderboard = PollGetLeaderboardReference(transportLayer)::invoke,
                    getAllPollQuestions = ::safeGetAllPollQuestions,
                    pollGetList = PollGetListReference(transportLayer)::invoke,
                    getTransportState = { transportState },
                    sdkStore = store,
                )
            )
        }
    }

    /**
     * Feature flags are stored before the stats config is built, because
     * setPublishSubscriberStatsConfig reads them back from the store.
     */
    internal fun updateConfig() {

        transportLayer.updateAnalyticsParams(
            endpoint = initConfig?.endpoint,
        )

        store.setFeatureFlags(initConfig?.serverConfiguration?.enabledFlags)
        initConfig?.run {
            setPublishSubscriberStatsConfig(this)
        }
    }

    /**
     * A flag missing from the store counts as disabled; the server's stats values are forwarded as
     * they are, null included.
     */
    private fun setPublishSubscriberStatsConfig(config: InitConfig) {
        val publishFFEnable = store.featureFlags?.isFeatureEnabled(Features.PUBLISH_STATS) ?: false
        val publishEnable = config.serverConfiguration?.publishStats
        val subscriberFFEnable = store.featureFlags?.isFeatureEnabled(Features.SUBSCRIBER_STATS) ?: false
        val subscriberEnable = config.serverConfiguration?.subscribeStats
        webrtcStatsMonitor.setPublishSubscriberStatsConfig(publishFFEnable, publishEnable, subscriberFFEnable, subscriberEnable)
    }

    /**
     * Example: with nonWebRTCDisableOffer false the answer is true; with it true and no local peer
     * the answer is false.
     */
    internal fun shouldJoinAsWebrtcPeer(): Boolean {
        if (nonWebRTCDisableOffer) {
            return store.localPeer?.isWebrtcPeer() ?: false
        }
        return true
    }

    /**
     * Starts the internal manager once, and only when audioSettings exists with internal
     * management enabled; its errors go to the update listener.
     */
    private fun startAudioManager() {
        if (!hmsAudioManager.isStarted()) {
            // check whether use input given AudioManager or use sdk's internal audio manager
            if (hmsTrackSettings.audioSettings?.disableInternalAudioManager != false) {
                return
            }

            hmsAudioManager.start(object : IErrorListener {
                override fun onError(error: HMSException) {
                    hmsUpdateListener?.onError(error)
                }
            }, object : HMSAudioManager.AudioManagerDeviceChangeListener {
                override fun onAudioDeviceChanged(
                    audioDevice: HMSAudioManager.AudioDevice?,
                    audioManagerDevices: Set<HMSAudioManager.AudioDevice>,
                ) {
                    HMSLogger.d(
                        TAG,
                        "onAudioManagerDevicesChanged: $audioManagerDevices, selected: $audioDevice",
                    )
                    // Device changes are handled on Main through OnAudioDeviceChangedCoroutine.
                    HMSCoroutineScope.launch(Dispatchers.Main) {
                        OnAudioDeviceChangedCoroutine(
                            sdkDelegate = this@SDKDelegate,
                            selectedAudioDevice = audioDevice,
                            availableAudioDevices = audioManagerDevices,
                        ).invoke()
                    }
                }

                override fun onError(e: HMSException?) {
                    HMSLogger.d(
                        TAG,
                        "onAudioManagerDeviceChange: Error ${e?.description}",
                    )
                }
            })
        }
    }

    /**
     * Marks the join done, starts both stats use cases, drops the preview listener so later
     * updates reach only the update listener, hands over the session store and starts phone-call
     * muting.
     */
    internal fun onJoinSuccess() {
        hasJoined = true
        networkObserverUseCase.startNetworkObserver()
        rtcStatsObserverUseCase.startStatsObserver()

        hmsPreviewListener = null
        store.hmsSessionStore?.let { hmsUpdateListener?.onSessionStoreAvailable(it) }

        // Phone calls act as a mute trigger unless internal audio management is disabled or not configured
        if(!(hmsTrackSettings.audioSettings?.disableInternalAudioManager ?: true)){
            // The previous collection is cancelled so repeated joins keep one; the new one runs on
            // a fresh Default scope and emits through fireUpdates.
            phoneCallMuteJob?.cancel()
            phoneCallMuteJob = muteOnPhoneCalManager.onPhoneCallManager(::fireUpdates)
                .launchIn(CoroutineScope(Dispatchers.Default))
        }

    }

    /**
     * Reports the failed join timing and the error, then clears the join flag and the store's
     * room.
     */
    internal suspend fun onJoinError(e: HMSException) {
        hasJoined = false
        performanceMeasurement.end(EVENT_TYPE.JOIN_CALL).fireJoinPerformanceMeasurementEvent(false)
        hmsUpdateListener?.onError(e)
        store._room = null
    }

    fun bulkRoleChangeRequest(
        ofRoles: List<HMSRole>,
        toRole: HMSRole,
        force: Boolean,
        hmsActionResultListener: HMSActionResultListener
    ){
        // Runs on HMSCoroutineScope; an HMSException from the transport goes to the listener.
        HMSCoroutineScope.launch {
            try {
                transportLayer.bulkRoleChangeRequest(ofRoles, toRole, force, hmsActionResultListener)
                hmsActionResultListener.onSuccess()
            }catch (e: HMSException) {
                hmsActionResultListener.onError(e)
            }
        }
    }

    fun roleChangeRequest(
        forPeer: HMSPeer,
        toRole: HMSRole,
        force: Boolean,
        hmsActionResultListener: HMSActionResultListener
    ) {
        HMSCoroutineScope.launch {
            // RoleChangeRequestCoroutine carries out the request and reports to the listener.
            RoleChangeRequestCoroutine(forPeer, this@SDKDelegate, toRole, force, hmsActionResultListener).invoke()
        }
    }

    fun roleChangeAccept(
        hmsRoleChangeRequest: HMSRoleChangeRequest,
        hmsActionResultListener: HMSActionResultListener
    ) {
        val toRole = hmsRoleChangeRequest.suggestedRole.name
        val existingRole = store.role?.name
        // Roles are compared by name; asking for the current role is only logged and calls no
        // listener.
        if(toRole != existingRole){
            HMSCoroutineScope.launch {
                try {
                    transportLayer.roleChangeAccept(hmsRoleChangeRequest.token, toRole, hmsRoleChangeRequest.requestedBy)
                    hmsActionResultListener.onSuccess()
                }catch (e: HMSException) {
                    hmsActionResultListener.onError(e)
                }
            }
        }else {
            HMSLogger.e("SDKDelegate", "Cannot change Role to exisiting role")
        }
    }

    internal suspend fun publishLocalTracks(peer: HMSLocalPeer) {
        // Only a peer that joins over WebRTC publishes its tracks
        if(!shouldJoinAsWebrtcPeer()) return
        // transport layer publish
        try {
            // Only tracks the transport returns are announced, so a track it left out gets no
            // TRACK_ADDED.
            val publishedTracks = transportLayer.publish(peer.getAllTracks())

            // Announce each published track of the local peer.
            fireUpdates(publishedTracks.map {
                SDKUpdate.Track(HMSTrackUpdate.TRACK_ADDED, it, peer)
            })
        }catch (e: HMSException){
            // With no errorListener the failure is only logged.
            errorListener?.onError(e) ?: HMSLogger.e(
                "SDKDelegate",
                "onPeerListNotificationHandled() :: Local Peer is null"
            )
        }
    }

    private suspend fun publishScreenShareTrack(track: HMSTrack, listener: HMSActionResultListener) {
        try {
            // isScreenShared and the auxiliary track are set only after the transport accepted the
            // track.
            transportLayer.publishScreenshare(track)
            isScreenShared = true

            store.localPeer?.let {
                it.auxiliaryTracks.add(track)
                fireUpdates(arrayListOf(SDKUpdate.Track(HMSTrackUpdate.TRACK_ADDED, track, it)))
            }

            listener.onSuccess()
        } catch (ex: HMSException) {
            listener.onError(ex)
        }
    }

    /**
     * Enters HMSCoroutineScope's context and then Main, so the teardown action runs on Main while
     * the caller suspends.
     */
    internal suspend fun tearDownSDKDelegate(): Unit = withContext(HMSCoroutineScope.coroutineContext){
        withContext(Dispatchers.Main){
            TearDownSDKDelegateAction(this@SDKDelegate).invoke()
        }
    }

    /**
     * Stops any ongoing screen or audio share, publishes the final stats and leaves the meeting.
     * [notifyServer] tells whether the server is informed about the leave.
     */
    suspend fun leave(notifyServer: Boolean = true) {
        // Share stops are attempted with failures ignored; stats are force-published before the
        // meeting is left, while the transport is still in place.
        withContext(HMSCoroutineScope.coroutineContext) {
            if (isScreenShared) {
                runCatching { stopScreenShareSuspend() }
            }
            if (isAudioShared) {
                runCatching { stopAudioShareSuspend() }
            }
            webrtcStatsMonitor.forcePublishStats()
            leaveMeeting(notifyServer)
        }
    }

    private suspend fun leaveMeeting(notifyServer: Boolean) {
        // Session-bound background work stops before the transport leaves; offline analytics,
        // teardown and stream cleanup follow, with logging closed last.
        lowSpeedDuringPreviewEarlyWarning?.cancel()
        phoneCallMuteJob?.cancel()
        phoneCallMuteJob = null
        previewSpeedTestUseCase.close()
        store.hmsInteractivityCenter?.close()
        transportLayer.leave(notifyServer)
        offlineAnalyticsPeerInfo.leave()
        tearDownSDKDelegate()
        HMSStreamFactory.clean()
        LogUtils.closeLogging()
    }

    fun addPlugin(plugin: HMSVideoPlugin, resultListener: HMSActionResultListener, targetFps: Int) {
        try {
            // The local video track's input resolution and fps; without a track an error reaches
            // the listener.
            val currentVideoDimensions = store.localPeer?.videoTrack?.getInputResolutionAndFps()
                ?: throw ErrorFactory.TracksErrors.GenericTrack(
                    action = ErrorFactory.Action.TRACK,
                    message = "addPlugin :: Local video track is not available"
                )
            // Example: 1280x720 at 30 fps gives 10, so a target of 30 uses 10; a target of 8 stays
            // 8, since 10 is not below it.
            val setPluginFps = setPluginFpsBasedOnResolution(currentVideoDimensions)
            // the resolution based frame rate is used only when it is positive and below the requested one
            if(setPluginFps in 1..<targetFps)
                HMSStreamFactory.addPlugin(plugin, resultListener, currentVideoDimensions.second, setPluginFps, transportLayer.analyticsEventsService)
            else
                HMSStreamFactory.addPlugin(plugin, resultListener, currentVideoDimensions.second, targetFps, transportLayer.analyticsEventsService)
        } catch (error: HMSException) {
            HMSLogger.e("SDKDelegate", "addPlugin :: Cannot add virtual background plugin")
            resultListener.onError(error)
        }
    }

    fun removePlugin(plugin: HMSVideoPlugin, resultListener: HMSActionResultListener) {
        try {
            HMSStreamFactory.removePlugin(plugin)
            resultListener.onSuccess()
        } catch (error : HMSException) {
            HMSLogger.e("SDKDelegate", "removePlugin :: Cannot remove virtual background plugin")
            resultListener.onError(error)
        }
    }

    @Throws(HMSException::class)
    fun getPlugins(): ArrayList<HMSVideoPlugin> {
        // A null from the stream factory becomes an empty list.
        return HMSStreamFactory.getPlugins() ?: ArrayList()
    }

    /**
     * Derives a plugin frame rate from the camera's: half for heights up to 360, a third above.
     * Example: 640x360 at 30 gives 15; 1280x720 at 24 gives 8. A zero width or height gives 0,
     * which makes addPlugin use the target.
     */
    private fun setPluginFpsBasedOnResolution(currentVideoDimensions: Pair<Size, Int>): Int {
        var profileFps = 0
        if (currentVideoDimensions.first.width > 0 && currentVideoDimensions.first.height > 0) {
            profileFps = if (currentVideoDimensions.first.height <= 360) {
                //half of the frame rate
                currentVideoDimensions.second / 2
            } else {
                //one third of the frame rate
                currentVideoDimensions.second / 3
            }
        }
        return profileFps
    }

    fun sendMessage(
        type: String,
        message: String,
        hmsMessageResultListener: HMSMessageResultListener,
    ) {
        // Without a local peer the listener gets CannotSendMessage; serverReceiveTime is filled
        // from the local clock.
        val localPeer = store.localPeer
        if (localPeer == null) {
            hmsMessageResultListener.onError(ErrorFactory.GenericErrors.CannotSendMessage())
            return
        }
        // No recipient is set, unlike the peer and role variants below.
        send(
            HMSMessage(
                message = message,
                type = type,
                sender = localPeer,
                serverReceiveTime = System.currentTimeMillis(),
            ),
            hmsMessageResultListener,
        )
    }

    fun sendMessage(
        type: String,
        message: String,
        peerTo: HMSPeer,
        hmsMessageResultListener: HMSMessageResultListener,
    ) {
        val localPeer = store.localPeer
        if (localPeer == null) {
            hmsMessageResultListener.onError(ErrorFactory.GenericErrors.CannotSendMessage())
            return
        }
        // Addressed to one peer with the PEER recipient type.
        send(
            HMSMessage(
                message = message,
                type = type,
                sender = localPeer,
                serverReceiveTime = System.currentTimeMillis(),
                recipient = HMSMessageRecipient(recipientPeer = peerTo, recipientType = HMSMessageRecipientType.PEER),
            ),
            hmsMessageResultListener,
        )
    }

    fun sendMessage(
        type: String,
        message: String,
        rolesTo: List<HMSRole>,
        hmsMessageResultListener: HMSMessageResultListener,
    ) {
        val localPeer = store.localPeer
        if (localPeer == null) {
            hmsMessageResultListener.onError(ErrorFactory.GenericErrors.CannotSendMessage())
            return
        }
        // Addressed to the given roles with the ROLES recipient type.
        send(
            HMSMessage(
                message = message,
                type = type,
                sender = localPeer,
                serverReceiveTime = System.currentTimeMillis(),
                recipient = HMSMessageRecipient(recipientRoles = rolesTo, recipientType = HMSMessageRecipientType.ROLES),
            ),
            hmsMessageResultListener,
        )
    }

    fun send(
        hmsMessage: HMSMessage,
        hmsMessageResultListener: HMSMessageResultListener
    ) {
        HMSCoroutineScope.launch {
                // SendMessageCoroutine sends the message and reports to the listener.
                SendMessageCoroutine(hmsMessage, this@SDKDelegate, hmsMessageResultListener).invoke()
        }
    }

    fun removePeer(
        peer: HMSRemotePeer,
        reason: String,
        hmsActionResultListener: HMSActionResultListener
    ) {
        HMSCoroutineScope.launch {
            try {
                // Only the peer's ID and the reason go to the transport; the store is not changed
                // here.
                transportLayer.removePeerRequest(peer.peerID, reason)
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    fun endRoom(reason : String, lock : Boolean,hmsActionResultListener: HMSActionResultListener) {
        HMSCoroutineScope.launch {
            try {
                // The local side leaves only when the server returns true, and success is sent
                // after that leave finishes; a false response calls no listener.
                val response = transportLayer.endRoom(reason, lock)
                if(response) {
                    leave()
                    hmsActionResultListener.onSuccess()
                }
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }

    }


     fun changeTrackState(
        hmsTrack: HMSTrack,
        mute: Boolean,
        hmsActionResultListener: HMSActionResultListener
    ) {
        HMSCoroutineScope.launch {
            try {
                // Nothing is done when no peer owns the track
                val peerID = store.getPeerByTrackId(hmsTrack.trackId)?.peerID ?: return@launch
                // The owning peer's ID comes from the store by track ID and goes with the request.
                transportLayer
                    .changeTrackState(hmsTrack, peerID, mute)
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    /**
     * Change the track state of every track that matches the [type] and [source]
     * to the passed [mute] value, and only for passed [roles].
     */
    fun changeTrackState(
        mute: Boolean,
        type: HMSTrackType?,
        source: String?,
        roles: List<String>?,
        hmsActionResultListener: HMSActionResultListener
    ) {
        HMSCoroutineScope.launch {
            try {
                // Null type, source or roles are passed as they are, together with the local
                // peer's ID.
                transportLayer.changeTrackState(mute, type, source, roles, store.localPeerId)
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    fun startRtmpOrRecording(
        config: HMSRecordingConfig,
        hmsActionResultListener: HMSActionResultListener
    ) {
        HMSCoroutineScope.launch {
            try {
                // Like the other request methods here, it runs on HMSCoroutineScope, sends success
                // once the transport call returns and passes any HMSException to the listener;
                // local state is untouched.
                transportLayer.startRtmpOrRecording(config)
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    fun startHLSStreaming(
        config: HMSHLSConfig?,
        hmsActionResultListener: HMSActionResultListener
    ) {
        HMSCoroutineScope.launch {
            try {
                // A null config is passed through to the transport.
                transportLayer.startHLSStreaming(config)
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    fun stopHLSStreaming(
        config: HMSHLSConfig?,
        hmsActionResultListener: HMSActionResultListener
    ) {
        HMSCoroutineScope.launch {
            try {
                transportLayer.stopHLSStreaming(config)
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    fun stopRtmpAndRecording(hmsActionResultListener: HMSActionResultListener) {
        HMSCoroutineScope.launch {
            try {
                transportLayer.stopRtmpAndRecording()
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    fun changeName(name: String, hmsActionResultListener: HMSActionResultListener) {
        HMSCoroutineScope.launch {
            try {
                // The local name changes only after the server call returns; on failure the old
                // name stays and no NAME_CHANGED is fired.
                transportLayer.changeName(name)
                store.localPeer?.let { localPeer ->
                    localPeer.name = name
                    fireUpdates(
                            listOf(
                                SDKUpdate.Peer(HMSPeerUpdate.NAME_CHANGED, localPeer)
                            )
                    )
                }
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    fun changeMetadata(metadata: String, hmsActionResultListener: HMSActionResultListener) {
        HMSCoroutineScope.launch {
            try {
                // As with the name, local metadata and METADATA_CHANGED follow only a successful
                // server call.
                transportLayer.changeMetadata(metadata)
                val localPeer = store.localPeer
                localPeer?.apply {
                    this.metadata = metadata
                    this@SDKDelegate.fireUpdates(
                        listOf(
                            SDKUpdate.Peer(
                                HMSPeerUpdate.METADATA_CHANGED,
                                this
                            )
                        )
                    )
                }
                hmsActionResultListener.onSuccess()
            } catch (e: HMSException) {
                hmsActionResultListener.onError(e)
            }
        }
    }

    fun changeLocalPeerHand(actionlistener: HMSActionResultListener, isRaised: Boolean) {
        HMSCoroutineScope.launch {
            // When the hand already has the requested state nothing happens and no listener is
            // called; a missing local peer gives null, which never equals isRaised, so the request
            // goes ahead.
            if (isRaised != store.localPeer?.isHandRaised()) {
                try {
                    if (isRaised) {
                        // Raising and lowering are membership changes in the "_handraise" group.
                        transportLayer.groupAdd(store.localPeerId, "_handraise")
                    } else {
                        transportLayer.groupRemove(store.localPeerId, "_handraise")
                    }
                    actionlistener.onSuccess()
                } catch (e: HMSException) {
                    actionlistener.onError(e)
                }
            }
        }
    }

    fun lowerRemotePeerHand(forPeer: HMSPeer, actionlistener: HMSActionResultListener) {
        HMSCoroutineScope.launch {
            try {
                // Removes the given peer from the group without first checking its state.
                transportLayer.groupRemove(forPeer.peerID, "_handraise")
                actionlistener.onSuccess()
            } catch (e: HMSException) {
                actionlistener.onError(e)
            }
        }
    }

    fun getPeerListIterator(options: PeerListIteratorOptions? = null): PeerListIterator {
        // Each call replaces the tracked iterator, and this delegate becomes its implementation
        // for the calls below.
        return PeerListIterator(options).also {
            this.peerListIterator = it
            this.peerListIterator?.iteratorImpl = this
        }
    }

    override fun findPeers(options: PeerListIteratorOptions?, listener: FindPeerListener) {
        HMSCoroutineScope.launch {
            try {
                // Missing options mean no filters and a limit of 10; the returned iterator ID is
                // written into the tracked iterator before the listener gets the result.
                transportLayer.findPeers(
                    options?.byGroupName,
                    options?.byRoleName,
                    options?.byPeerIds,
                    options?.limit ?: 10
                ).also {
                    peerListIterator?.iteratorId = it.iteratorId
                    listener.onResult(it)
                }
            } catch (e: HMSException) {
                listener.onError(e)
            }
        }
    }

    override fun peerIteratorNext(iteratorID: String, limit: Int, listener: FindPeerListener) {
        HMSCoroutineScope.launch {
            try {
                // Fetches the next page of the given server iterator; the tracked iterator is not
                // updated here.
                transportLayer.peerIteratorNext(iteratorID, limit).also {
                    listener.onResult(it)
                }
            } catch (e: HMSException) {
                listener.onError(e)
            }
        }
    }

    override fun convertToHMSPeer(peers: List<HMSNotifications.Peer>): ArrayList<HMSPeer> {
        return java.util.ArrayList<HMSPeer>().apply {
            peers.forEach { peer ->
                if (peer.peerId == store.localPeerId) {
                    store.localPeer?.let { this.add(it) }
                } else {
                    val hmsPeer = HMSRemotePeer(
                        peerID = peer.peerId,
                        customerUserID = peer.info.customerUserId,
                        name = peer.info.userName,
                        hmsRole = store.rolesMap[peer.role]!!,
                        joinedAt = peer.joinedAt
                    ).apply { this.groups = peer.groups }
                    this.add(hmsPeer)
                }
            }
        }
    }

    fun addNetworkObserver(observer: HMSNetworkObserver) {
        networkObserverUseCase.addNetworkObserver(observer)
    }

    fun addStatsObserver(observer: HMSStatsObserver) {
        rtcStatsObserverUseCase.addStatsObserver(observer)
    }

    fun removeRtcStatsObserver() {
        // Closes the stats use case that addStatsObserver feeds.
        rtcStatsObserverUseCase.close()

    }

    fun setAudioMixingMode(audioMixingMode: AudioMixingMode) {
        transportLayer.setAudioMixingMode(audioMixingMode)
    }

    fun setAudioMode(audioDevice: Int) {
        // Applied only when audioSettings exists with internal management enabled.
        if (hmsTrackSettings.audioSettings != null && !hmsTrackSettings.audioSettings!!.disableInternalAudioManager)
            hmsAudioManager.setAudioMode(audioDevice)
    }

    fun setHlsSessionMetadata(
        metadataModelList: List<HMSHLSTimedMetadata>,
        hmsActionResultListener: HMSActionResultListener
    ) {
        HMSCoroutineScope.launch {
            try {
                transportLayer.setHlsSessionMetadata(metadataModelList)
                hmsActionResultListener.onSuccess()
            } catch (ex: HMSException) {
                hmsActionResultListener.onError(ex)
            }
        }
    }

    fun getAuthTokenByRoomCode(
        tokenRequest: TokenRequest,
        options: TokenRequestOptions?,
        hmsTokenListener: HMSTokenListener
    ) {
        // The result arrives through the token listener, not a return value.
        transportLayer.getAuthTokenByRoomCode(tokenRequest, options, hmsTokenListener)
    }

    private suspend fun safeGetAllPollQuestions(pollId: String): QuestionContainer {
        // An HMSException becomes a container that carries it, so callers get a value instead of
        // an exception.
        return try {
            getAllPollQuestions(pollId)
        } catch (e: HMSException) {
            QuestionContainer(error = e)
        }
    }

    // Fetches the poll's questions page by page until the server reports the last page.
    private tailrec suspend fun getAllPollQuestions(pollId: String, startId: Int = 0, questions: List<HMSPollQuestion> = listOf()): QuestionContainer {
        Log.d("PollQuestionRec", "" + startId + ", numquestions: " + questions.size)
        // Each request starts at fromIndex; the server's last flag ends the recursion.
        val pollQuestionsGetResponse = transportLayer.pollQuestionsGet(HMSParams.PollQuestionsGet(pollId = pollId, fromIndex = startId
        ))

        Log.d("PollQuestionRec", "Interim result, num questions " + pollQuestionsGetResponse.questions.size)
        Log.d("PollQuestionRec", "Interim result, num questions " + pollQuestionsGetResponse)

        // Each returned question is copied with its options and correct answer attached and an
        // empty response list.
        val newQuestions = pollQuestionsGetResponse.questions.map { questionContainer ->
            val questionPrecursor = questionContainer.question
            questionPrecursor.copy(options = questionContainer.options, correctAnswer = questionContainer.correctAnswer, myResponses = mutableListOf())
        }

        if (!pollQuestionsGetResponse.last) {
            // The next page starts just past the highest ID seen. Example: a page holding IDs 1 to
            // 5 with last false requests fromIndex 6.
            val maxId = newQuestions.maxOf { it.questionID }
            val nextStartId = maxId + 1
            return getAllPollQuestions(pollId, startId = nextStartId, questions = questions + newQuestions)
        } else {
            // All pages are merged and sorted by questionID, so the result does not depend on the
            // order pages arrived in.
            val sortedList = (newQuestions + questions).sortedBy { it.questionID }
            Log.d("PollQuestionRec", "returning options: " + sortedList.firstOrNull()?.options + ", interim: " + newQuestions.firstOrNull()?.options)
            return QuestionContainer(questions = sortedList)
        }
    }

    val hmsInteractivityCenter: HmsInteractivityCenter
        get() {
            // Created here if join has not yet done it, so the non-null assertion below holds.
            createHmsInteractivityCenterIfNeeded()
            return store.hmsInteractivityCenter!!
        }

    /**
     * Forwards to the handler whose requestAndAwaitPermissions calls are made in previewForRole
     * and onPolicyChangeHandled.
     */
    fun setPermissionsAccepted() = permissionsHandler.setPermissionsAccepted()

    fun getLayoutConfigByToken(token: String, options: LayoutRequestOptions?, hmsLayoutConfigListener: HMSLayoutListener) {
        // The layout arrives through the listener, not a return value.
        transportLayer.getLayoutConfigByToken(
            token = token,
            options,
            hmsLayoutConfigListener = hmsLayoutConfigListener
        )
    }

}
