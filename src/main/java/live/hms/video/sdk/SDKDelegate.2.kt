package live.hms.video.sdk

import android.content.Context
import android.util.Log
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import live.hms.video.audio.BluetoothPermissionHandler
import live.hms.video.audio.HMSAudioManager
import live.hms.video.connection.degredation.StatsBundle
import live.hms.video.connection.degredation.WebRtcStatsMonitor
import live.hms.video.connection.subscribe.RemoteTrackFactory
import live.hms.video.error.HMSException
import live.hms.video.media.settings.HMSLogSettings
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.media.tracks.HMSLocalTrack
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.polls.network.HmsPollResultsManager
import live.hms.video.polls.network.HmsPollsStartManager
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
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.PerformanceMeasurement
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSAnalyticsEventLevel
import live.hms.video.sessionstore.SessionStoreUpdateManager
import live.hms.video.transport.HMSTransport
import live.hms.video.transport.ITransport
import live.hms.video.transport.ITransportObserver
import live.hms.video.transport.IsQaLink
import live.hms.video.transport.models.TransportState
import live.hms.video.utils.HMSAgentOs
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger

/**
 * Routes transport callbacks into per-event managers that update the store and return SDKUpdates
 * for the listeners.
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

    companion object

    internal var isReconnecting = false
    internal var hasJoined = false
    internal var hmsUpdateListener: HMSUpdateListener? = null
    internal var hmsPreviewListener: HMSPreviewListener? = null
    internal var errorListener: IErrorListener? = null

    internal val offlineAnalyticsPeerInfo = OfflineAnalyticsPeerInfo()
    internal val previewSpeedTestUseCase = SpeedTestUseCase()

    private val permissionsHandler by lazy {
        PermissionsHandlers(
            BluetoothPermissionHandler(hmsTrackSettings)
        )
    }

    // Deferred
    val performanceMeasurement: PerformanceMeasurement by lazy {
        PerformanceMeasurement(transportLayer.analyticsEventsService)
    }

    private val trackFactory = RemoteTrackFactory()

    private val transportObserver = object : ITransportObserver {
        override fun onNotification(message: JsonObject) {
            HMSLogger.v("SDKDelegate", "onNotification :: $message")
            // Messages without a method or params member throw here, before the unsupported check.
            val method = message["method"].asString
            val params = message["params"].asJsonObject
            val notification = HMSNotifications.from(method, params)

            /**
             * Skip the notification if it is unsupported
             * */
            if (notification is HMSNotifications.Unsupported) {
                HMSLogger.w("SDKDelegate", "Ignoring unsupported notification: $message")
                return
            }

            // The Failed check reads the state stored at the end of onStateChange, so
            // notifications are dropped from the moment a failure has been handled until the
            // transport reports another state.
            if (transportState == TransportState.Failed) {
                HMSLogger.w("SDKDelegate", "Ignoring notification as transport layer has failed & maybe in progress")
                return
            }

            HMSLogger.d("SDKDelegate", "method=$method params=$notification")
            // Each method casts the parsed notification to one type, so HMSNotifications.from must
            // return that type for the same method string, or a ClassCastException is thrown.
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
                    performanceMeasurement.end(EVENT_TYPE.POLICY_CHANGE)
                    // Policy changes are applied on a coroutine, so no updates are returned for
                    // the synchronous fireUpdates call below.
                    HMSCoroutineScope.launch {
                        policyChangeUpdates(this@SDKDelegate, notification)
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
                    // A room-state snapshot is only used before join, and it goes through the
                    // reconnect manager, which reconciles it against what the store already holds.
                    // After join it yields no updates.
                    if (!hasJoined) {
                        performanceMeasurement.end(EVENT_TYPE.ROOM_STATE)
                        reconnectPeerListManager.manage(notification as HMSNotifications.PeerList)
                    } else {
                        listOf()
                    }
                }
                "peer-list" -> {
                    // A peer-list during reconnection is reconciled against the store. Otherwise
                    // it is treated as the initial join: the local peer's join time is stamped,
                    // the join is recorded for offline analytics, the join timing ends and the
                    // join notification is sent.
                    if (isReconnecting) {
                        reconnectPeerListManager.manage(notification as HMSNotifications.PeerList)
                    } else {
                        performanceMeasurement.end(EVENT_TYPE.PEER_LIST)

                        // The side effects run inside also, so the initial peer-list updates still
                        // reach fireUpdates below.
                        initialPeerListManager.manage(notification as HMSNotifications.PeerList).also {
                            store._room?.localPeer?.apply {
                                joinedAt = System.currentTimeMillis()
                            }
                            offlineAnalyticsPeerInfo.joined()
                            performanceMeasurement.end(EVENT_TYPE.JOIN_CALL)
                            HMSCoroutineScope.launch {
                                joinUpdates(this@SDKDelegate)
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
                    HMSLogger.e(
                        "SDKDelegate",
                        "Ignoring unknown method=${message["method"].asString} received"
                    )
                    listOf()
                }
            }

            // All notification paths, including ignored ones, end in one fireUpdates call. An
            // empty list is passed for ignored ones.
            fireUpdates(updates)
        }

        override fun onTrackAdd(track: HMSTrack) {
            HMSLogger.d("SDKDelegate", "onTrackAdd received :: $track")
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
                    // Failed must arrive with an exception. A null one throws here before any
                    // cleanup is launched.
                    hmsUpdateListener?.onError(e!!)
                    hmsPreviewListener?.onError(e!!)

                    HMSCoroutineScope.launch {
                        failureCleanup(this@SDKDelegate)
                    }
                }
                TransportState.Joined -> {
                    // onReconnected is only reported when a Joined follows a Reconnecting.
                    if (isReconnecting) {
                        hmsUpdateListener?.onReconnected()
                    }
                    isReconnecting = false
                }
                TransportState.Reconnecting -> {
                    // onReconnecting is reported once per reconnection. Repeated Reconnecting
                    // states are ignored until Joined clears the flag.
                    if (isReconnecting.not()) {
                        isReconnecting = true
                        hmsUpdateListener?.onReconnecting(e!!)
                    }
                }
                else -> {}
            }
            // The new state is stored only after listeners and cleanup have been triggered, so the
            // Failed handling above sees the previous state.
            transportState = state
        }

        override fun onNonFatalError(error: HMSException) {
            errorListener?.onError(error)
        }

        override fun onStopScreenshare() {
            // The transport asks for the screenshare to stop, and the result is ignored.
            stopScreenshare(object : HMSActionResultListener {
                override fun onError(error: HMSException) {}

                override fun onSuccess() {}
            })
        }

        override fun onStopAudioshare() {
            // The transport asks for the audioshare to stop, and the result is ignored.
            stopAudioshare(object : HMSActionResultListener {
                override fun onError(error: HMSException) {}

                override fun onSuccess() {}
            })
        }

        override fun onTrackMuteChange(localTrack: HMSLocalTrack) {
            // trackMuteUpdate can return null, in which case nothing is fired.
            val update = SDKUpdate.trackMuteUpdate(localTrack, store)
            if (update != null) {
                fireUpdates(listOf(update))
            }
        }
    }

    private val isQalink = IsQaLink()

    // Deferred
    val transportLayer: ITransport by lazy {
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
     * Written only by onStateChange and read to drop notifications after a failure.
     */
    internal var transportState: TransportState = TransportState.Disconnected

    /**
     * Created on first use. Reading it also builds the transport, through the analytics service.
     */
    val hmsAudioManager: HMSAudioManager by lazy {
        HMSAudioManager(
            applicationContext,
            transportLayer.analyticsEventsService,
            hmsTrackSettings.audioSettings
        )
    }

    internal val activeSpeakerManager = ActiveSpeakerManager(store)
    private val broadcastManager = BroadcastManager(store)
    private val onPeerJoinManager = OnPeerJoinManager(store)
    private val onPeerLeaveManager = OnPeerLeaveManager(store)
    internal val onPolicyChangeManager = OnPolicyChangeManager(this.store, this.offlineAnalyticsPeerInfo)
    private val onRoleChangeRequestManager = OnRoleChangeRequestManager(store)
    /**
     * Property initializers run in declaration order, so each manager passed into another must be
     * declared above it. A manager declared below would be passed as null.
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
     * Poll start uses this method reference to fetch the poll's questions when a poll begins.
     */
    private val hmsPollsStartManager = HmsPollsStartManager(store, this::safeGetAllPollQuestions)
    private val hmsPollStopManager = HmsPollsStopManager(store)
    private val hmsPollResultsManager = HmsPollResultsManager(store)
    private val roomInfoManager = RoomInfoManager(store)
    private val sessionInfoManager = SessionInfoManager(store)
    /**
     * The peer-list managers reuse the per-event managers, so a peer list is applied with the same
     * store updates as individual join, leave and track events.
     */
    private val initialPeerListManager = InitialPeerListManager(store, onTrackAddManager, onPeerJoinManager)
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
     * This initializer is not lazy and reads transportLayer, so building this class also builds
     * the transport and its observer.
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
    internal val rtcStatsObserverUseCase =
        RtcStatsObserverUseCase(
            statsFlow,
            store,
            { this@SDKDelegate.hasJoined }
        )

    /**
     * Built on first use. This also creates the audio manager and the audio-focus flow that the
     * phone-call muting reacts to.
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
     * Created on first use and holds local tracks created for a preview role.
     */
    private val previewForRoleTracks by lazy { mutableListOf<HMSLocalTrack>() }
}
