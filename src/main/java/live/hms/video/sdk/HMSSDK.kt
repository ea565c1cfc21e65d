package live.hms.video.sdk

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import live.hms.video.audio.HMSAudioManager
import live.hms.video.connection.stats.HMSStatsObserver
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.events.AgentType
import live.hms.video.interactivity.HmsInteractivityCenter
import live.hms.video.media.settings.HMSLogSettings
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSTrackType
import live.hms.video.plugin.video.HMSVideoPlugin
import live.hms.video.sdk.models.FrameworkInfo
import live.hms.video.sdk.models.HMSConfig
import live.hms.video.sdk.models.HMSHLSConfig
import live.hms.video.sdk.models.HMSHLSTimedMetadata
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRecordingConfig
import live.hms.video.sdk.models.HMSRemotePeer
import live.hms.video.sdk.models.HMSRoleChangeRequest
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.sdk.models.PeerListIterator
import live.hms.video.sdk.models.PeerListIteratorOptions
import live.hms.video.sdk.models.enums.AudioMixingMode
import live.hms.video.sdk.models.enums.HMSAnalyticsEventLevel
import live.hms.video.sdk.models.role.HMSRole
import live.hms.video.signal.init.HMSLayoutListener
import live.hms.video.signal.init.HMSTokenListener
import live.hms.video.signal.init.LayoutRequestOptions
import live.hms.video.signal.init.TokenRequest
import live.hms.video.signal.init.TokenRequestOptions
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger
import live.hms.video.utils.LogUtils

/**
 * Main class for Interacting with the HMS Platform
 * To initialise the SDK and use its methods
 * HMSSDK.Builder(context).build() to initialise
 *
 * This class can also be used in order to get information about peers and room
 *
 * contains the builder
 */
class HMSSDK
/**
 * The constructor is internal, so apps in other modules go through Builder. Parameters that build
 * passes by position must keep their current places in this list.
 */
internal constructor(
    /**
     * Initial settings for the session to join
     */
    val hmsSettings: HMSTrackSettings,

    private val hmsAnalyticsEventLevel: HMSAnalyticsEventLevel,

    val hmsWebRtcLogLevel: HMSLogger.LogLevel,

    val shouldSkipPIIEvents: Boolean,

    val applicationContext: Context,

    /** Initial log settings for the session to join */

    val hmsLogSettings: HMSLogSettings,

    /** Info about the framework used for setting up HMSSDK */
    val frameworkInfo: FrameworkInfo,

    val haltPreviewJoinForPermissions: Boolean

) {

    // Serialises preview(config), join and leave, so each runs only after the previous one has
    // finished. Role preview and cancelPreview do not take this lock.
    private val joinLeavePreviewMutex = Mutex()

    /**
     * Store to hold information of the connected peers, mapped by their peerId
     *
     * changes to the store should only be done once a signal (from the interface "Signal") is received.
     * This ensures that the local device is up to sync with the remote device.
     *
     */
    private val store = SDKStore()

    // Property initialisers and init blocks run in textual order. The store must be initialised
    // before this line, because the delegate receives it. The logger levels in init are set only
    // after this constructor has run.
    private val delegate =
        SDKDelegate(
            applicationContext,
            hmsSettings,
            hmsLogSettings,
            store,
            hmsAnalyticsEventLevel,
            frameworkInfo,
            haltPreviewJoinForPermissions
    )

    // HMSLogger is reached through its type name, so these levels are shared by the whole process.
    // The most recently built HMSSDK decides them.
    init {
        HMSLogger.level = hmsLogSettings.level
        HMSLogger.webRtcLogLevel = hmsWebRtcLogLevel
        initLogStorage()
    }

    // This is fire-and-forget on Dispatchers.IO, so the constructor returns before log storage is
    // ready. The old files are trimmed first, and only then does the file writer start.
    private fun initLogStorage() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (hmsLogSettings.isLogStorageEnabled) {
                    LogUtils.checkDirSizeAndRemove(applicationContext)
                    LogUtils.staticFileWriterStart(applicationContext, frameworkInfo)
                }
            } catch (e: Throwable) {
                // Failures while preparing log storage are ignored
            }
        }
    }

    /**
     *
     * Fetch a [HMSLocalPeer] object without joining the Room
     *
     * @receiver
     * @param config - [HMSConfig] used for connecting to the session
     * @param listener - A [HMSPreviewListener] object is required to listen to updates
     * at the time of preview. Certain parameters such as [HMSConfig] would only be
     * available at the user of joining
     *
     */
    fun preview(config: HMSConfig, listener: HMSPreviewListener) {
        // Returns at once. The outcome is reported only through the listener, once the mutex is
        // free.
        HMSCoroutineScope.launch {
            joinLeavePreviewMutex.withLock {
                delegate.preview(config, listener)
            }
        }
    }

    /**
     * Starts a role preview to fetch the local peer's related data
     *
     * The role preview is a one-time operation, and the consecutive calls
     * will be ignored until the current preview is cancelled by calling [cancelPreview].
     *
     * If we don't cancel the previous preview, the new/future previews will fail
     *
     * Returns a [LocalPeer] via [RolePreviewListener.onPreview]
     *
     * @receiver
     * @param forRole - the role which has to be previewed
     * @param rolePreviewListener - A listener which will be notified about the progress
     */
    fun preview(forRole: HMSRole, rolePreviewListener: RolePreviewListener) {
        // Runs outside joinLeavePreviewMutex, so it can overlap a join, leave or config preview
        // that is in flight.
        HMSCoroutineScope.launch {
            delegate.previewForRole(forRole, rolePreviewListener)
        }
    }

    /**
     * Cancel the ongoing/prior/active preview created for any role.
     *
     * @receiver
     */
    fun cancelPreview() {
        // Called directly on the caller's thread, not launched in a coroutine.
        delegate.cancelRolePreview()
    }

    /**
     * Takes the [HMSConfig] and [HMSUpdateListener] that is required to initiate a WebRTC session
     *
     * 'HMSConfig' contains information provided by the dashboard to connected to an endpoint
     * HMSConfig also requires certain other information that can be provided by the integrator
     *
     * @receiver
     * @see HMSConfig
     *
     * @param config
     * @param hmsUpdateListener for updates of various change states
     */
    fun join(config: HMSConfig, hmsUpdateListener: HMSUpdateListener) {
        // When halting is enabled, calling join counts as accepting permissions. This is called
        // before the coroutine and outside the mutex, so it isn't queued behind a preview that
        // holds the lock.
        if(haltPreviewJoinForPermissions){
            delegate.setPermissionsAccepted()
        }
        HMSCoroutineScope.launch {
            joinLeavePreviewMutex.withLock {
                delegate.join(config, hmsUpdateListener)
            }
        }
    }

    /**
     * Method to disconnect/leave a live WebRTC connection.
     * Without a listener, a failure is rethrown.
     *
     * @receiver
     *
     */
    fun leave(listener: HMSActionResultListener? = null) {
        // With no listener, an HMSException is rethrown inside the launched coroutine, not to the
        // caller of leave. Other throwables are not caught here.
        HMSCoroutineScope.launch {
            try {
                joinLeavePreviewMutex.withLock {
                    delegate.leave()
                }
                // onSuccess fires only after the lock is released and delegate.leave has returned
                // normally.
                listener?.onSuccess()
            } catch (e: HMSException) {
                listener?.onError(e) ?: throw e
            }
        }
    }

    /**
     * To get the local peer(user) data of the current session
     *
     * @receiver
     * @return [HMSLocalPeer] object
     */
    fun getLocalPeer(): HMSLocalPeer? {
        // Reads the store directly, with no lock. The result is null when the store holds no local
        // peer.
        return store.localPeer
    }

    /**
     * To get the list of all peers in the current session
     *
     * @receiver
     * @return [List] of peers
     */
    fun getPeers(): List<HMSPeer> {
        // This read, like getRemotePeers, does not wait for a pending join or leave, so it can
        // reflect the state before that call finishes.
        return store.getPeers()
    }

    /**
     * To get the list of [HMSRemotePeer] in the current session
     *
     * @receiver
     * @return [List]([HMSRemotePeer])
     */
    fun getRemotePeers(): List<HMSRemotePeer> {
        return store.remotePeers
    }

    /**
     * Broadcast message that is visible to all participants in the session.
     *
     * @param message the message to be sent
     * @param type the type of the message. defaulted to "chat"
     * @param hmsMessageResultListener for success/failure states
     */
    fun sendBroadcastMessage(
        message: String,
        type: String = "chat",
        hmsMessageResultListener: HMSMessageResultListener
    ) {
        // The delegate takes type before message, the reverse of this method's order. The three
        // sendMessage overloads are told apart only by the recipient argument.
        delegate.sendMessage(type, message, hmsMessageResultListener)
    }

    /**
     * Direct message to one participant in the session.
     *
     * @param message the message to be sent
     * @param type the type of the message. defaulted to "chat"
     * @param peerTo the [HMSPeer] to receive the message.
     * @param hmsMessageResultListener for success/failure states
     */
    fun sendDirectMessage(
        message: String,
        type: String = "chat",
        peerTo: HMSPeer,
        hmsMessageResultListener: HMSMessageResultListener
    ) {
        delegate.sendMessage(type, message, peerTo, hmsMessageResultListener)
    }

    /**
     * Group message to all participants of the given roles in the session.
     *
     * @param message the message to be sent
     * @param type the type of the message. defaulted to "chat"
     * @param hmsRolesTo the List of [HMSRole] who to send the message
     * @param hmsMessageResultListener for success/failure states
     */
    fun sendGroupMessage(
        message: String,
        type: String = "chat",
        hmsRolesTo: List<HMSRole>,
        hmsMessageResultListener: HMSMessageResultListener
    ) {
        delegate.sendMessage(type, message, hmsRolesTo, hmsMessageResultListener)
    }

    fun addAudioObserver(observer: HMSAudioListener) {
        delegate.audioObserver = observer
    }

    fun removeAudioObserver() {
        // There is a single audio observer slot. Adding replaces the previous observer, and
        // removing clears it whichever observer was set.
        delegate.audioObserver = null
    }

    /**
     * To fetch a list of all known roles for the session
     *
     * @receiver
     * @return [List] [HMSRole]
     */
    fun getRoles(): List<HMSRole> {
        // Copies the current role values into a new list, so later changes to rolesMap do not show
        // up in the returned list.
        return store.rolesMap.values.toList()
    }

    /**
     * To change the role of peers belonging to a particular [HMSRole]
     * You need to have permissions to execute this operation
     *
     * The role change is always forced
     *
     * @param ofRoles list of [HMSRole] to consider for role change
     * @param toRole target [HMSRole] to whom the participant should be changed to
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun changeRoleOfPeersWithRoles(ofRoles: List<HMSRole>, toRole: HMSRole, hmsActionResultListener: HMSActionResultListener) {
        // Always sends force = true. Unlike changeRoleOfPeer, there is no way to ask the peers for
        // acceptance.
        delegate.bulkRoleChangeRequest(ofRoles, toRole, true, hmsActionResultListener)
    }

    /**
     * Use changeRoleOfPeer method
     *
     * @param forPeer
     * @param toRole
     * @param force
     * @param hmsActionResultListener
     */
    @Deprecated("Use changeRoleOfPeer method")
    fun changeRole(
        forPeer: HMSPeer,
        toRole: HMSRole,
        force: Boolean,
        hmsActionResultListener: HMSActionResultListener
    ) {
        // Delegates unchanged to changeRoleOfPeer, so both behave identically.
        changeRoleOfPeer(forPeer, toRole, force, hmsActionResultListener)
    }

    /**
     * To change the ascribed role of a [HMSPeer].
     * You need to have permissions to execute this operation
     *
     * @param forPeer the [HMSPeer] for whom the operation is intended
     * @param toRole the target [HMSRole] to whom the participant shall be changed to
     * @param force `true` forceful role change - bypassing any peer's acceptance of role change request
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun changeRoleOfPeer(
        forPeer: HMSPeer,
        toRole: HMSRole,
        force: Boolean,
        hmsActionResultListener: HMSActionResultListener
    ) {
        delegate.roleChangeRequest(forPeer, toRole, force, hmsActionResultListener)
    }

    /**
     * The method used by the participant who receives the Role Change Request
     * to accept the role change.
     *
     * The listener will be notified in case of an error
     *
     * @param request the [HMSRoleChangeRequest] for which the role change is accepted
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun acceptChangeRole(request: HMSRoleChangeRequest, hmsActionResultListener: HMSActionResultListener) {
        delegate.roleChangeAccept(request, hmsActionResultListener)
    }


    /**
     * To remove a current participant from the session.
     * The listener will be notified in case of an error
     *
     * @param peer to be removed from the session
     * @param reason for removing the peer
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun removePeerRequest(
        peer: HMSRemotePeer,
        reason: String,
        hmsActionResultListener: HMSActionResultListener
    ) {
        delegate.removePeer(peer, reason, hmsActionResultListener)
    }

    /**
     * Disconnect all peers and terminate the session
     *
     * @param reason for removing the peer
     * @param lock `true` terminates the session and prevent any re-joins
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun endRoom(
        reason: String,
        lock: Boolean,
        hmsActionResultListener: HMSActionResultListener
    ) {
        delegate.endRoom(reason, lock, hmsActionResultListener)
    }


    /**
     * To change the state of a track of a particular remote participant.
     * The responsibility to add the ask the remote receiver
     * for accepting/rejecting is handled internally
     *
     * Also, this operation requires permissions.
     * If permissions aren't available the errorListener is invoked
     *
     * @param forRemoteTrack
     * @param enabled
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun changeTrackState(
        forRemoteTrack: HMSTrack,
        enabled: Boolean,
        hmsActionResultListener: HMSActionResultListener
    ) {
        delegate.changeTrackState(forRemoteTrack, enabled, hmsActionResultListener)
    }

    /**
     * Change the state of a [HMSTrackType]
     *
     * @param enabled state of the track
     * @param type [HMSTrackType]
     * @param source source of the track. Pass [HMSTrack.SOURCE_REGULAR] for regular
     * @param forRoles list of [HMSRole] to consider for track state change
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun changeTrackState(
        enabled: Boolean,
        type: HMSTrackType?,
        source: String?,
        forRoles: List<HMSRole>?,
        hmsActionResultListener: HMSActionResultListener
    ) {
        // Only role names reach the delegate. A null forRoles stays null instead of becoming an
        // empty list. For example, roles named "host" and "guest" become ["host", "guest"].
        val targetRoles = forRoles?.let { ArrayList(it.map { it.name }) }
        delegate.changeTrackState(enabled, type, source, targetRoles, hmsActionResultListener)
    }



    /**
     *
     * @param recordingConfig - Used for setting if the recording should take place as individual tracks
     * or be part of a compositional combined recording.
     *@param hmsActionResultListener [HMSActionResultListener] for success/failure states
     * */
    fun startRtmpOrRecording(
        recordingConfig: HMSRecordingConfig,
        hmsActionResultListener: HMSActionResultListener
    ) {
        delegate.startRtmpOrRecording(recordingConfig, hmsActionResultListener)
    }

    /** To start HLS streaming for the room
     *
     * @param config
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun startHLSStreaming(config: HMSHLSConfig? = null, hmsActionResultListener: HMSActionResultListener) {
        delegate.startHLSStreaming(config, hmsActionResultListener)
    }

    /** To stop HLS streaming for the room
     *
     * @param config
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun stopHLSStreaming(config: HMSHLSConfig? = null, hmsActionResultListener: HMSActionResultListener) {
        delegate.stopHLSStreaming(config, hmsActionResultListener)
    }

    /**
     * Stop all recording and streaming
     *
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun stopRtmpAndRecording(hmsActionResultListener: HMSActionResultListener) {
        delegate.stopRtmpAndRecording(hmsActionResultListener)
    }


    /**
     * Get information about the room
     *
     * @return Information about the [HMSRoom]
     */
    fun getRoom(): HMSRoom? {
        // Reads the store field directly. The result is null while the store holds no room.
        return store._room
    }


    /**
     * Start Screen Share
     *
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun startScreenshare(
        hmsActionResultListener: HMSActionResultListener,
        intent: Intent,
        notification: Notification? = null
    ) {
        delegate.startScreenshare(hmsActionResultListener, intent, notification)
    }

    /**
     * Returns the state of screen share
     *
     * @return `true` if screen sharing is active, otherwise `false`
     */
    fun isScreenShared(): Boolean {
        return delegate.isScreenShared()
    }

    /**
     * Stops the ongoing screenshare
     *
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun stopScreenshare(hmsActionResultListener: HMSActionResultListener) {
        delegate.stopScreenshare(hmsActionResultListener)
    }

    /**
     * Start Audio Share (Screen Capture).
     *
     * Requires minimum SDK 29
     *
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun startAudioshare(hmsActionResultListener: HMSActionResultListener, intent: Intent, audioMixingMode: AudioMixingMode = AudioMixingMode.TALK_AND_MUSIC, notification: Notification? = null) {
        // System audio capture needs API 29 (Android 10). On older versions the listener gets
        // APINotSupported synchronously, and the delegate is never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            delegate.startAudioshare(hmsActionResultListener, intent, audioMixingMode, notification)
        } else {
            hmsActionResultListener.onError(ErrorFactory.GenericErrors.APINotSupported(description = "Minimum Android version needed to share system audio is 10"))
        }
    }

    /**
     * Set Audio Mixing Mode (Audio Share)
     * @param audioMixingMode
     */
    fun setAudioMixingMode(audioMixingMode: AudioMixingMode){
        delegate.setAudioMixingMode(audioMixingMode)
    }

    /**
     * Stops the current audioshare (screen capture).
     *
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun stopAudioshare(hmsActionResultListener: HMSActionResultListener) {
        delegate.stopAudioshare(hmsActionResultListener)
    }

    /**
     * To add a plugin to the SDK
     *
     * @param plugin - the [HMSVideoPlugin] to be added
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     * @param pluginFrequency - frequency of the plugin
     */
    fun addPlugin(
        plugin: HMSVideoPlugin,
        hmsActionResultListener: HMSActionResultListener,
        pluginFrequency: Int = 15
    ) {
        // pluginFrequency defaults to 15 when the caller omits it.
        delegate.addPlugin(plugin, hmsActionResultListener, pluginFrequency)
    }

    /**
     * To remove a plugin to the SDK
     *
     * @param plugin the [HMSVideoPlugin] to be added to remove
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun removePlugin(plugin: HMSVideoPlugin, hmsActionResultListener: HMSActionResultListener) {
        delegate.removePlugin(plugin, hmsActionResultListener)
    }

    /**
     * Get the list of [HMSVideoPlugin] added
     *
     * @return
     */
    @Throws(HMSException::class)
    fun getPlugins(): List<HMSVideoPlugin> {
        // Unlike most methods here, this can throw HMSException directly to the caller instead of
        // reporting through a listener.
        return delegate.getPlugins()
    }


    /**
     * To change the name of the 'localPeer'
     *
     * @param name new name
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun changeName(name: String, hmsActionResultListener: HMSActionResultListener) {
        delegate.changeName(name, hmsActionResultListener)
    }

    /**
     * To change the metadata of the 'localPeer'
     *
     * @param metadata new data, String
     * @param hmsActionResultListener [HMSActionResultListener] for success/failure states
     */
    fun changeMetadata(metadata: String, hmsActionResultListener: HMSActionResultListener) {
        delegate.changeMetadata(metadata, hmsActionResultListener)
    }

    fun raiseLocalPeerHand(actionlistener: HMSActionResultListener) {
        // Raising and lowering share one delegate call. The boolean selects the direction: true
        // raises, false lowers.
        delegate.changeLocalPeerHand(actionlistener, true)
    }

    fun lowerLocalPeerHand(actionlistener: HMSActionResultListener) {
        delegate.changeLocalPeerHand(actionlistener, false)
    }

    fun lowerRemotePeerHand(forPeer: HMSPeer, actionlistener: HMSActionResultListener) {
        delegate.lowerRemotePeerHand(forPeer, actionlistener)
    }

    /**
     * A value of [PeerListIterator] which can get successive paginated results of the peerlist
     * @param options [PeerListIteratorOptions]
     * @return [PeerListIterator]
     */
    fun getPeerListIterator(options: PeerListIteratorOptions? = null): PeerListIterator {
        return delegate.getPeerListIterator(options)
    }


    fun setAudioMode(mode: Int) {
        delegate.setAudioMode(mode)
    }

    fun switchAudioOutput(audioDevice: HMSAudioManager.AudioDevice) {
        // Maps onto the delegate's switchAudioMode, which is a different call from setAudioMode.
        delegate.switchAudioMode(audioDevice)
    }

    fun setAudioDeviceChangeListener(audioManageDeviceChangeDeviceChangeListener: HMSAudioManager.AudioManagerDeviceChangeListener) {
        delegate.setAudioDeviceChangeListener(audioManageDeviceChangeDeviceChangeListener)
    }

    fun getAudioOutputRouteType(): HMSAudioManager.AudioDevice {
        return delegate.getAudioOutputRouteType()
    }

    fun getAudioDevicesList(): List<HMSAudioManager.AudioDevice> {
        return delegate.getAvailableAudioDevicesList()
    }

    fun addRtcStatsObserver(observer: HMSStatsObserver) {
        delegate.addStatsObserver(observer)
    }

    fun removeRtcStatsObserver() {
        delegate.removeRtcStatsObserver()
    }

    /**
     * Set HLS metadata.
     * @param metadata
     * @param hmsActionResultListener
     */
    fun setHlsSessionMetadata(metadata: List<HMSHLSTimedMetadata>, hmsActionResultListener: HMSActionResultListener) {
        delegate.setHlsSessionMetadata(metadata, hmsActionResultListener)
    }

    fun sendErrorEvent(hmsException: HMSException) {
       // Forwards the exception as an error event. Nothing here throws it.
       delegate.sendErrorEvent(hmsException)
    }

    /**
     * Method to fetch auth token by passing roomcode, userid & tokenrequestoptions
     * @param tokenRequest
     * @param options
     * @param hmsTokenListener
     */

    fun getAuthTokenByRoomCode(tokenRequest: TokenRequest, options: TokenRequestOptions? = null, hmsTokenListener: HMSTokenListener) {
        delegate.getAuthTokenByRoomCode(tokenRequest, options, hmsTokenListener)
    }

    /**
     * Get HMSInteractivityCenter to perform operations on QuickResponse and Poll
     * @return [HmsInteractivityCenter]
     */
    fun getHmsInteractivityCenter(): HmsInteractivityCenter {
        return delegate.hmsInteractivityCenter
    }

    /**
     * Will Initialize the previously halted operations of pre-join preview or join
     * after the required permissions are granted
     */
    fun setPermissionsAccepted(){
        // Only releases operations that were held because haltPreviewJoinForPermissions was set.
        // join also calls this itself when that flag is on.
        delegate.setPermissionsAccepted()
    }

    /**
     * To get roomLayout config for params
     * @param authToken Room layout token in case of private or service token in case of public room
     * @param options provide user Id in case service token is used for fetching room layout
     * @param layoutListener
     */
    fun getRoomLayout(authToken: String, options: LayoutRequestOptions? = null, layoutListener: HMSLayoutListener) {
        // The token type decides what must go in options. With a service token, options carry the
        // user id.
        delegate.getLayoutConfigByToken(authToken, options, layoutListener)
    }
    companion object {

        /**
         * Reported as a fixed constant. It is not read from the build at runtime.
         */
        const val VERSION = "2.8.6"
        const val WEBRTC_VERSION = "m107-hms-1.7"
    }

    /**
     * Facilitates building an instance of HMSSDK with the provided parameters.
     *
     * @param context The application context.
     */
    class Builder(private val context: Context) {

        /**
         * Defaults to false, so preview and join do not wait for permissions unless this is
         * enabled.
         */
        private var haltPreviewJoinForPermissions = false
        /**
         * The [HMSTrackSettings] to use for the current session
         */
        private var hmsSettings: HMSTrackSettings = HMSTrackSettings.Builder().build()
        /**
         * The [HMSLogSettings] to use for the current session
         */
        private var hmsLogSettings: HMSLogSettings = HMSLogSettings()
        /**
         * The [HMSLogger.LogLevel] to use for logs from webRTC
         */
        private var hmsWebRtcLogLevel: HMSLogger.LogLevel = HMSLogger.webRtcLogLevel

        /**
         * Defaults to INFO when setAnalyticEventLevel is not called.
         */
        private var hmsAnalyticsEventLevel: HMSAnalyticsEventLevel = HMSAnalyticsEventLevel.INFO

        /**
         * Defaults to true when shouldSkipPIIEvents is not called.
         */
        private var shouldSkipPIIEvents: Boolean = true

        /**
         * Defaults to native Android with reactNative false. Wrapping frameworks should override
         * this through setFrameworkInfo.
         */
        private var envFrameworkInfo: FrameworkInfo = FrameworkInfo(framework = AgentType.ANDROID_NATIVE, isPrebuilt = false)

        /**
         * Override the default track settings used for the session
         *
         * @param trackSettings The new track settings to use
         */
        fun setTrackSettings(trackSettings: HMSTrackSettings): Builder {
            this.hmsSettings = trackSettings
            return this
        }

        /**
         * Override the default log settings used for various logs
         *
         * @param hmsLogSettings The new log settings to use
         */
        fun setLogSettings(hmsLogSettings: HMSLogSettings): Builder {
            this.hmsLogSettings = hmsLogSettings
            return this
        }

        /**
         * Set the log level to use for logs from the HMS SDK
         *
         * @param hmsLogLevel The [HMSLogger.LogLevel] to use for logs from the HMS SDK
         */
        fun setLogLevel(hmsLogLevel: HMSLogger.LogLevel): Builder {
            // Replaces the whole log settings object, not just the level. Every other field
            // returns to its HMSLogSettings default. Calling this after setLogSettings discards
            // the earlier settings, such as isLogStorageEnabled; whichever of the two is called
            // last wins.
            this.hmsLogSettings = HMSLogSettings(level = hmsLogLevel)
            return this
        }

        /**
         * Set the log level to use for sending analytics events to server
         *
         * @param level The [HMSAnalyticsEventLevel] to use for defining event levels of developer generated analytics events
         */
        fun setAnalyticEventLevel(level: HMSAnalyticsEventLevel): Builder {
            this.hmsAnalyticsEventLevel = level
            return this
        }

        fun shouldSkipPIIEvents(shouldSkipPIIEvents: Boolean): Builder {
            this.shouldSkipPIIEvents = shouldSkipPIIEvents
            return this
        }

        /**
         * Set the log level to use for logs from webRTC
         *
         * @param level The [HMSLogger.LogLevel] to use for logs from webRTC
         */
        fun setWebRtcLogLevel(level: HMSLogger.LogLevel): Builder {
            this.hmsWebRtcLogLevel = level
            return this
        }

        /**
         * Set the Framework using HMSSDK for analytics
         *
         * @param frameworkInfo data class containing Framework info
         */
        fun setFrameworkInfo(frameworkInfo: FrameworkInfo): Builder {
            this.envFrameworkInfo = frameworkInfo
            return this
        }


        /**
         * Halt the previews/joins until the audio permissions are granted.
         *
         * If set to true, then the pre-joins will halt the operation until the
         * permissions are granted. After the permissions are granted,
         * one must call [HMSSDK.setPermissionsAccepted] to continue the operation.
         *
         * If set to false (which is also the default behaviour), the pre-join/join
         * will perform without considering/requesting permission changes
         *
         * @param haltPreviewJoinForPermissions
         */
        fun haltPreviewJoinForPermissionsRequest(haltPreviewJoinForPermissions: Boolean): Builder {
            // When true, every join also marks permissions as accepted, because join calls
            // setPermissionsAccepted before it runs.
            this.haltPreviewJoinForPermissions = haltPreviewJoinForPermissions
            return this
        }

        /**
         * Create the SDK instance with the specified settings
         *
         * @return The HMSSDK instance
         */
        fun build(): HMSSDK {
            // hmsAnalyticsEventLevel and shouldSkipPIIEvents are passed by position, so they must
            // stay second and fourth in the constructor. Reordering the constructor parameters
            // would break this call or bind values to the wrong parameters.
            return HMSSDK(
                hmsSettings = hmsSettings,
                hmsAnalyticsEventLevel,
                hmsWebRtcLogLevel = hmsWebRtcLogLevel,
                shouldSkipPIIEvents,
                applicationContext = context,
                hmsLogSettings = hmsLogSettings,
                frameworkInfo = envFrameworkInfo,
                haltPreviewJoinForPermissions=haltPreviewJoinForPermissions
            )
        }
    }



}
