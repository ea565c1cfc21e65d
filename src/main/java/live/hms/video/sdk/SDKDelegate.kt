package live.hms.video.sdk

import android.content.Context
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.SharedFlow
import live.hms.video.audio.HMSAudioManager
import live.hms.video.connection.degredation.StatsBundle
import live.hms.video.connection.degredation.WebRtcStatsMonitor
import live.hms.video.connection.subscribe.RemoteTrackFactory
import live.hms.video.error.HMSException
import live.hms.video.media.capturers.HMSCapturer
import live.hms.video.media.settings.HMSLogSettings
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSTrackType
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
import live.hms.video.sdk.models.FrameworkInfo
import live.hms.video.sdk.models.HMSConfig
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sdk.models.PeerListIterator
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.sdk.models.role.HMSRole
import live.hms.video.sessionstore.SessionStoreUpdateManager
import live.hms.video.signal.init.InitConfig
import live.hms.video.transport.ITransport
import live.hms.video.transport.IsQaLink
import live.hms.video.transport.models.TransportState
import live.hms.video.utils.HMSLogger
import live.hms.video.utils.stopScreenShareSuspend

/**
 * Holds the join, preview and room state flags and the managers that turn transport events into
 * listener updates.
 */
internal class SDKDelegate : IPeerListIterator {
    internal var initConfig: InitConfig? = null
    internal lateinit var hmsConfig: HMSConfig
    internal var hmsUpdateListener: HMSUpdateListener? = null
    internal var hmsPreviewListener: HMSPreviewListener? = null
    internal var errorListener: IErrorListener? = null
    internal var isReconnecting: Boolean = false
    internal var nonWebRTCDisableOffer: Boolean = false
    internal var waitingForPolicyToJoin = false
    internal var hasJoined = false
    internal var isOnPolicyChangeHandled = false
    internal var isLastLocalVideoTrackMuted: Boolean? = null
    internal var sssd = false
    private var isScreenShared = false
    private var isAudioShared = false
    internal var transportState: TransportState? = null
    internal var lowSpeedDuringPreviewEarlyWarning: Deferred<Unit>? = null
    internal var isPreviewListenerCalled = false

    private var peerListIterator: PeerListIterator? = null
    private var audioShareCapturer: HMSCapturer? = null

    private val applicationContext: Context

    internal val hmsTrackSettings: HMSTrackSettings

    private val hmsLogSettings: HMSLogSettings

    private val frameworkInfo: FrameworkInfo

    private val performanceMeasurementDelegate: Lazy<PerformanceTracker>

    internal val offlineAnalyticsPeerInfo: OfflineAnalyticsPeerInfo

    private val muteOnPhoneCalManagerDelegate: Lazy<CallStateManager>

    private val transportLayerDelegate: Lazy<ITransport>

    private val hmsAudioManagerDelegate: Lazy<HMSAudioManager>

    private val hmsPollsStartManager: HmsPollsStartManager

    private val hmsPollStopManager: HmsPollsStopManager

    private val hmsPollResultsManager: HmsPollResultsManager

    private val onPeerJoinManager: OnPeerJoinManager

    private val onTrackAddManager: OnTrackAddManager

    private val roomInfoManager: RoomInfoManager

    private val sessionInfoManager: SessionInfoManager

    private val initialPeerListManager: InitialPeerListManager

    private val reconnectPeerListManager: ReconnectPeerListManager

    internal val onPolicyChangeManager: OnPolicyChangeManager

    private val onTrackUpdateRequestedManager : TrackUpdateRequestedManager

    private val onRecordingUpdateManager : RecordingUpdateManager

    private val onHLSUpdateManager : HLSUpdateManager

    private val onTrackLayerUpdateManager : TrackLayerUpdateManager

    internal val activeSpeakerManager: ActiveSpeakerManager

    private val previewForRoleTracksDelegate : Lazy<MutableList<HMSTrack>>

    private val permissionsHandlerDelegate: Lazy<PermissionsHandlers>

    private val broadcastManager: BroadcastManager

    internal val store: SDKStore

    private val onPeerLeaveManager: OnPeerLeaveManager

    private val onRoleChangeRequestManager: OnRoleChangeRequestManager

    private val onPeerUpdateManager: OnPeerUpdateManager

    private val onPeerNetworkUpdateManager: OnPeerNetworkUpdateManager

    private val onTrackRemoveManager: OnTrackRemoveManager

    private val onTrackUpdateManager: OnTrackUpdateManager

    private val onPeerRemovedManager: OnPeerRemovedManager

    private val isQalink: IsQaLink

    private val sessionStoreUpdateManager: SessionStoreUpdateManager

    private val onRtmpUpdateManager: RtmpUpdateManager

    internal val networkObserverUseCase: NetworkObserverUseCase

    internal val rtcStatsObserverUseCase: RtcStatsObserverUseCase

    internal val previewSpeedTestUseCase: SpeedTestUseCase

    private val webrtcStatsMonitor: WebRtcStatsMonitor

    private val statsFlow: SharedFlow<StatsBundle>

    internal var audioManagerDeviceChangeListener: HMSAudioManager.AudioManagerDeviceChangeListener? = null

    private val permissionsHandler: PermissionsHandlers by permissionsHandlerDelegate

    internal val previewForRoleTracks: MutableList<HMSTrack> by previewForRoleTracksDelegate

    private val haltPreviewJoinForPermissions: Boolean

    /**
     * Resolved from transportLayerDelegate on first access; the same holds for the other
     * properties declared with "by".
     */
    internal val transportLayer: ITransport by transportLayerDelegate

    private val hmsAudioManager: HMSAudioManager by hmsAudioManagerDelegate

    private val trackFactory: RemoteTrackFactory

    private val transportObserver: SDKDelegateTransportObserver

    fun isScreenShared(): Boolean {
        return isScreenShared
    }

    /**
     * Drops local tracks the local peer's current role may no longer publish, then reports each
     * removal as a track update.
     */
    private suspend fun unPublishTracksIfNeeded(
        localPeer: HMSLocalPeer,
        force: Boolean = false
    ) {
        var sdkUpdates = mutableListOf<SDKUpdate>()
        val hmsTracksToRemove = mutableListOf<HMSTrack>()
        // When force is true the video track is removed even if the role allows video; force has
        // no effect on audio. A role with no publishParams or no allowed list counts as not
        // allowing the type.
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

        // A running screen share is stopped only when the new role cannot publish "screen".
        // runCatching keeps a failed stop from blocking the unpublish and the updates below.
        if (localPeer.hmsRole.publishParams?.allowed?.contains("screen") != true){
            if (isScreenShared){
               runCatching {
                   stopScreenShareSuspend()
               }
            }

        }

        // Called even when nothing was collected, in which case the array is empty.
        transportLayer.unpublish(hmsTracksToRemove.toTypedArray())

        // Local streams are torn down only once no audio, video or auxiliary track is left on the
        // peer, so a peer keeping any track keeps its streams.
        if(localPeer.audioTrack == null && localPeer.videoTrack == null && localPeer.auxiliaryTracks.isEmpty()){
            transportLayer.deInitLocalStreams()
        }
        hmsTracksToRemove.forEach {
            sdkUpdates.add(
                SDKUpdate.Track(
                    trackUpdate = HMSTrackUpdate.TRACK_REMOVED,
                    hmsTrack = it,
                    peer = localPeer
                )
            )
        }

        // Listeners get one TRACK_REMOVED per dropped track, and only after the transport has
        // unpublished them.
        fireUpdates(sdkUpdates)
    }


    /**
     * Collects the local tracks the given role may publish, reusing the local peer's tracks
     * where present, and hands them to the listener.
     */
    suspend fun previewForRole(roleParam: HMSRole, rolePreviewListener: RolePreviewListener) {
        // Audio is previewed only when the role explicitly allows "audio"; null publishParams or a
        // null allowed list skips it.
        if (roleParam.publishParams?.allowed?.contains("audio") == true) {
            val localAudioTrack = store.localPeer?.audioTrack
            // An existing local track is reused instead of creating a second one for the same
            // type.
            if (store.localPeer != null && localAudioTrack != null) {
                previewForRoleTracks.add(localAudioTrack)
            } else {
                try {
                    // Only the audio branch waits for permissions, and only when
                    // haltPreviewJoinForPermissions is set; the video branch asks for its track
                    // directly.
                    if (haltPreviewJoinForPermissions) {
                        permissionsHandler.requestAndAwaitPermissions(roleParam, rolePreviewListener, applicationContext)
                    }
                    (
                        transportLayer.getLocalTrackByType(
                            applicationContext,
                            hmsTrackSettings,
                            HMSTrackType.AUDIO
                        ) as HMSTrack?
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
                    (transportLayer.getLocalTrackByType(applicationContext, hmsTrackSettings, HMSTrackType.VIDEO) as HMSTrack?)
                        ?.also {
                            previewForRoleTracks.add(it)
                        }
                } catch (e: HMSException) {
                    HMSLogger.e(TAG, "Error while getting video track for role preview :: ${e.message}")
                    rolePreviewListener.onError(e)
                }
            }
        }
        // onTracks is always called, even after onError or when no track was obtained; it then
        // gets whatever previewForRoleTracks holds, possibly an empty array. The array is the
        // whole shared list, not only the tracks added by this call, since nothing here clears it.
        rolePreviewListener.onTracks(previewForRoleTracks.toTypedArray())
    }

    companion object {
        /**
         * Not read anywhere in this class.
         */
        private val HAND_RAISE_GROUP_NAME = "_handraise"
        private val TAG = "SDKDelegate"
    }


}
