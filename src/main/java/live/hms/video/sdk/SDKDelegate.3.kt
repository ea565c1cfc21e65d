package live.hms.video.sdk

import android.content.Context
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import live.hms.video.audio.HMSAudioManager
import live.hms.video.connection.degredation.StatsBundle
import live.hms.video.error.HMSException
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.sdk.featureflags.Features
import live.hms.video.sdk.managers.ActiveSpeakerManager
import live.hms.video.sdk.managers.local.muteonphonecall.MuteOnPhoneCallManager
import live.hms.video.sdk.models.HMSNotifications
import live.hms.video.sdk.models.HMSRemovedFromRoom
import live.hms.video.sdk.models.HMSRoleChangeRequest
import live.hms.video.sdk.models.PerformanceMeasurement
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.trackchangerequest.HMSChangeTrackStateRequest
import live.hms.video.transport.ITransport
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSUtils

class SDKDelegate(
    private val applicationContext: Context,
    internal val store: SDKStore,
    transportLayerLazy: Lazy<ITransport>,
    hmsAudioManagerLazy: Lazy<HMSAudioManager>,
    internal val activeSpeakerManager: ActiveSpeakerManager,
    internal val hmsTrackSettings: HMSTrackSettings,
    internal val statsFlow: SharedFlow<StatsBundle>,
    muteOnPhoneCalManagerLazy: Lazy<MuteOnPhoneCallManager>,
    performanceMeasurementLazy: Lazy<PerformanceMeasurement>,
    permissionsHandlerLazy: Lazy<PermissionsHandlers>,
    private val haltPreviewJoinForPermissions: Boolean
) : IPeerListIterator {
    internal var hasJoined = false

    private val permissionsHandler: PermissionsHandlers by permissionsHandlerLazy

    // Passed on to the transport layer when joining
    internal var sssd = false

    internal fun checkIfLocalVideoTrackRequiresUnPublish(policyChange: HMSNotifications.PolicyChange): Boolean {
        val rolesMap = store.rolesMap
        // With no roles stored yet, this is treated as the first policy, and no unpublish is
        // needed.
        return if (rolesMap.isNotEmpty()) {
            val currentRole = store.role
            val newRole = policyChange.rolesMap[policyChange.roleName]
            HMSUtils.didSimulcastLayerChangeHappen(currentRole, newRole)
        } else {
            false
        }
    }

    internal val performanceMeasurement: PerformanceMeasurement by performanceMeasurementLazy

    internal val transportLayer: ITransport by transportLayerLazy

    internal val hmsAudioManager: HMSAudioManager by hmsAudioManagerLazy

    var hmsUpdateListener: HMSUpdateListener? = null
    internal var hmsPreviewListener: HMSPreviewListener? = null

    /**
     * This is stored in activeSpeakerManager, not here, so both always see the same observer.
     */
    var audioObserver: HMSAudioListener?
        get() = activeSpeakerManager.audioObserver
        set(value) {
            activeSpeakerManager.audioObserver = value
        }

    private val muteOnPhoneCalManager: MuteOnPhoneCallManager by muteOnPhoneCalManagerLazy

    var isScreenShared = false

    var isAudioShared = false

    /**
     * Fires the updates to concerned [HMSUpdateListener] or [HMSPreviewListener]
     */
    internal fun fireUpdates(listOfSDKUpdate: List<SDKUpdate>) {
        listOfSDKUpdate.forEach { sdkUpdate ->
            when (sdkUpdate) {
                is SDKUpdate.Broadcast -> {
                    hmsUpdateListener?.onMessageReceived(sdkUpdate.message)
                }

                is SDKUpdate.Peer -> {
                    // The preview listener gets peer updates only when no update listener is set,
                    // because a set update listener makes this call non-null.
                    hmsUpdateListener?.onPeerUpdate(sdkUpdate.type, sdkUpdate.peer)
                        ?: hmsPreviewListener?.onPeerUpdate(sdkUpdate.type, sdkUpdate.peer)
                }

                is SDKUpdate.Room -> {
                    // Room updates are dropped when the store has no room yet, since listeners
                    // always receive the stored room.
                    store._room?.let { room ->
                        (hmsUpdateListener?.onRoomUpdate(sdkUpdate.type, room)
                            ?: hmsPreviewListener?.onRoomUpdate(sdkUpdate.type, room))
                    } ?: return@forEach
                }

                is SDKUpdate.Track -> {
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
                    // The listener is told of the removal first; leaving then runs on its own
                    // coroutine, so it may still be running after this loop ends.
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
                    // Additions and removals arrive as two separate calls, each with the other
                    // side null. A side that is null is not reported.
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

    internal var waitingForPolicyToJoin = false

    var isOnPolicyChangeHandled = false
    internal var isLastLocalVideoTrackMuted: Boolean? = null

    /**
     * Order matters: permissions before creating tracks, tracks before the preview update, joining
     * before firing updates, and publishing only after joining. If an HMSException is thrown,
     * isOnPolicyChangeHandled stays false and the error goes to onJoinError.
     */
    internal fun onPolicyChangeHandled(listOfSDKUpdate: List<SDKUpdate>) {
        HMSCoroutineScope.launch {
            val localPeer = store.getLocalPeer()
            // Ask for the role's permissions before creating the local tracks
            if (haltPreviewJoinForPermissions) {
                // The preview listener is preferred while in preview, with the update listener as
                // the fallback.
                val listener = hmsPreviewListener ?: hmsUpdateListener
                permissionsHandler.requestAndAwaitPermissions(localPeer?.hmsRole, listener, applicationContext)
            }
            getLocalTracksByRoleAndApplySettings()
            sendPreviewListnerUpdate(localPeer)
            if (localPeer?.isWebrtcPeer() == true) {
                startAudioManager()
            } else {
                // For a peer that is not a WebRTC peer, the audio manager is stopped only when
                // disableInternalAudioManager is explicitly false. A null setting leaves it as it
                // is.
                hmsTrackSettings.audioSettings?.disableInternalAudioManager?.also {
                    if (!it) {
                        if (hmsAudioManager.isStarted) hmsAudioManager.stop()
                    }
                }
            }
            try {
                if (waitingForPolicyToJoin) {
                    transportLayer.join(
                        hmsConfig.authtoken,
                        store.getLocalPeerId(),
                        hmsConfig.userName,
                        hmsConfig.metadata,
                        sssd,
                        shouldJoinAsWebrtcPeer(),
                        hmsConfig.initEndpoint,
                        store.getFeatureFlags()?.isFeatureEnabled(Features.SIMULCAST) == true
                    )
                    // This is cleared only after join returns, so a failed join leaves it true for
                    // the next policy change.
                    waitingForPolicyToJoin = false
                    onJoinSuccess()
                }
                fireUpdates(listOfSDKUpdate)
                // Before joining there is nothing to unpublish or publish against. Tracks are
                // unpublished before publishing so that role changes drop tracks first.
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
        val localPeer = store.getLocalPeer()
        if (localPeer?.videoTrack != null && isSimulcastPolicy) {
            // The mute state is recorded before unpublishing. It stays unchanged when there is no
            // video track or the policy is not simulcast.
            isLastLocalVideoTrackMuted = localPeer.videoTrack?.isMute
            unPublishTracksIfNeeded(localPeer, true)
        }
    }
}
