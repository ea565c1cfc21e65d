package live.hms.video.sdk

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.hms.video.audio.HMSAudioManager
import live.hms.video.connection.degredation.WebRtcStatsMonitor
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.interactivity.HmsInteractivityCenter
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.featureflags.Features
import live.hms.video.sdk.models.EVENT_TYPE
import live.hms.video.sdk.models.HMSConfig
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sessionstore.HmsSessionStore
import live.hms.video.signal.init.InitConfig
import live.hms.video.transport.IsQaLink
import live.hms.video.transport.models.TransportState
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger

// This file shows part 6 of 11 of the SDKDelegate class. It holds the preview and join
// flows, the interactivity center setup, the audio manager hookup and some config helpers.
// Members used here that are declared in other parts:
// fun getPerformanceMeasurement(): PerformanceMeasurement
// fun getTransportLayer(): ITransport
// fun getHmsAudioManager(): HMSAudioManager
// private suspend fun safeGetAllPollQuestions(s: String): QuestionContainer
class SDKDelegate(
    private val hmsTrackSettings: HMSTrackSettings,
    internal val store: SDKStore,
    internal val previewSpeedTestUseCase: SpeedTestUseCase,
    private val isQalink: IsQaLink,
    private val webrtcStatsMonitor: WebRtcStatsMonitor,
) : IPeerListIterator {

    internal var audioManagerDeviceChangeListener: HMSAudioManager.AudioManagerDeviceChangeListener? = null
    internal var errorListener: IErrorListener? = null
    internal var hasJoined = false
    lateinit var hmsConfig: HMSConfig
    internal var hmsPreviewListener: HMSPreviewListener? = null
    internal var hmsUpdateListener: HMSUpdateListener? = null
    internal var initConfig: InitConfig? = null
    internal var isPreviewListenerCalled = false
    internal var lowSpeedDuringPreviewEarlyWarning: Deferred<Unit>? = null
    internal var nonWebRTCDisableOffer = false
    internal var transportState: TransportState? = null

    internal val previewForRoleTracks: MutableList<HMSTrack> by lazy { mutableListOf() }

    /**
     * Notifies the preview listener once per preview with the room and the local peer's tracks.
     */
    private fun sendPreviewListnerUpdate(peer: HMSLocalPeer?) {

        val previewListener = hmsPreviewListener
        val room = store.get_room()

        if (previewListener != null && room != null && peer != null) {
            // Guards against repeated callbacks; the flag is cleared only when a new preview
            // starts.
            if (!isPreviewListenerCalled) {
                previewListener.onPreview(room, peer.allTracks)
                isPreviewListenerCalled = true
                performanceMeasurement.firePreviewPerformanceMeasurementEvent(true)
            }
        } else {
            // If the listener, room or peer is null, this only logs and onPreview is not sent.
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
        // Remote audio is unmuted even when the internal manager is disabled; the device is
        // selected only when the flag is explicitly false.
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
        // Only an explicit true returns AUTOMATIC; null settings still read selectedAudioDevice
        // from the manager.
        val audioOutputType = if (hmsTrackSettings.audioSettings?.disableInternalAudioManager == true) {
            HMSAudioManager.AudioDevice.AUTOMATIC
        } else {
            hmsAudioManager.selectedAudioDevice
        }

        return audioOutputType
    }

    /**
     * Get available Audio Devices
     *
     * @return list of available Audio Devices
     */
    fun getAvailableAudioDevicesList(): List<HMSAudioManager.AudioDevice> {
        val availableDevices = if (hmsTrackSettings.audioSettings?.disableInternalAudioManager == true) {
            // Empty list as internal manager is disabled
            emptyList()
        } else {
            hmsAudioManager.audioDevices.toList()
        }

        return availableDevices
    }

    /**
     * Notifies the update listener that the room was joined.
     */
    private fun sendJoinNotification() {
        val room = store.get_room()
        if (room != null) {
            hmsUpdateListener?.onJoin(room)
        }
    }

    fun cancelRolePreview() {
        // Clears the role-preview tracks before the transport removes the tracks from its stream.
        previewForRoleTracks.clear()
        transportLayer.removeTrackFromStream()
    }

    /**
     * Starts the preview for the given config; errors are reported to [listener].
     */
    suspend fun preview(config: HMSConfig, listener: HMSPreviewListener) {
        withContext(Dispatchers.Main) {
            // Once joined, errors stay with the update listener instead of moving to the preview
            // listener.
            if (!hasJoined) {
                errorListener = listener
            }
            isQalink.updateIsQaLink(config)
            performanceMeasurement.startPreview()
            // An open socket is reported as PreviewAlreadyStarted, and the return leaves the store
            // and the onPreview flag of the running session untouched.
            if (transportLayer.isSocketConnectionOpen()) {
                val error =
                    ErrorFactory.WebsocketMethodErrors.PreviewAlreadyStarted(
                        ErrorFactory.Action.PREVIEW,
                    )
                listener.onError(error)
                return@withContext
            }
            // Reset so this preview fires onPreview exactly once.
            isPreviewListenerCalled = false
            store.initWithConfig(config)
            val localPeer = store.getLocalPeer()
            transportLayer.updateAnalyticsParams(
                config.authtoken,
                null,
                localPeer,
                store.get_room(),
            )
            // The outer call still suspends until the local peer setup on the SDK scope finishes.
            withContext(HMSCoroutineScope.coroutineContext) {
                previewLocalPeerSetup(
                    localPeer = localPeer,
                    sdk = this@SDKDelegate,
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
            // A second join is rejected without touching the listeners or the config.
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
            hmsConfig = config

            // Preview cleanup
            lowSpeedDuringPreviewEarlyWarning?.cancel()
            previewSpeedTestUseCase.close()

            errorListener = listener
            hmsUpdateListener = listener

            // Read before initWithConfig, so nameChanged is true only when a peer already existed
            // and its name differs from config.userName.
            val alreadyPreviewing = store.getLocalPeer()
            val nameChanged = alreadyPreviewing != null && alreadyPreviewing.name != config.userName

            try {
                store.initWithConfig(config)
                // The session store is built once and kept for later joins.
                if (store.getHmsSessionStore() == null) {
                    store.setHmsSessionStore(
                        HmsSessionStore(
                            room = sessionStoreRoomCallback(transportLayer),
                            peers = sessionStorePeersCallback(transportLayer),
                            localPeer = sessionStoreLocalPeerCallback(transportLayer),
                        ),
                    )
                }
                createHmsInteractivityCenterIfNeeded()
            } catch (e: HMSException) {
                performanceMeasurement.end(EVENT_TYPE.JOIN_CALL).fireJoinPerformanceMeasurementEvent(false)
                return@withContext listener.onError(e)
            }

            val localPeer = store.getLocalPeer()
            if (localPeer != null) {
                withContext(HMSCoroutineScope.coroutineContext) {
                    joinLocalPeerSetup(
                        sdk = this@SDKDelegate,
                        config = config,
                        alreadyPreviewing = localPeer,
                        localPeer = localPeer,
                        nameChanged = nameChanged,
                    )
                }
            } else {
                // With no local peer the join only logs; no onJoin and no error reach the
                // listener.
                HMSLogger.e(TAG, "Local Peer is null")
            }
            // Runs after the setup completes, and also when the local peer is null.
            transportLayer.updateAnalyticsParams(
                config.authtoken,
                null,
                localPeer,
                store.get_room(),
            )
        }
    }

    private fun createHmsInteractivityCenterIfNeeded() {
        // Created once; later calls keep the existing center.
        if (store.getHmsInteractivityCenter() == null) {
            store.setHmsInteractivityCenter(
                HmsInteractivityCenter(
                    room = interactivityRoomCallback(transportLayer),
                    peers = interactivityPeersCallback(transportLayer),
                    localPeer = interactivityLocalPeerCallback(transportLayer),
                    loadLeaderboardTopPeers =
                        loadLeaderboardTopPeersCallback(
                            transportLayer,
                        ),
                    loadLeaderboardAroundPeers =
                        loadLeaderboardAroundPeersCallback(
                            transportLayer,
                        ),
                    getEntityLeaderboards = entityLeaderboardsCallback(transportLayer),
                    getAllLeaderboards = allLeaderboardsCallback(transportLayer),
                    getWhiteboard = whiteboardCallback(transportLayer),
                    getAllPolls = ::safeGetAllPollQuestions,
                    getPoll = pollCallback(transportLayer),
                    getTransportState = { transportState },
                    store = store,
                ),
            )
        }
    }

    internal fun updateConfig() {

        transportLayer.updateAnalyticsParams(
            endpoint = initConfig?.endpoint,
        )

        // A null initConfig clears the flags by passing null.
        store.setFeatureFlags(initConfig?.serverConfiguration?.enabledFlags)
        // Flags are stored first because the stats config below reads them.
        initConfig?.run {
            setPublishSubscriberStatsConfig(this)
        }
    }

    private fun setPublishSubscriberStatsConfig(config: InitConfig) {
        // Missing feature flags count as disabled, while the server values are passed on as they
        // are, possibly null.
        val publishFFEnable = store.getFeatureFlags()?.isFeatureEnabled(Features.PUBLISH_STATS) ?: false
        val publishEnable = config.serverConfiguration?.publishStats
        val subscriberFFEnable = store.getFeatureFlags()?.isFeatureEnabled(Features.SUBSCRIBER_STATS) ?: false
        val subscriberEnable = config.serverConfiguration?.subscribeStats
        webrtcStatsMonitor.setPublishSubscriberStatsConfig(publishFFEnable, publishEnable, subscriberFFEnable, subscriberEnable)
    }

    internal fun shouldJoinAsWebrtcPeer(): Boolean {
        // Without nonWebRTCDisableOffer this always returns true; with it, a missing local peer
        // gives false.
        if (nonWebRTCDisableOffer) {
            val isRemotePeerWebRtc = store.getLocalPeer()?.isWebrtcPeer() ?: false
            return isRemotePeerWebRtc
        }
        return true
    }

    private fun startAudioManager() {
        // Starts the manager at most once.
        if (!hmsAudioManager.isStarted()) {
            // check whether use input given AudioManager or use sdk's internal audio manager
            if (hmsTrackSettings.audioSettings?.disableInternalAudioManager != false) {
                return
            }

            hmsAudioManager.start(object : IErrorListener {
                override fun onError(error: HMSException) {
                    // Audio manager errors go to the update listener, so none are delivered before
                    // join sets it.
                    hmsUpdateListener?.onError(error)
                }
            }, object : HMSAudioManager.AudioManagerDeviceChangeListener {
                override fun onAudioDeviceChanged(
                    audioDevice: HMSAudioManager.AudioDevice,
                    audioManagerDevices: Set<HMSAudioManager.AudioDevice?>,
                ) {
                    HMSLogger.d(
                        TAG,
                        "onAudioManagerDevicesChanged: $audioManagerDevices, selected: $audioDevice",
                    )
                    // The device change callback is moved to the main thread before the stage
                    // runs.
                    HMSCoroutineScope.launch(Dispatchers.Main) {
                        onAudioDeviceChangedStage(
                            sdk = this@SDKDelegate,
                            device = audioDevice,
                            audioManagerDevices = audioManagerDevices,
                        )
                    }
                }

                // Device change errors are only logged and are not sent to any listener.
                override fun onError(e: HMSException?) {
                    HMSLogger.d(
                        TAG,
                        "onAudioManagerDeviceChange: Error ${e?.description}",
                    )
                }
            })
        }
    }
}

private const val TAG = "SDKDelegate"
