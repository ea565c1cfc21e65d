package live.hms.video.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.hms.video.error.HMSException
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.models.EVENT_TYPE
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRoleChangeRequest
import live.hms.video.sdk.models.SDKUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.sdk.models.role.HMSRole
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger

class SDKDelegate(
    private val hmsTrackSettings: HMSTrackSettings,
) : IPeerListIterator {

    private var hmsUpdateListener: HMSUpdateListener? = null
    private var errorListener: IErrorListener? = null
    private var hmsPreviewListener: HMSPreviewListener? = null

    private var hasJoined = false

    private lateinit var store: SDKStore

    private lateinit var networkObserverUseCase: NetworkObserverUseCase

    lateinit var rtcStatsObserverUseCase: RtcStatsObserverUseCase

    private fun onJoinSuccess() {
        hasJoined = true
        networkObserverUseCase.startNetworkObserver()
        rtcStatsObserverUseCase.startStatsObserver()

        // After a successful join, preview callbacks stop.
        hmsPreviewListener = null
        store.hmsSessionStore?.let { hmsUpdateListener?.onSessionStoreAvailable(it) }

        // Phone calls act as a mute trigger unless internal audio management is disabled or not configured
        if(!(hmsTrackSettings.audioSettings?.disableInternalAudioManager ?: true)){
            // The flow is collected in a new scope on Dispatchers.Default, so it is not tied to
            // HMSCoroutineScope.
            getMuteOnPhoneCalManager().onPhoneCallManager(::fireUpdates)
                .launchIn(CoroutineScope(Dispatchers.Default))
        }

    }

    private suspend fun onJoinError(e: HMSException) {
        hasJoined = false
        // The join measurement ends marked as failed.
        getPerformanceMeasurement().end(EVENT_TYPE.JOIN_CALL).fireJoinPerformanceMeasurementEvent(false)
        hmsUpdateListener?.onError(e)
        // The room is cleared after listeners have seen the error.
        store.set_room(null)
    }

    fun bulkRoleChangeRequest(
        ofRoles: List<HMSRole>,
        toRole: HMSRole,
        force: Boolean,
        hmsActionResultListener: HMSActionResultListener
    ){
        HMSCoroutineScope.launch {
            try {
                getTransportLayer().bulkRoleChangeRequest(ofRoles, toRole, force, hmsActionResultListener)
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
            try {
                getTransportLayer().roleChangeRequest(forPeer, toRole, force)
                hmsActionResultListener.onSuccess()
            }catch (e: HMSException) {
                hmsActionResultListener.onError(e)
            }
        }
    }

    fun roleChangeAccept(
        hmsRoleChangeRequest: HMSRoleChangeRequest,
        hmsActionResultListener: HMSActionResultListener
    ) {
        val toRole = hmsRoleChangeRequest.suggestedRole.name
        val existingRole = store.role?.name
        // Roles are compared by name only; when the suggested role matches the current one,
        // nothing is sent and the listener is never called.
        if(toRole != existingRole){
            HMSCoroutineScope.launch {
                try {
                    getTransportLayer().roleChangeAccept(hmsRoleChangeRequest.token, toRole, hmsRoleChangeRequest.requestedBy)
                    hmsActionResultListener.onSuccess()
                }catch (e: HMSException) {
                    hmsActionResultListener.onError(e)
                }
            }
        }else {
            HMSLogger.e("SDKDelegate", "Cannot change Role to exisiting role")
        }
    }

    private suspend fun publishLocalTracks(peer: HMSLocalPeer) {
        // Only a peer that joins over WebRTC publishes its tracks
        if(!shouldJoinAsWebrtcPeer()) return
        // transport layer publish
        try {
            // Only tracks the transport reports as published are announced.
            val publishedTracks = getTransportLayer().publish(peer.allTracks)

            // Announce each published track of the local peer.
            fireUpdates(publishedTracks.map {
                SDKUpdate.Track(HMSTrackUpdate.TRACK_ADDED, it, peer)
            })
        }catch (e: HMSException){
            // Without an error listener, the failure is only logged.
            errorListener?.onError(e) ?: HMSLogger.e(
                "SDKDelegate",
                "onPeerListNotificationHandled() :: Local Peer is null"
            )
        }
    }

    private suspend fun publishScreenShareTrack(track: HMSTrack, listener: HMSActionResultListener) {
        try {
            getTransportLayer().publishScreenshare(track)
            // Set only after publishScreenshare returns, so a failed publish leaves the flag
            // unchanged.
            setScreenShared(true)

            // With no local peer, the track is not recorded and no update fires, but the listener
            // still gets onSuccess.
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
     * Runs on HMSCoroutineScope's context, and the teardown itself switches to the main thread.
     */
    private suspend fun tearDownSDKDelegate(): Unit = withContext(HMSCoroutineScope.coroutineContext){
        withContext(Dispatchers.Main){
            tearDownOnMain()
        }
    }

}
